/*
 * Defines a level-3 dwarf crossbow unit with 125 base hit points and one 70-damage physical attack
 * against any single target. initiateUnitParameters assigns all base values, sets a reputation
 * entry in promotionCosts and finishes with refreshCurrentParameters(true). fillPromotionParty
 * offers two level-4 successors built with the same permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id67Rowdy extends Unit {

    public Id67Rowdy() {
    }

    public Id67Rowdy(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {

        this.id = 67;
        this.nameRU = "Дебошир";
        this.nameEN = "Rowdy";
        this.descriptionRU = "Элита банд. Не все гномы богаты, некоторые отбирают богатства у других, и хотя они преступники, если Верховный Король призовет в армию, они будут первыми на призывном пункте";
        this.descriptionEN = "Not every dwarf is wealthy. Some prefer to acquire wealth through less scrupulous means, but when the High King sends forth the call, these are the first to answer";
        this.promotionTiers = 5;
        this.portraitPath = "units/Id67Rowdy.jpg";
        this.attackOneImagePath = "unitActions/bolt2.png";
        this.groanPath = "sounds/groan/humanMale10.mp3";
        // The action and hit sounds come from the arrow sets, while the image is a bolt.
        this.attackOneSoundPath = "sounds/action/arrow3.mp3";
        this.attackOneHitPath = "sounds/hit/arrow3.mp3";

        this.race = Unit.Race.Dwarf;
        this.type = Unit.Type.Playable;
        this.unitClass = Unit.UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;

        this.size = 1;
        this.level = 3;
        this.subLevel = 1;
        this.nextLevelExperience = 935;

        this.baseInitiative = 50;

        this.baseHitPoints = 125;

        this.attackOne = true;
        // 70 is the highest single-target base damage among the level-3 archers here; Stormbreaker
        // has 40 and 30, and Magician has 50 spread over up to six targets.
        this.baseAttackOneDamage = 70;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;

        // The multiplier here is -1, while Storm shooter sets the same field to 1; with the 0.2
        // discount, this pair is the only promotion-cost setting on this unit.
        this.promotionCosts.reputationDiscountThresholdMultiplier = -1;
        this.promotionCosts.reputationDiscount = 0.2f;

        // Runs after the promotion-cost entry is filled.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements unitPermanentImprovements) {

        // Id70StormShooter and Id71Insurgent are appended in that order, each receiving the
        // improvements passed in.
        promotionParty.add(new Id70StormShooter(unitPermanentImprovements));
        promotionParty.add(new Id71Insurgent(unitPermanentImprovements));
    }
}
