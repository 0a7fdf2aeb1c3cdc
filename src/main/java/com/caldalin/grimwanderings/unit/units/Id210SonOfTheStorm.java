/*
 * Defines the Son of the storm, an elven level-4 air mage with no further promotion.
 * initiateUnitParameters sets its stats, media paths, an air resist reduction and its promotion
 * costs on the inherited Unit fields, then calls refreshCurrentParameters(true). Its promotion
 * costs combine a fame discount with a separate title discount tied to
 * ParametersParty.Title.spellSinger. fillPromotionParty leaves the list unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id210SonOfTheStorm extends Unit {

    public Id210SonOfTheStorm() {
    }

    public Id210SonOfTheStorm(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 210;
        nameRU = "Сын ураганов";
        nameEN = "Son of the storm";
        descriptionRU = "Он со стихией воздуза одно единное. Сын ураганов способен выкашивать вражеских солдат не хуже эльфийских лучников";
        descriptionEN = "He is one with the air. His power can fell enemies as well as any archer";
        promotionTiers = 5;
        portraitPath = "units/" + "Id210SonOfTheStorm.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/humanMale6.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1680;

        baseInitiative = 45;
        baseHitPoints = 120;

        baseAirResist = 0.35f;

        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Only air resist is reduced, by 0.2 with duration 2 and accuracy 1.0, which matches the
        // Air source of its own attack.
        airResistReduction = true;
        airResistReductionAccuracy = 1.0f;
        airResistReductionAmount = 0.2f;
        airResistReductionDuration = 2;

        promotionCosts.fameDiscountThresholdMultiplier = 1000f / 1000f;
        promotionCosts.fameDiscount = 200f / 1000f;
        // Two separate discounts are set here: a fame discount of 200/1000 = 0.2 with a threshold
        // multiplier of 1.0, and a title discount of 400/1000 = 0.4 tied to the spellSinger title.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.spellSinger;
        promotionCosts.titleDiscount = 400f / 1000f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // None as this is final promotion
    }

}
