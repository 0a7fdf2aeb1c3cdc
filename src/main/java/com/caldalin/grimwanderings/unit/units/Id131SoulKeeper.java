/*
 * Defines a level-4 support unit that places a barrier of 50 and an obscurity effect on one target
 * chosen from any unit. Its base values are assigned in initiateUnitParameters before
 * refreshCurrentParameters runs, and it offers no promotion targets.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id131SoulKeeper extends Unit {

    public Id131SoulKeeper(){
    }

    public Id131SoulKeeper(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 131;
        nameRU = "Хранитель душ";
        nameEN = "Soul keeper";
        descriptionRU = "Некоторые осквернители собирают души умерших, тем самым увеличивая свою силу";
        descriptionEN = "Some defilers collect the souls of the dead, thereby increasing their strengt";
        promotionTiers = 5;

        //ARTWORK
        portraitPath = "units/Id131SoulKeeper.jpg";
        supportOneImagePath = "unitActions/barrier1.png";
        groanPath = "sounds/groan/undead5.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        //COMMON
        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1690;
        baseInitiative = 70;
        baseHitPoints = 140;

        //ABILITIES
        //support one
        supportOne = true;
        // 50 is the smallest barrier among the three support units here. It is paired with the
        // obscurity effect set below, which neither of the other two enables.
        supportOneBarrierCreation = 50;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        supportOneObscurity = true;
        supportOneObscurityDuration = 1;

        //PROMOTION COSTS
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.royalCavalier;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing to promotionParty.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {

    }
}
