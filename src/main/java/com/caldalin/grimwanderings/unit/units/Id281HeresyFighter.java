/*
 * Defines a level-1 neutral human and elf warrior with a melee physical attack and 0.3 physical
 * resistance, and names Id282HolyWarrior as its promotion, the first link of the chain Id281,
 * Id282, Id283.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id281HeresyFighter extends Unit{
    public Id281HeresyFighter(){}

    /**
     * Passes the permanent improvements on to the Unit constructor.
     */
    public Id281HeresyFighter(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 281;

        nameRU = "Борец с ересью";
        nameEN = "Heresy fighter";

        promotionTiers = 4;

        portraitPath = "units/Id281HeresyFighter.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/humanMale11.mp3";
        attackOneSoundPath = "sounds/action/swing2.mp3";
        attackOneHitPath = "sounds/hit/hack16.mp3";

        race = Race.HumansElfs;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 90;

        baseInitiative = 40;

        baseHitPoints = 100;
        basePhysicalDamageResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Scope.NearestUnits, unlike the Scope.AnyUnit of the archers and mages, is shared by
        // every warrior in this set.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {
        // Forwards the same improvements object to the promoted unit.
        unitPromotionTiers.add(new Id282HolyWarrior(unitPermanentImprovements));
    }
}
