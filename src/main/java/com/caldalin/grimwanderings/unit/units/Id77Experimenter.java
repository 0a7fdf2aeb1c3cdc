/*
 * Defines a playable dwarf mage unit with id 77 whose one support action raises six kinds of
 * resist on a single target. initiateUnitParameters assigns the inherited Unit fields in groups:
 * texts, asset paths, classification, level, the action and promotion costs. It then calls
 * refreshCurrentParameters(true). fillPromotionParty adds nothing to the list it is given.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id77Experimenter extends Unit{

    /**
     * Takes no improvements; Java runs Unit's no-argument constructor implicitly.
     */
    public Id77Experimenter() {
    }

    /**
     * Passes the improvements straight to Unit's constructor; this is the form the
     * fillPromotionParty methods in these files use when they build units.
     */
    public Id77Experimenter(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 77;
        nameRU = "Экспериментатор";
        nameEN = "Experimenter";
        descriptionRU = "Экспериментаторы вставляют в свои доспехи тончайшие трубки с лифрилом - минералом, который добывают гномы из глубочайших подземелий, лифрил поглощает часть магической энергии направленной против того, на ком наденет такой доспех";
        descriptionEN = "Deep in the mines lie the mineral lyfril, able to absorb magical energies. Experimenters weave tubes of the material into armor, granting an edge against casters";
        promotionTiers = 4;

        // Built from id, so this resolves to units/Id77Experimenter.jpg; changing id changes the
        // file looked up.
        portraitPath = "units/Id" + id + "Experimenter.jpg";
        supportOneImagePath = "unitActions/increaseDefence1.png";
        groanPath = "sounds/groan/humanMale7.mp3";
        supportOneSoundPath = "sounds/action/increaseDefence1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 1090;
        baseInitiative = 70;
        baseHitPoints = 130;

        supportOne = true;
        // One target at accuracy 0.99. The block below turns on six resist increases: physical at
        // 0.4, and fire, air, earth, water and death at 0.2 each. All of them have duration 10,
        // longer than the duration 1 that Id78Advisor and Id81Elder use.
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.4f;
        physicalDamageResistIncreaseDuration = 10;
        fireResistIncrease = true;
        fireResistIncreaseAmount = 0.2f;
        fireResistIncreaseDuration = 10;
        airResistIncrease = true;
        airResistIncreaseAmount = 0.2f;
        airResistIncreaseDuration = 10;
        earthResistIncrease = true;
        earthResistIncreaseAmount = 0.2f;
        earthResistIncreaseDuration = 10;
        waterResistIncrease = true;
        waterResistIncreaseAmount = 0.2f;
        waterResistIncreaseDuration = 10;
        deathResistIncrease = true;
        deathResistIncreaseAmount = 0.2f;
        deathResistIncreaseDuration = 10;

        // Threshold multiplier -1 paired with a positive 0.3 discount; Id78Advisor pairs the same
        // -1 with a negative value.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.3f;

        // Runs last, after every base value above has been assigned.
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so the caller's promotionParty list comes back unchanged for this unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements parentUpi) {
    }
}
