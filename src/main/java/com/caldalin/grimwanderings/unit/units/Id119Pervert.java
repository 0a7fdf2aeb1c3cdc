/*
 * Defines the level 3 human Mage unit with id 119, a Water-attacking counterpart of Id118Wizard.
 * It has a small resist in each of the four elements and a reputation-based promotion discount.
 * initiateUnitParameters sets the inherited base fields and finishes with
 * refreshCurrentParameters(true). fillPromotionParty offers Id121Renegade alone.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id119Pervert extends Unit {
    public Id119Pervert(){}

    public Id119Pervert( UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id= 119;

        nameRU="Отступник";
        nameEN="Pervert";
        descriptionRU="Адепты, которых привлекла тёмная сторона магии, посвятили себя изучению тайной и запретной магии";
        descriptionEN="Some adepts prefer the darker, less wholesome schools of magic";

        promotionTiers = 5;

        portraitPath="units/Id119Pervert.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/humanMale13.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race=Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType=Unit.UnitType.RegularUnit;

        size=1;
        level=3;
        subLevel = 1;
        nextLevelExperience = 990;
        baseInitiative=40;
        baseHitPoints=100;

        // Each of the four elemental resists is 0.05f, where Wizard instead has a single Air
        // resist of 0.3f.
        baseFireResist = 0.05f;
        baseAirResist = 0.05f;
        baseEarthResist = 0.05f;
        baseWaterResist = 0.05f;

        attackOne=true;
        baseAttackOneDamage =45;
        attackOneAccuracy=0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // The discount is negative here (-0.2f) with a threshold multiplier of 1, whereas
        // Id121Renegade pairs the reverse signs, -1 with a positive 0.25f.
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = -0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // This is the only promotion path, and the improvements carry over to the Renegade.
        promotionParty.add(new Id121Renegade( unitPermanentImprovements));
    }
}
