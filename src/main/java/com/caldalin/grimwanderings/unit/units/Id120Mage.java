/*
 * Defines the level 4 human Mage unit with id 120, reached from Id118Wizard, carrying two Air
 * attacks. initiateUnitParameters sets assets for both attacks, base stats and a fame discount,
 * then calls refreshCurrentParameters(true). fillPromotionParty branches to Id122Archmage or
 * Id123Patriarch.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id120Mage extends Unit {
    public Id120Mage(){}

    public Id120Mage( UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }
    @Override
    public void initiateUnitParameters() {
        id= 120;

        nameRU="Маг";
        nameEN="Mage";
        descriptionRU="Магами смогли стать только те, кто смог создать своё собственное заклинание и изучить магию среднего класса";
        descriptionEN="Mages have such skill as to develop their own spells.";

        promotionTiers = 5;

        portraitPath="units/Id120Mage.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        // The second attack reuses the first attack's image, sound and hit paths.
        attackTwoImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/humanMale1.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackTwoSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race=Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = Unit.UnitType.RegularUnit;

        size=1;
        level=4;
        subLevel = 1;
        nextLevelExperience = 1525;
        baseInitiative=40;
        baseHitPoints=125;
        // Fire and Air resists are both 0.25f; Wizard had only Air at 0.3f, so this promotion
        // lowers the Air resist by 0.05f.
        baseFireResist=0.25f;
        baseAirResist=0.25f;
        // attackOne is a single Air strike of 30, while attackTwo below hits up to six units for
        // 45, matching Wizard's one attack, and sets attackTwoNewTarget.
        attackOne=true;
        baseAttackOneDamage =30;
        attackOneAccuracy=0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        attackTwo=true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage =45;
        attackTwoAccuracy=0.8f;
        attackTwoSource = AttackSource.Air;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        // A fame discount of 0.2f, below the 0.25f used by Veteran and Archmage.
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Archmage is added first, then Patriarch, so they appear in the caller's list in that
        // order.
        promotionParty.add(new Id122Archmage( unitPermanentImprovements));
        promotionParty.add(new Id123Patriarch( unitPermanentImprovements));
    }
}
