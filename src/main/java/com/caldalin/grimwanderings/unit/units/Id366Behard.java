/*
 * Sets up unit kind 366, the last unit in the Demon warrior chain. initiateUnitParameters assigns
 * the inherited fields and finishes with refreshCurrentParameters(true); fillPromotionParty is
 * empty, so no further unit is added.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id366Behard extends Unit
{

    public Id366Behard() {}

    public Id366Behard(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 366;

        nameRU = "Бехард\u00a0";
        nameEN = "Behard";

        promotionTiers = 4;

        portraitPath = "units/Id366Behard.jpg";
        attackOneImagePath = "unitActions/scythe3.png";
        groanPath = "sounds/groan/orc7.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing15.mp3";
        attackOneHitPath = "sounds/hit/massiveHack5.mp3";

        race = Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 7;
        subLevel = 1;
        nextLevelExperience = 3625;
        baseInitiative = 50;
        // Hit points stay at 300, the same as Id365Ichthion; the gains are level 7, barrier 100,
        // damage 200 and fear accuracy 1f.
        baseHitPoints = 300;

        barrier = 100;
        baseFireResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 200;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        fear = true;
        // This is the only accuracy among these units that is above 0.8f.
        fearAccuracy = 1f;
        fearDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements) {}

}
