/*
 * Defines the level 5 human Mage unit with id 123, the other promotion of Id120Mage. It trades
 * Mage's Air attacks for one six-target divine attack plus a single-target heal.
 * initiateUnitParameters sets assets for attack and support, stats and reputation terms on
 * promotion cost, then calls refreshCurrentParameters(true). fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id123Patriarch extends Unit {
    public Id123Patriarch(){}

    public Id123Patriarch( UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }
    @Override
    public void initiateUnitParameters() {
        id= 123;

        nameRU="Патриарх";
        nameEN="Patriarch";
        descriptionRU="Могущественные заклинатели, посвятившие свою жизнь служению силам света";
        descriptionEN="Powerful spellcasters who dedicated their lives to serving the forces of light";

        promotionTiers = 5;

        portraitPath="units/Id123Patriarch.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        // The support action gets its own image, sound and hit paths, separate from the attack's.
        supportOneImagePath = "unitActions/heal1.png";

        groanPath = "sounds/groan/humanMale4.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        supportOneSoundPath = "sounds/action/heal1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race=Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType=Unit.UnitType.RegularUnit;

        size=1;
        level=5;
        subLevel = 1;
        nextLevelExperience = 2590;
        baseInitiative=40;
        // Sets no elemental resists, unlike Archmage's 0.3f Fire and Air.
        baseHitPoints=130;
        attackOne=true;
        baseAttackOneDamage =50;
        attackOneAccuracy=0.8f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // supportOne heals 40 on one unit in AnyUnit scope at 0.99 accuracy, higher than the 0.8
        // set for attackOne.
        supportOne=true;
        supportOneHeal=40;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        // Sets a reputationMultiplier of -0.2f in addition to a threshold multiplier of 1 and a
        // 0.2f reputation discount.
        promotionCosts.reputationMultiplier= -0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    /**
     * Empty: the caller's list is left unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
