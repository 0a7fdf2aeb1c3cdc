/*
 * Defines a playable dwarf mage unit with id 79 that heals one target for 90, raises physical
 * resist by 0.25 with duration 2, and sets supportOnePurification. Parameters are assigned in
 * initiateUnitParameters, ending in refreshCurrentParameters(true), and fillPromotionParty adds
 * nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id79Priest extends Unit {

    public Id79Priest() {
    }

    public Id79Priest(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 79;
        nameRU = "Жрец";
        nameEN = "Priest";
        descriptionRU = "Жрецы это храмовники, долгое время следовавшие за армией и помогавшие раненым и искалеченным. Их знания отточеные, а мастерство не знает границ";
        descriptionEN = "Templar who serve with skill and dedication become Priests. These holy men can heal any wound";
        promotionTiers = 4;

        portraitPath = "units/Id" + id + "Priest.jpg";
        supportOneImagePath = "unitActions/heal1.png";
        groanPath = "sounds/groan/humanMale9.mp3";
        supportOneSoundPath = "sounds/action/heal1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 1060;
        // Initiative 10, the same as Id80Ecclesiastic and well below the 70 of Id77Experimenter,
        // Id78Advisor and Id81Elder.
        baseInitiative = 10;
        baseHitPoints = 135;

        supportOne = true;
        // Heal 90 on one target, against 60 on each of up to six targets for Id80Ecclesiastic; the
        // same action also carries the physical resist increase below.
        supportOneHeal = 90;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.25f;
        physicalDamageResistIncreaseDuration = 2;
        supportOnePurification = true;

        // Threshold multiplier 1 here instead of -1, plus a separate 0.4 discount tied to the
        // runeOverlord title.
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = 0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.runeOverlord;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements parentUpi) {
    }

}
