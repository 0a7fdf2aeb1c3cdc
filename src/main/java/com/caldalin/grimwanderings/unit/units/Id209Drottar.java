/*
 * Defines the Drottar, an elven level-4 death mage whose promotion list stays empty.
 * initiateUnitParameters sets its stats, media paths and resistance-reduction effects on the
 * inherited Unit fields and finishes with refreshCurrentParameters(true). Besides its six-target
 * Death attack it carries five resist reductions (fire, air, earth, water and death), all
 * configured with the same values. fillPromotionParty adds nothing, so it offers no further
 * promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id209Drottar extends Unit {

    public Id209Drottar() {
    }

    public Id209Drottar(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 209;
        nameRU = "Дроттар";
        nameEN = "Drottar";
        descriptionRU = "Маг эльфов который долгими годами оттачивал умение обращать стихии природы на врага";
        descriptionEN = "Years of study grant these elven mages the ability to turn nature itself into a weapon";
        promotionTiers = 5;
        portraitPath = "units/" + "Id209Drottar.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/humanMale5.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1705;

        baseInitiative = 45;
        baseHitPoints = 115;

        // Its only resist is against Death, the same source as its attack.
        baseDeathResist = 0.35f;

        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Each of the five reduction blocks below uses accuracy 1.0, amount 0.15 and duration 2.
        // Every element has its own four fields, so changing one element leaves the others as they
        // are.
        fireResistReduction = true;
        fireResistReductionAccuracy = 1.0f;
        fireResistReductionAmount = 0.15f;
        fireResistReductionDuration = 2;

        airResistReduction = true;
        airResistReductionAccuracy = 1.0f;
        airResistReductionAmount = 0.15f;
        airResistReductionDuration = 2;

        earthResistReduction = true;
        earthResistReductionAccuracy = 1.0f;
        earthResistReductionAmount = 0.15f;
        earthResistReductionDuration = 2;

        waterResistReduction = true;
        waterResistReductionAccuracy = 1.0f;
        waterResistReductionAmount = 0.15f;
        waterResistReductionDuration = 2;

        deathResistReduction = true;
        deathResistReductionAccuracy = 1.0f;
        deathResistReductionAmount = 0.15f;
        deathResistReductionDuration = 2;

        // The ratios are written as thousandths: the reputation multiplier is 200/1000 = 0.2, the
        // discount threshold multiplier is -1000/1000 = -1.0 (negative, unlike the +1.0 the
        // Archdruid uses), and the discount is 250/1000 = 0.25.
        promotionCosts.reputationMultiplier = 200f / 1000f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1000f / 1000f;
        promotionCosts.reputationDiscount = 250f / 1000f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // None as this is final promotion
    }

}
