/*
 * Defines a level-4 support unit whose single support action creates a barrier and raises six
 * resistances on one target. initiateUnitParameters writes every base value into fields inherited
 * from Unit and then calls refreshCurrentParameters. fillPromotionParty adds no successors.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id130HarvesterOfSorrow extends Unit {

    /**
     * The no-argument constructor implicitly invokes Unit's no-argument constructor. The other
     * constructor hands the improvements object to Unit's matching constructor.
     */
    public Id130HarvesterOfSorrow(){
    }

    public Id130HarvesterOfSorrow(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 130;
        nameRU = "Собиратель скорби";
        nameEN = "Harvester of sorrow";
        descriptionRU = "Осквернители, которые не собирают души, а питаются печалью и скорбью, излучая темную ауру," +
                " именуются собирателями скорби";
        descriptionEN = "Defilers who do not collect souls but feed on sorrow. Harvesters of Sorrow " +
                " radiate an aura of pain and regret";
        promotionTiers = 5;

        //ARTWORK
        portraitPath = "units/Id130HarvesterOfSorrow.jpg";
        supportOneImagePath = "unitActions/barrier1.png";
        groanPath = "sounds/groan/undead4.mp3";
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
        nextLevelExperience = 1710;
        baseInitiative = 70;
        baseHitPoints = 120;

        //ABILITIES
        //support one
        supportOne = true;
        // The barrier value of 90 is the largest of the three support units here; Id131 uses 50
        // and Id132 uses 70.
        supportOneBarrierCreation = 90;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        // Six resist boosts follow: physical, fire, air, earth, water and death. Each is enabled
        // with amount 0.25 and duration 1, and each is set on its own, so changing one leaves the
        // other five as they are.
        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.25f;
        physicalDamageResistIncreaseDuration = 1;
        fireResistIncrease = true;
        fireResistIncreaseAmount = 0.25f;
        fireResistIncreaseDuration = 1;
        airResistIncrease = true;
        airResistIncreaseAmount = 0.25f;
        airResistIncreaseDuration = 1;
        earthResistIncrease = true;
        earthResistIncreaseAmount = 0.25f;
        earthResistIncreaseDuration = 1;
        waterResistIncrease = true;
        waterResistIncreaseAmount = 0.25f;
        waterResistIncreaseDuration = 1;
        deathResistIncrease = true;
        deathResistIncreaseAmount = 0.25f;
        deathResistIncreaseDuration = 1;

        //PROMOTION COSTS
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.2f;

        // Runs after every assignment above, so new settings belong before this call.
        refreshCurrentParameters(true);
    }

    /**
     * Leaves promotionParty unchanged, so this unit supplies no promotion options.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {

    }
}
