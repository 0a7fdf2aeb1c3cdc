/*
 * Defines a dwarven playable archer unit at level 5 with two separate attacks, Fire and Air. Each
 * attack is set to 40 damage, 0.80f accuracy and six targets. Each has its own image and action
 * sound, but both share one hit sound. A Fire resist is set while Air gets none. Promotion costs
 * use only a reputation discount, and fillPromotionParty contributes no further units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id73LordOfTheStorm extends Unit {
    public Id73LordOfTheStorm() {
    }

    public Id73LordOfTheStorm(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 73;

        nameRU = "Властитель шторма";
        nameEN = "Lord of the storm";

        descriptionRU = "Элементалисты, отрекшиеся от всего земного, у них нет семьи, друзей и даже имен, они воплощение энергии и дикой, первозданной бури";
        descriptionEN = "Elementalists who have renounced all earthly things, they have no family, friends, or even names. They are the embodiment of raw energy and the wild, primeval storm";

        promotionTiers = 5;

        portraitPath = "units/Id73LordOfTheStorm.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        attackTwoImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/humanMale3.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackTwoSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;

        unitClass = UnitClass.Archer;

        unitType = UnitType.RegularUnit;

        size = 1;

        level = 5;
        subLevel = 1;

        nextLevelExperience = 2470;

        baseInitiative = 30;
        baseHitPoints = 190;

        baseFireResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // The second attack mirrors the first field by field except for its source. A change to
        // damage, accuracy or target count must be made in both blocks to keep the two attacks
        // equal.
        attackTwo = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.80f;
        attackTwoSource = AttackSource.Air;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.3f;

        // Called last so that it runs only once all base values above, both attacks included, are
        // assigned.
        refreshCurrentParameters(true);
    }

    /**
     * Adds no units to subclasses, so the caller's list is unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> subclasses, UnitPermanentImprovements permanentImprovements) {
    }
}
