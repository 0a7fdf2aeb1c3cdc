/*
 * Defines a level 3 neutral insect of the Archer class with a single physical attack that can
 * reach any unit. initiateUnitParameters writes the inherited Unit fields and closes with
 * refreshCurrentParameters(true). fillPromotionParty adds no units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Ультразвуковая стрекоза
 */
public class Id339UltrasonicDragonfly extends Unit {

    public Id339UltrasonicDragonfly() {
    }

    public Id339UltrasonicDragonfly(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 339;
        nameRU = "Ультразвуковая стрекоза";
        nameEN = "Ultrasonic dragonfly";

        descriptionRU = "Самый быстрый жук в мире, в улье используется в качестве охотника и разведчика , стрекоза" +
                " может быстро убить врага, что тот не поймет, кто его убил";
        descriptionEN = "The fastest beetle in the world, in a hive used as a hunter and scout. " +
                "A dragonfly can kill you before you know you're dead";

        // With id 339 this resolves to units/Id339UltrasonicDragonfly.jpg, so id must be assigned
        // before it.
        portraitPath = "units/Id" + id + "UltrasonicDragonfly.jpg";
        attackOneImagePath = "unitActions/jaw2.png";
        groanPath = "sounds/groan/beetle1.mp3";
        attackOneSoundPath = "sounds/action/bite4.mp3";
        attackOneHitPath = "sounds/hit/bite4.mp3";

        race = Race.Insect;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 1070;

        baseInitiative = 70;
        baseHitPoints = 100;

        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Scope is AnyUnit where the melee insects here use NearestUnits; the attack still takes a
        // single target.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Runs only after every base field is assigned, so its results reflect this full set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
