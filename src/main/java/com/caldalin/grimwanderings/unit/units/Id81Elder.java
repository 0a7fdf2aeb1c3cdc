/*
 * Defines a playable dwarf mage unit with id 81, the unit that Id78Advisor's promotion list
 * produces. Its support action has the Advisor's shape, with six targets and duration 1, but
 * raises each of the six resists by 0.3 instead of 0.2. initiateUnitParameters ends with
 * refreshCurrentParameters(true), and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id81Elder extends Unit {

    public Id81Elder() {
    }

    public Id81Elder(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 81;
        nameRU = "Старейшина";
        nameEN = "Elder";
        descriptionRU = "Старейшина или малый король - глава города гномов, эти почтенные гномы всю жизнь трудились в кузне или армии чтобы занять свой пост";
        descriptionEN = "Elder or small king, these folk lead a city. Their charges work the mines, smithies, and outposts of the kingdom";
        promotionTiers = 4;

        portraitPath = "units/Id" + id + "Elder.jpg";
        supportOneImagePath = "unitActions/increaseDefence1.png";
        groanPath = "sounds/groan/humanMale11.mp3";
        supportOneSoundPath = "sounds/action/increaseDefence1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;

        // Level 4 with 1535 experience to the next level, the highest of these units; the others
        // are level 3.
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1535;
        baseInitiative = 70;
        baseHitPoints = 130;

        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 6;
        // All six resist increases share amount 0.3 and duration 1; each enable flag goes with its
        // own amount and duration fields.
        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.3f;
        physicalDamageResistIncreaseDuration = 1;
        fireResistIncrease = true;
        fireResistIncreaseAmount = 0.3f;
        fireResistIncreaseDuration = 1;
        airResistIncrease = true;
        airResistIncreaseAmount = 0.3f;
        airResistIncreaseDuration = 1;
        earthResistIncrease = true;
        earthResistIncreaseAmount = 0.3f;
        earthResistIncreaseDuration = 1;
        waterResistIncrease = true;
        waterResistIncreaseAmount = 0.3f;
        waterResistIncreaseDuration = 1;
        deathResistIncrease = true;
        deathResistIncreaseAmount = 0.3f;
        deathResistIncreaseDuration = 1;

        // Combines three discount sources: reputation with threshold multiplier -1 and a negative
        // 0.3, fame with multiplier 1 and 0.2, and 0.4 tied to the dieHardWarlord title.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = -0.3f;
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.dieHardWarlord;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    /**
     * Adds no units, so nothing follows this unit in any promotion list these files build.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements parentUpi) {
    }

}
