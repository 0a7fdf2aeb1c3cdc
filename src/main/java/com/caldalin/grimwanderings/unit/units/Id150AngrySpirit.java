/*
 * Defines a level-4 end point of the undead fear line, reached from the Shadow. Besides its
 * Death-source, single-target attack with fearAccuracy 1f, it is the only unit in this set that
 * assigns a barrier, set to 25. Base fields are assigned before refreshCurrentParameters(true),
 * and fillPromotionParty adds no successors.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id150AngrySpirit extends Unit {

    public Id150AngrySpirit() {}
    public Id150AngrySpirit(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 150; nameRU = "Гневный дух"; nameEN = "Angry spirit";
        descriptionRU = "Злоба окружает это создание как щит, и даже если ты сможешь поднять свой меч, то пробить тот щит ты будешь уже не в силах"; descriptionEN = "Malice surrounds this creature as a shield";
        promotionTiers = 4;
        portraitPath = "units/Id150AngrySpirit.jpg";
        attackOneImagePath = "unitActions/fear1.png";
        groanPath = "sounds/groan/undead24.mp3";
        attackOneSoundPath = "sounds/action/fear1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Undead; type = Type.Playable; unitClass = UnitClass.Archer; unitType = UnitType.RegularUnit;
        // Hit points stay at 120, below the Shadow's 125 and the Chill's 150, while accuracy rises
        // to 0.80.
        size = 1; level = 4; subLevel = 1; nextLevelExperience = 1755; baseInitiative = 20; baseHitPoints = 120;
        barrier = 25; baseDeathResist = 0.4f;
        attackOne = true; attackOneAccuracy = 0.80f;attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        fear = true; fearAccuracy = 1f; fearDuration = 1;
        // Same fame discount fields and values as the Shadow.
        promotionCosts.fameDiscountThresholdMultiplier = 1f; promotionCosts.fameDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> inputParty, UnitPermanentImprovements inputUnitPermanentImprovements) {}
}
