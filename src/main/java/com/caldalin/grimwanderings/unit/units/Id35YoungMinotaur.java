/*
 * Sets up unit kind 35 through the two Unit hooks. initiateUnitParameters fills the inherited
 * fields and finishes with refreshCurrentParameters(true); unlike the other units here, it also
 * sets descriptionRU and descriptionEN. fillPromotionParty appends one new Id36MatureBull to the
 * caller's list.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id35YoungMinotaur extends Unit
{

    public Id35YoungMinotaur() {}

    public Id35YoungMinotaur(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 35;

        nameRU = "Юный минотавр";
        nameEN = "Young minotaur";

        // Each text is two literals joined by +, so the gap between words must stay in one of
        // them: the Russian keeps it at the end of the first part, the English at the start of the
        // second.
        descriptionRU = "Никто никогда не видел самку минотавра, но молодых и яростных быков часто видят на руинах " +
                "роазоренных ими деревень";
        descriptionEN = "No one has ever seen a female Minotaur, but young and fierce bulls are often seen in the" +
                " ruins of their villages";

        promotionTiers = 5;

        portraitPath = "units/Id35YoungMinotaur.jpg";
        attackOneImagePath = "unitActions/bigAxe1.png";
        groanPath = "sounds/groan/monster2.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing3.mp3";
        attackOneHitPath = "sounds/hit/massiveHack2.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        // Size 2, as for the two worm units, the other Giant-class units here.
        size = 2;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 150;
        baseInitiative = 40;
        baseHitPoints = 200;

        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called last, so every base value above is already set when it runs.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {
        unitParty.add(new Id36MatureBull(permanentImprovements));
    }

}
