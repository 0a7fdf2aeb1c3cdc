/*
 * Defines the Skeleton Guard, the level 2 step of the Restless chain, which sits between id 305
 * and id 307. initiateUnitParameters assigns every base value and then refreshes the current
 * parameters. fillPromotionParty offers the level 3 Remorseless Skeleton next, built with the same
 * permanent improvements that this unit received.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id306SkeletonGuard extends Unit {

    public Id306SkeletonGuard() {
        super();
    }

    /**
     * Used when this unit is created by Id305Restless.fillPromotionParty, which passes on the
     * improvements from the unit being promoted.
     */
    public Id306SkeletonGuard(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 306;
        nameRU = "Скелет охранник";
        nameEN = "Skeleton guard";
        descriptionRU = "Сектанты мечтавшие о вечной жизни после смерти становятся скелетами. " +
                "Одни из них скелеты охранники. Они охраняют территорий и грузы от врагов";
        descriptionEN = "Cultists dreaming of eternal life after death often are raised as skeletons. " +
                "Skeleton Guards protect vital assets from enemies";
        promotionTiers = 4;
        portraitPath = "units/Id306SkeletonGuard.jpg";
        attackOneImagePath = "unitActions/sword1.png";
        groanPath = "sounds/groan/undead27.mp3";
        attackOneSoundPath = "sounds/action/swing14.mp3";
        attackOneHitPath = "sounds/hit/hack6.mp3";
        race = Race.Cultist;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        // The experience needed grows along the chain: 100 for the Restless, 500 here, 970 and
        // then 1670.
        nextLevelExperience = 500;
        baseInitiative = 40;
        baseHitPoints = 200;
        baseDeathResist = 0.15f;
        attackOne = true;
        // Damage steps up by 25 each level through the chain: 30, 55, 80, then 105 for the
        // Invader.
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Comes after all base fields so that the refreshed values reflect them.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
        // This is the only promotion option, and it is added to the list the caller passes in.
        units.add(new Id307RemorselessSkeleton(unitPermanentImprovements));
    }
}
