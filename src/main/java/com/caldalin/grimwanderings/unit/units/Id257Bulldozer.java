/*
 * Defines the bulldozer, the first step of a three-unit chain that continues with Id258ToughGiant
 * and ends at Id259Ogre. initiateUnitParameters assigns fixed stats, texts and asset paths and
 * then calls refreshCurrentParameters(true). The improvements passed to the constructor are handed
 * on to the promoted unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id257Bulldozer extends Unit
{
    public Id257Bulldozer() {}

    public Id257Bulldozer(UnitPermanentImprovements improvements)
    {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 257;

        nameRU = "Насильник";
        nameEN = "Bulldozer";

        descriptionRU = "Огр, который жаждет лишь насилия. Он быстро врывается в бой, разметая солдат";
        descriptionEN = "An ogre who rushes headlong into battle, sweeping aside enemy soldiers. His hunger for violence is terrifying";

        // Three, matching the shown chain Id257Bulldozer, Id258ToughGiant, Id259Ogre; each of the
        // three sets this same value.
        promotionTiers = 3;

        portraitPath = "units/Id257Bulldozer.jpg";
        attackOneImagePath = "unitActions/whip1.png";

        groanPath = "sounds/groan/orc17.mp3";
        attackOneSoundPath = "sounds/action/whip1.mp3";
        attackOneHitPath = "sounds/hit/whip1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 95;

        // 30 is lower than the goblins' 45, and every step of this chain uses it.
        baseInitiative = 30;

        baseHitPoints = 160;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Placed after all assignments so it sees the final field values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements)
    {
        // Adds exactly one candidate; nothing here clears the list, so any entries it already
        // holds stay.
        promotionParty.add(new Id258ToughGiant(improvements));
    }
}
