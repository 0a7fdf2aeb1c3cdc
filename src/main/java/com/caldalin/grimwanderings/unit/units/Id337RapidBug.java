/*
 * Defines a level 3 neutral insect warrior whose single melee bite also carries poison.
 * initiateUnitParameters fills the inherited Unit fields in place and finishes with
 * refreshCurrentParameters(true). fillPromotionParty contributes nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Резкий жук
 */
public class Id337RapidBug extends Unit {

    public Id337RapidBug() {
    }

    public Id337RapidBug(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 337;
        nameRU = "Резкий жук";
        nameEN = "Rapid bug";

        descriptionRU = "Маленький и быстрый жук. Используется в качестве разведчика и рабочего единого разума";
        descriptionEN = "A small and fast beetle. This simple singleminded creature is often a scout and worker";

        // Built from id, so it must follow the id assignment: with id 337 it yields
        // units/Id337RapidBug.jpg.
        portraitPath = "units/Id" + id + "RapidBug.jpg";
        attackOneImagePath = "unitActions/jaw2.png";
        groanPath = "sounds/groan/beetle2.mp3";
        attackOneSoundPath = "sounds/action/bite2.mp3";
        attackOneHitPath = "sounds/hit/bite2.mp3";

        race = Race.Insect;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 940;

        baseInitiative = 55;
        baseHitPoints = 180;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Poison has its own accuracy, 0.7f, separate from the bite's 0.8f, and it carries 30
        // damage with a duration of 2.
        poison = true;
        poisonAccuracy = 0.7f;
        poisonDamage = 30;
        poisonDuration = 2;

        // Called after every field above, so whatever it derives from them sees their final
        // values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
