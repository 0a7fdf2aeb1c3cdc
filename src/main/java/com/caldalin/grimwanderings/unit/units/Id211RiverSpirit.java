/*
 * Defines the River spirit, an elven level-5 water mage that the Archdruid's promotion list offers
 * and that has no promotion of its own. initiateUnitParameters writes its stats, media paths and
 * promotion costs into the inherited Unit fields and ends with refreshCurrentParameters(true).
 * fillPromotionParty adds no units, which makes this tier the end of that branch.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id211RiverSpirit extends Unit {

    public Id211RiverSpirit() {
    }

    public Id211RiverSpirit(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 211;
        nameRU = "Речной дух";
        nameEN = "River spirit";
        descriptionRU = "Те из эльфийских магов "
                + "которые познали стихию магии воды через годы тренировок могут использовать ее против врага. И коротка будет жизнь того безумца который подумает ,"
                + " что только лишь эльфийские лучники могут быть серьезными противниками";
        descriptionEN = "Many ignorant fools assume only elven archers are dangerous. They underestimate the power of these hydromancers";
        promotionTiers = 5;
        portraitPath = "units/" + "Id211RiverSpirit.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";
        groanPath = "sounds/groan/humanFemale5.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2335;

        baseInitiative = 45;
        baseHitPoints = 150;

        // A water resist of 0.60 matches its Water attack and is the highest resist among the
        // mages defined here.
        baseWaterResist = 0.60f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        promotionCosts.fameDiscountThresholdMultiplier = 1000f / 1000f;
        promotionCosts.fameDiscount = 200f / 1000f;
        // Uses the same cost scheme as the Son of the storm: a fame discount of 0.2 (200/1000)
        // with a threshold multiplier of 1.0, plus a title discount of 0.4 (400/1000) for
        // spellSinger.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.spellSinger;
        promotionCosts.titleDiscount = 400f / 1000f;

        // Kept as the final step, after every base field is set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // None as this is final promotion
    }

}
