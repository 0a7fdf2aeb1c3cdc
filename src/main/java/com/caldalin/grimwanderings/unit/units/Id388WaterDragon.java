/*
 * Defines the neutral Water dragon, one of the two classes here, with Id389SeaDragon, that define
 * a second attack. initiateUnitParameters sets its identity, media paths for both attacks,
 * classification, level data, base stats, a single-target physical attack and a six-target water
 * attack, then calls refreshCurrentParameters(true). fillPromotionParty appends one Id389SeaDragon
 * built with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id388WaterDragon extends Unit {

    public Id388WaterDragon() {
        super();
    }

    public Id388WaterDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 388;
        nameRU = "Водяной дракон";
        nameEN = "Water Dragon";
        promotionTiers = 4;

        portraitPath = "units/Id388WaterDragon.jpg";
        attackOneImagePath = "unitActions/claw2.png";
        // Each attackOne media path has an attackTwo partner set beside it: image, action sound
        // and hit sound.
        attackTwoImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/monster14.mp3";

        attackOneSoundPath = "sounds/action/swing17.mp3";
        attackTwoSoundPath = "sounds/action/magicWater1.mp3";

        attackOneHitPath = "sounds/hit/hack13.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2440;

        baseInitiative = 45;
        baseHitPoints = 420;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        // attackTwoNewTarget is true here, and the second attack uses AnyUnit scope with six
        // targets, while the first is limited to one NearestUnits target.
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Water;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
        promotionPartyList.add(new Id389SeaDragon(unitPermanentImprovements));
    }
}
