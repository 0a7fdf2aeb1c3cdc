/*
 * Defines the Remorseless Skeleton, the level 3 step of the Restless chain. initiateUnitParameters
 * fills the base stats and text and ends with refreshCurrentParameters(true). fillPromotionParty
 * leads to the final Invader.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id307RemorselessSkeleton extends Unit {

    public Id307RemorselessSkeleton() {
        super();
    }

    /**
     * Called by Id306SkeletonGuard.fillPromotionParty, which supplies the improvements carried
     * over from the guard.
     */
    public Id307RemorselessSkeleton(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 307;
        nameRU = "Беспощадный скелет";
        nameEN = "Remorseless skeleton";
        descriptionRU = "Беспощадные скелеты, это скелеты великих воинов которые при жизни служили Таносу";
        descriptionEN = "Ruthless killers, these are the skeletons of great warriors who served Thanos during their lifetim";
        promotionTiers = 4;
        portraitPath = "units/Id307RemorselessSkeleton.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/undead28.mp3";
        attackOneSoundPath = "sounds/action/swing15.mp3";
        attackOneHitPath = "sounds/hit/hack7.mp3";
        race = Race.Cultist;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 970;
        baseInitiative = 40;
        // Hit points rise by 50 per step from the Restless (150, 200, 250), and then by only 20
        // for the Invader.
        baseHitPoints = 250;
        baseDeathResist = 0.15f;
        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Must follow every base assignment above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
        // The Invader adds no further candidates, so this is the last promotion in the chain.
        units.add(new Id308Invader(unitPermanentImprovements));
    }
}
