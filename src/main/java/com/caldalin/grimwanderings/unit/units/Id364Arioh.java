/*
 * Sets up unit kind 364, the second unit in the Demon warrior chain. initiateUnitParameters
 * assigns the inherited fields and then calls refreshCurrentParameters(true), and
 * fillPromotionParty appends a new Id365Ichthion to the caller's list.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id364Arioh extends Unit
{

    public Id364Arioh() {}

    public Id364Arioh(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 364;

        nameRU = "Ариох";
        nameEN = "Arioh";

        promotionTiers = 4;

        portraitPath = "units/Id364Arioh.jpg";
        attackOneImagePath = "unitActions/sword3.png";
        groanPath = "sounds/groan/orc5.mp3";
        attackOneSoundPath = "sounds/action/swing11.mp3";
        attackOneHitPath = "sounds/hit/hack7.mp3";

        race = Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        // Compared with Id363Xaphan: level goes from 4 to 5, hit points from 240 to 280, damage
        // from 100 to 125 and next-level experience from 1595 to 2355; barrier and fear are not
        // set yet and first appear in Id365Ichthion.
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2355;
        baseInitiative = 50;
        baseHitPoints = 280;

        baseFireResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 125;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {
        // Passes the improvements object unchanged to the next unit.
        unitParty.add(new Id365Ichthion(permanentImprovements));
    }

}
