/*
 * Sets up unit kind 365, the third unit in the Demon warrior chain. initiateUnitParameters fills
 * the inherited fields and calls refreshCurrentParameters(true) after all of them, and
 * fillPromotionParty appends a new Id366Behard.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id365Ichthion extends Unit
{

    public Id365Ichthion() {}

    public Id365Ichthion(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 365;

        nameRU = "Ихтион";
        nameEN = "Ichthion";

        promotionTiers = 4;

        portraitPath = "units/Id365Ichthion.jpg";
        attackOneImagePath = "unitActions/sword3.png";
        groanPath = "sounds/groan/orc6.mp3";
        attackOneSoundPath = "sounds/action/swing12.mp3";
        attackOneHitPath = "sounds/hit/hack8.mp3";

        race = Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2995;
        baseInitiative = 50;
        baseHitPoints = 300;

        // The first unit in the chain to set barrier; Id366Behard doubles it to 100.
        barrier = 50;
        baseFireResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 150;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The three fear fields are set together: the flag, accuracy 0.8f and duration 1;
        // Id366Behard keeps the duration and raises the accuracy to 1f.
        fear = true;
        fearAccuracy = 0.8f;
        fearDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {
        // Hands the same improvements object on.
        unitParty.add(new Id366Behard(permanentImprovements));
    }

}
