/*
 * Defines the other level-4 end point of the undead fear line, reached from the Shadow. Its
 * single-target Death attack with fearAccuracy 1f also turns on physicalDamageResistReduction, and
 * at 150 it has the most hit points in this line. Base fields are set before
 * refreshCurrentParameters(true), and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id151Chill extends Unit {

    public Id151Chill() {}
    public Id151Chill(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 151; nameRU = "Леденящий кровь"; nameEN = "Chill";
        descriptionRU = "Защищаться от него бесполезно. Но ничего другого не остаётся"; descriptionEN = "There can be no defense. There will be nothing left";
        promotionTiers = 4;
        portraitPath = "units/Id151Chill.jpg";
        attackOneImagePath = "unitActions/fear1.png";
        groanPath = "sounds/groan/undead25.mp3";
        attackOneSoundPath = "sounds/action/fear1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Undead; type = Type.Playable; unitClass = UnitClass.Archer; unitType = UnitType.RegularUnit;
        size = 1; level = 4; subLevel = 1; nextLevelExperience = 1685; baseInitiative = 20; baseHitPoints = 150;
        baseDeathResist = 0.4f;
        attackOne = true; attackOneAccuracy = 0.70f;attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        fear = true; fearAccuracy = 1f; fearDuration = 1;
        // The reduction uses accuracy 1f, amount 0.4 and duration 2, one step longer than the fear
        // duration of 1.
        physicalDamageResistReduction = true; physicalDamageResistReductionAccuracy = 1f;
        physicalDamageResistReductionAmount = 0.4f; physicalDamageResistReductionDuration = 2;
        // Uses the reputation discount pair with 0.25, while the Lord of darkness sets the same
        // fields with -0.2.
        promotionCosts.reputationDiscountThresholdMultiplier = 1f; promotionCosts.reputationDiscount = 0.25f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> inputParty, UnitPermanentImprovements inputUnitPermanentImprovements) {}
}
