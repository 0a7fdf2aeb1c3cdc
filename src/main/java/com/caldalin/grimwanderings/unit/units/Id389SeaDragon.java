/*
 * Defines the neutral Sea dragon, created by Id388WaterDragon's fillPromotionParty.
 * initiateUnitParameters sets its identity, media paths for two attacks, classification, level
 * data, base stats, a single-target physical attack and a six-target water attack before calling
 * refreshCurrentParameters(true); fillPromotionParty appends one Id390BlueDragon built with the
 * caller's improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id389SeaDragon extends Unit {

    public Id389SeaDragon() {
        super();
    }

    /**
     * Id388WaterDragon.fillPromotionParty builds this unit through this constructor and passes its
     * own improvements object.
     */
    public Id389SeaDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 389;
        nameRU = "Морской дракон";
        nameEN = "Sea Dragon";
        promotionTiers = 4;

        portraitPath = "units/Id389SeaDragon.jpg";
        attackOneImagePath = "unitActions/claw3.png";
        attackTwoImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/monster15.mp3";

        attackOneSoundPath = "sounds/action/swing18.mp3";
        attackTwoSoundPath = "sounds/action/magicWater1.mp3";

        attackOneHitPath = "sounds/hit/hack14.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 5;
        subLevel = 1;
        // Against Id388WaterDragon, level rises from 4 to 5, experience from 2440 to 3530, hit
        // points from 420 to 510 and second-attack damage from 40 to 60; the first attack stays at
        // 100.
        nextLevelExperience = 3530;

        baseInitiative = 45;
        baseHitPoints = 510;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 60;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Water;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
        promotionPartyList.add(new Id390BlueDragon(unitPermanentImprovements));
    }
}
