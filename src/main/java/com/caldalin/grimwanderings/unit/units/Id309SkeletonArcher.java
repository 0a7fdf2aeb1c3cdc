/*
 * Defines the Skeleton Archer, a level 1 Cultist Archer that can strike any unit rather than only
 * the nearest. initiateUnitParameters fills the base values and refreshes them. Its empty
 * fillPromotionParty means it has no promotion path.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id309SkeletonArcher extends Unit {

    public Id309SkeletonArcher() {
        super();
    }

    public Id309SkeletonArcher(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 309;
        nameRU = "Скелет лучник";
        nameEN = "Skeleton archer";
        descriptionRU = "Скелеты не очень хорошие лучники, поэтому они берут числом, а не мастерством";
        descriptionEN = "Skeletons are not very good archers, but numerous";
        // Unlike the other units in this package, promotionTiers is not assigned here, so it keeps
        // whatever value Unit gives it.
        portraitPath = "units/Id309SkeletonArcher.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/undead30.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow1.mp3";
        race = Race.Cultist;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 105;
        baseInitiative = 60;
        // At 40 hit points it is far frailer than the level 1 Restless with 150, but its
        // initiative of 60 is higher.
        baseHitPoints = 40;
        baseDeathResist = 0.15f;
        attackOne = true;
        baseAttackOneDamage = 20;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit lets it target beyond the nearest units, while the melee chain uses
        // NearestUnits.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
