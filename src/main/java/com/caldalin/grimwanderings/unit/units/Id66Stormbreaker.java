/*
 * Defines a level-3 dwarf gunner with two single-target attacks that can reach any unit: a
 * 40-damage physical shot and a 30-damage fire shot. One method sets its parameters in a fixed
 * order, fills a fame entry in promotionCosts and ends with refreshCurrentParameters(true). Its
 * promotion hook adds nothing, so no further promotion is offered.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id66Stormbreaker extends Unit {

    public Id66Stormbreaker() {
    }

    public Id66Stormbreaker(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {

        this.id = 66;
        this.nameRU = "Громобой";
        this.nameEN = "Stormbreaker";
        this.descriptionRU = "Бандиты, наказанные за свои преступления, вынуждены сражаться на испытаниях. Те из них, кто имеют стрелковую подготовку, получают два пистолета и немного больший шанс выжить";
        this.descriptionEN = "Criminals are sentenced to execution by arena combat. Notable examples are granted an extra gun, for a better show";
        this.promotionTiers = 5;
        this.portraitPath = "units/Id66Stormbreaker.jpg";
        this.attackOneImagePath = "unitActions/gun2.png";
        // Both attacks reuse the same image, action sound and hit sound; only damage and source
        // tell them apart.
        this.attackTwoImagePath = "unitActions/gun2.png";
        this.groanPath = "sounds/groan/humanMale9.mp3";
        this.attackOneSoundPath = "sounds/action/gun2.mp3";
        this.attackTwoSoundPath = "sounds/action/gun2.mp3";
        this.attackOneHitPath = "sounds/hit/bluntBlow8.mp3";
        this.attackTwoHitPath = "sounds/hit/bluntBlow8.mp3";

        this.race = Unit.Race.Dwarf;
        this.type = Unit.Type.Playable;
        this.unitClass = Unit.UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;

        this.size = 1;
        this.level = 3;
        this.subLevel = 1;
        this.nextLevelExperience = 970;

        this.baseInitiative = 50;

        this.baseHitPoints = 120;

        this.attackOne = true;
        this.baseAttackOneDamage = 40;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;

        // This flag enables the second attack, and its fields mirror attackOne's one for one.
        this.attackTwo = true;
        this.baseAttackTwoDamage = 30;
        this.attackTwoAccuracy = 0.8f;
        this.attackTwoSource = AttackSource.Fire;
        this.attackTwoScope = Scope.AnyUnit;
        this.attackTwoNumberOfTargets = 1;

        // Only the fame pair is set here; the reputation fields of promotionCosts keep whatever
        // Unit gives them.
        this.promotionCosts.fameDiscountThresholdMultiplier = 1;
        this.promotionCosts.fameDiscount = 0.25f;

        // Runs after both attacks and the promotion costs are set.
        refreshCurrentParameters(true);
    }

    /**
     * Leaves the list untouched, so a caller collecting promotion options finds none for this
     * unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements unitPermanentImprovements) {
    }
}
