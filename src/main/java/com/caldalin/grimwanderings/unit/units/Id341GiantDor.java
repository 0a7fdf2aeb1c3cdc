/*
 * Defines a level 4 neutral insect of the Giant class, size 2, with two attacks: a single-target
 * melee bite and a wide Air attack. initiateUnitParameters sets the inherited Unit fields for both
 * attacks, then calls refreshCurrentParameters(true). fillPromotionParty leaves the list
 * unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Гигантский жук
 */
public class Id341GiantDor extends Unit {

    public Id341GiantDor() {
    }

    public Id341GiantDor(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 341;
        nameRU = "Гигантский жук";
        nameEN = "Giant dor";

        descriptionRU = "Большой жук с толстым панцирем. Живёт глубоко под землёй, в улье используются как осадная машина";
        descriptionEN = "A large beetle with a thick shell. Lives deep underground and used as a siege machine in a hive";

        // Resolves to units/Id341GiantDor.jpg because id is 341 at this point.
        portraitPath = "units/Id" + id + "GiantDor.jpg";
        attackOneImagePath = "unitActions/jaw2.png";
        // The second attack gets its own image and sounds, set in parallel with the attackOne
        // paths.
        attackTwoImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/beetle3.mp3";
        attackOneSoundPath = "sounds/action/bite1.mp3";
        attackTwoSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/bite1.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Insect;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 2530;

        baseInitiative = 40;
        baseHitPoints = 400;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The second attack has its own scope, AnyUnit with 6 targets, distinct from the bite's
        // single nearest unit. It deals 40 Air damage against the bite's 60 physical.
        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Air;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        // Run last so both attacks are fully set before it.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
