/*
 * Sets up the only unit among these with Type.Playable: an orc mage that sets no attack fields and
 * whose one action is a support that raises damage. initiateUnitParameters fills identity, Russian
 * and English descriptions, the support's media paths, stats and promotion cost multipliers, and
 * then calls refreshCurrentParameters. fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id32Outcast extends Unit {
    @SuppressWarnings("unused")
    public Id32Outcast(){}
    public Id32Outcast(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 32;

        nameRU = "Изгнанник";
        nameEN = "Outcast";
        
        descriptionRU = "Даже вожди племён бояться мощи, открываемой отшельникам. Поэтому им нет пути назад, но в армии таким изгнанникам всегда рады";
        descriptionEN = "While tribal chiefs fear magical exiles, their powers always have a place in the army";

        promotionTiers = 4;

        portraitPath = "units/Id32Outcast.jpg";
            supportOneImagePath = "unitActions/increaseDamage1.png";

        groanPath = "sounds/groan/orc7.mp3";
            supportOneSoundPath = "sounds/action/increaseDamage1.mp3";
            supportOneHitPath = "sounds/hit/effect1.mp3";


        race = Unit.Race.Orc;
        type = Unit.Type.Playable;
        unitClass = Unit.UnitClass.Mage;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1_795;

        baseInitiative = 70;
        baseHitPoints = 150;

        // Unlike the heal support of Id335RuthfulMedusa, this support sets no heal value; its
        // effect comes from the damageIncrease block below, with amount 1 and duration 10 on a
        // single target.
        supportOne = true;
            supportOneAccuracy = 0.99f;
            supportOneScope = Unit.Scope.AnyUnit;
            supportOneNumberOfTargets = 1;

            damageIncrease = true;
                damageIncreaseAmount = 1;
                damageIncreaseDuration = 10;

        // promotionCosts is an inherited object changed field by field here rather than replaced,
        // so any of its fields not assigned keep their earlier values.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.3f;

         refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> tierOneUnits, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
