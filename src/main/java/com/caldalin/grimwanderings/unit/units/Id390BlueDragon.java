/*
 * Defines a level 6 neutral dragon giant with two attacks: a physical claw on one nearest unit,
 * and a water attack that can hit up to six units anywhere. initiateUnitParameters sets the base
 * stats and asset paths for both attacks, then ends with refreshCurrentParameters(true).
 * fillPromotionParty offers a single next step, Id391GrandBlueDragon, built with the same
 * improvements argument.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id390BlueDragon extends Unit{


    public Id390BlueDragon() {
        super();
    }

    public Id390BlueDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 390;
        this.nameRU = "Синий дракон";
        this.nameEN = "Blue dragon";
        this.promotionTiers = 4;
        this.portraitPath = "units/Id390BlueDragon.jpg";
        this.attackOneImagePath = "unitActions/claw3.png";
        this.attackTwoImagePath = "unitActions/magicWater1.png";
        this.groanPath = "sounds/groan/monster16.mp3";
        this.attackOneSoundPath = "sounds/action/swing19.mp3";
        this.attackTwoSoundPath = "sounds/action/magicWater1.mp3";
        this.attackOneHitPath = "sounds/hit/hack15.mp3";
        this.attackTwoHitPath = "sounds/hit/effect1.mp3";
        this.race = Race.Dragon;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;
        this.size = 2;
        this.level = 6;
        this.subLevel = 1;
        this.nextLevelExperience = 4070;
        this.baseInitiative = 45;
        this.baseHitPoints = 600;
        this.attackOne = true;
        this.baseAttackOneDamage = 100;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.attackTwo = true;
        // The second attack carries its own scope and target count, AnyUnit and 6, where the claw
        // has NearestUnits and 1.
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 80;
        this.attackTwoAccuracy = 0.8f;
        this.attackTwoSource = AttackSource.Water;
        this.attackTwoScope = Scope.AnyUnit;
        this.attackTwoNumberOfTargets = 6;
        // Runs last so that it sees both attacks fully configured.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds exactly one candidate, and the grand dragon it creates adds none of its own.
        promotionParty.add(new Id391GrandBlueDragon(unitPermanentImprovements));
    }
}
