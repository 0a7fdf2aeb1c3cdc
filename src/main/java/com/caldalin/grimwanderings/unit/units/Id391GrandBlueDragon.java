/*
 * Defines a level 7 neutral dragon giant, the unit that Id390BlueDragon's fillPromotionParty
 * offers. Compared with that unit, hit points rise from 600 to 700 and water damage from 80 to
 * 100. Next-level experience goes from 4070 to 5310, and the claw image, groan and sounds are its
 * own. The remaining values are the same, and fillPromotionParty adds nothing, so no further
 * promotion comes from here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id391GrandBlueDragon extends Unit{

    public Id391GrandBlueDragon() {
        super();
    }

    public Id391GrandBlueDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 391;
        this.nameRU = "Великий синий дракон";
        this.nameEN = "Grand blue dragon";
        this.promotionTiers = 4;
        this.portraitPath = "units/Id391GrandBlueDragon.jpg";
        this.attackOneImagePath = "unitActions/claw4.png";
        this.attackTwoImagePath = "unitActions/magicWater1.png";
        this.groanPath = "sounds/groan/monster17.mp3";
        this.attackOneSoundPath = "sounds/action/swing20.mp3";
        this.attackTwoSoundPath = "sounds/action/magicWater1.mp3";
        this.attackOneHitPath = "sounds/hit/hack16.mp3";
        this.attackTwoHitPath = "sounds/hit/effect1.mp3";
        this.race = Race.Dragon;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;
        this.size = 2;
        this.level = 7;
        this.subLevel = 1;
        this.nextLevelExperience = 5310;
        this.baseInitiative = 45;
        this.baseHitPoints = 700;
        this.attackOne = true;
        this.baseAttackOneDamage = 100;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.attackTwo = true;
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 100;
        this.attackTwoAccuracy = 0.8f;
        this.attackTwoSource = AttackSource.Water;
        this.attackTwoScope = Scope.AnyUnit;
        this.attackTwoNumberOfTargets = 6;
        // Placed after both attacks are set, so whatever it reads from them is final.
        refreshCurrentParameters(true);
    }

    /**
     * Leaves the caller's list exactly as it was passed in.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
