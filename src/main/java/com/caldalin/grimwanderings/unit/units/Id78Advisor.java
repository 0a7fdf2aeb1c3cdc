/*
 * Defines a playable dwarf mage unit with id 78 whose support action raises all six resists on up
 * to six targets at once, with duration 1. Its parameter method follows the same order as the
 * other units here and closes with refreshCurrentParameters(true). Its promotion method offers one
 * Id81Elder, which has the same action shape with larger amounts.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id78Advisor extends Unit {

    public Id78Advisor() {
    }

    public Id78Advisor(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 78;
        nameRU = "Советник";
        nameEN = "Advisor";
        descriptionRU = "Советники это кузнецы гномов, достигших больших высот в своем деле, они приближены к королю за то, что спасли великое множество жизней своим искусством ";
        descriptionEN = "Advisors are the greatest of smiths. They have been commended by the King and frequently consult with him";
        promotionTiers = 4;

        // Resolves to units/Id78Advisor.jpg because id is set first; moving the id line below this
        // one would build the path from whatever id held before.
        portraitPath = "units/Id" + id + "Advisor.jpg";
        supportOneImagePath = "unitActions/increaseDefence1.png";
        groanPath = "sounds/groan/humanMale8.mp3";
        supportOneSoundPath = "sounds/action/increaseDefence1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 970;
        baseInitiative = 70;
        baseHitPoints = 110;

        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        // Six targets, against one for Id77Experimenter; each resist below rises by 0.2 with
        // duration 1.
        supportOneNumberOfTargets = 6;
        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.2f;
        physicalDamageResistIncreaseDuration = 1;
        fireResistIncrease = true;
        fireResistIncreaseAmount = 0.2f;
        fireResistIncreaseDuration = 1;
        airResistIncrease = true;
        airResistIncreaseAmount = 0.2f;
        airResistIncreaseDuration = 1;
        earthResistIncrease = true;
        earthResistIncreaseAmount = 0.2f;
        earthResistIncreaseDuration = 1;
        waterResistIncrease = true;
        waterResistIncreaseAmount = 0.2f;
        waterResistIncreaseDuration = 1;
        deathResistIncrease = true;
        deathResistIncreaseAmount = 0.2f;
        deathResistIncreaseDuration = 1;

        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        // A negative discount here, where Id77Experimenter and Id80Ecclesiastic use positive
        // values with the same -1 threshold multiplier.
        promotionCosts.reputationDiscount = -0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements parentUpi) {
        // Each call appends exactly one new Id81Elder built with parentUpi, which its constructor
        // hands to Unit; calling this twice on one list adds a second Elder.
        promotionParty.add(new Id81Elder(parentUpi));
    }
}
