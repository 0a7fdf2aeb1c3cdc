/*
 * Defines the Alchemist, a playable level 3 Orc Mage whose single action is a support with time
 * warp and no attack. initiateUnitParameters sets the base values and the promotion cost
 * adjustments and then calls refreshCurrentParameters(true). fillPromotionParty is empty.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id30Alchemist extends Unit {

    public Id30Alchemist() {
        super();
    }

    public Id30Alchemist(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 30;
        nameRU = "Алхимик";
        nameEN = "Alchemist";
        descriptionRU = "Нев открыл саму суть времени, никто не устоит перед таким войском";
        descriptionEN = "Neve reveals the very essence of time";
        promotionTiers = 4;
        portraitPath = "units/Id30Alchemist.jpg";
        // Only the supportOne media fields are set, matching supportOne being the only action
        // enabled below.
        supportOneImagePath = "unitActions/timeWarp1.png";
        groanPath = "sounds/groan/orc5.mp3";
        supportOneSoundPath = "sounds/action/timeWarp1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 965;
        baseInitiative = 10;
        baseHitPoints = 140;
        supportOne = true;
        // The support hits one target of any unit with 0.99 accuracy.
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        timeWarp = true;
        // The reputation and fame adjustments on promotionCosts are given opposite signs: -1 and
        // -0.2 for reputation, +1 and 0.5 for fame.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = -0.2f;
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.5f;
        // Runs after the promotionCosts changes, so they are in place before the refresh.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {}
}
