/*
 * Defines the level 5 human Mage unit with id 122, one of the two promotions of Id120Mage. It
 * keeps Mage's single-target and six-target Air attacks but with higher numbers. The promotion
 * cost combines a fame discount with the elementalMaster title discount.
 * refreshCurrentParameters(true) runs after all fields are set, and fillPromotionParty adds
 * nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id122Archmage extends Unit {
    public Id122Archmage(){}

    public Id122Archmage( UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }
    @Override
    public void initiateUnitParameters() {
        id= 122;

        nameRU="Архимаг";
        nameEN="Archmage";
        descriptionRU="Архимаги посвятили свою жизнь изучению тонкостей магии и защите тонкого барьера, который сдерживает демонов в их мире и не даёт им пробраться в этот";
        descriptionEN="Archmages have mastered magic in our realm, and study what lies beyond. They understand the thin veil that seperates the demonic world from our own";

        promotionTiers = 5;

        portraitPath="units/Id122Archmage.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        attackTwoImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/humanMale3.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackTwoSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race=Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType=UnitType.RegularUnit;

        size=1;
        level=5;
        subLevel = 1;
        nextLevelExperience = 2350;
        baseInitiative=40;
        baseHitPoints=140;
        // Fire and Air resists rise from Mage's 0.25f to 0.3f.
        baseFireResist=0.3f;
        baseAirResist=0.3f;
        attackOne=true;
        // attackOne stays at Mage's 30 single-target Air damage; only attackTwo grows, from 45 to
        // 60, still reaching up to six targets.
        baseAttackOneDamage =30;
        attackOneAccuracy=0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        attackTwo=true;
        // Carries the same attackTwoNewTarget flag as Mage.
        attackTwoNewTarget = true;
        baseAttackTwoDamage =60;
        attackTwoAccuracy=0.8f;
        attackTwoSource = AttackSource.Air;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        // A fame discount of 0.25f and a title discount of 0.4f are both configured, so a party
        // may qualify for either.
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.25f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.elementalMaster;
        promotionCosts.titleDiscount = 0.4f;

        // Kept last so it works from the final base values.
        refreshCurrentParameters(true);
    }

    /**
     * Empty: no promotion candidates are added, and the caller's list is left as it was.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
