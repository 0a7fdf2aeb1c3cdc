/*
 * Defines a level-5 support unit whose barrier reaches up to five targets. initiateUnitParameters
 * sets its base values, a gold multiplier and a reputation discount, then calls
 * refreshCurrentParameters. fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id132Doomed extends Unit {

    public Id132Doomed(){
    }

    public Id132Doomed(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 132;
        nameRU = "Обреченный";
        nameEN = "Doomed";
        descriptionRU = "Проклятые, которые полностью затерялись во тьме, становятся обречёнными";
        descriptionEN = "The damned, who are completely lost in the dark, become doome";
        promotionTiers = 5;

        //ARTWORK
        portraitPath = "units/Id132Doomed.jpg";
        supportOneImagePath = "unitActions/barrier1.png";
        groanPath = "sounds/groan/undead6.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        //COMMON
        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2300;
        baseInitiative = 70;
        baseHitPoints = 140;

        //ABILITIES
        //support one
        supportOne = true;
        // A barrier of 70 is spread over supportOneNumberOfTargets 5. This is the only one of the
        // three support units here with more than one target, and it enables no resist or
        // obscurity effect.
        supportOneBarrierCreation = 70;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 5;

        //PROMOTION COSTS
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = -0.25f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {

    }
}
