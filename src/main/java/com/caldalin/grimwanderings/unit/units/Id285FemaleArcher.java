/*
 * Configures a neutral human and elf archer with 35 hit points and a 15-damage physical attack on
 * any single unit, and names Id286Ranger as its promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id285FemaleArcher extends Unit{
    public Id285FemaleArcher(){}

    /**
     * Passes the permanent improvements on to the Unit constructor.
     */
    public Id285FemaleArcher(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 285;

        nameRU = "Лучница";
        nameEN = "Female archer";

        promotionTiers = 3;

        portraitPath = "units/Id285FemaleArcher.jpg";
        attackOneImagePath = "unitActions/arrow1.png";

        groanPath = "sounds/groan/humanFemale6.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow4.mp3";

        race = Race.HumansElfs;
        type = Type.Neutral;

        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        subLevel = 1;
        // 50 experience to the next level is the lowest threshold in this set.
        nextLevelExperience = 50;

        baseInitiative = 60;

        baseHitPoints = 35;

        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {
        // Builds the promoted unit with the same improvements argument and appends it to the
        // caller's list.
        unitPromotionTiers.add(new Id286Ranger(unitPermanentImprovements));
    }
}
