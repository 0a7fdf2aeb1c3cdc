/*
 * Defines the level 6 elven archer that the Predator promotes into. It raises hit points from 140
 * to 170 and the damage of each attack from 55 to 70. Base values are set in
 * initiateUnitParameters and refreshed at the end. fillPromotionParty adds nothing, so a caller's
 * list comes back unchanged and no further promotion follows from here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id202Exterminator extends Unit{
    public Id202Exterminator() {
        super();
    }

    public Id202Exterminator(UnitPermanentImprovements bonuses) {
        super(bonuses);
    }

    @Override
    public void initiateUnitParameters() {
        id = 202;
        nameRU = "Истребитель";
        nameEN = "Exterminator";
        descriptionRU = "Элита эльфийских лучников, на чьи тренировки уходят годы. " +
                "Жизнь столкнувшихся с ними врагов весьма коротка";
        descriptionEN = "Long years of strict training produce Exterminators. Their arrows strike true";

        promotionTiers = 6;

        portraitPath = "units/Id202Exterminator.jpg";
        attackOneImagePath = "unitActions/arrow3.png";
        attackTwoImagePath = "unitActions/arrow3.png";
        groanPath = "sounds/groan/humanMale11.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackTwoSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow5.mp3";
        attackTwoHitPath = "sounds/hit/arrow5.mp3";
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 6;
        subLevel = 1;
        // This is 245 more experience than the Predator's 2535 for the next level.
        nextLevelExperience = 2780;
        baseInitiative = 60;
        baseHitPoints = 170;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 70;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 1;

        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        // The discount is -0.25, against the Predator's -0.2, with the same threshold multiplier
        // of -1.
        promotionCosts.reputationDiscount = -0.25f;

        // Stays after all assignments so that it reads the final base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements bonuses) {
    }
}
