/*
 * Builds a level-4 orc mage that has no attack and instead uses a support action to raise damage
 * for up to six units anywhere in the party. It also adjusts the inherited promotionCosts to grant
 * price cuts tied to reputation and to the tribalWizard title. fillPromotionParty offers nothing,
 * so the unit cannot be promoted further.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id34MadOracle extends Unit {
    public Id34MadOracle() {
    }

    /**
     * Passes the improvements to Unit, like the other units in this package.
     */
    public Id34MadOracle(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 34;
        nameRU = "Безумный оракул";
        nameEN = "Mad oracle";

        descriptionRU = "Безумный пророк утверждает, что говорит с самим Невом, может это и сказки, но войны верят в это и сражаются к звери";
        descriptionEN = "This insane orc claims to speak to Neve. Whether it is true of not, many warriors find confort in his presence";

        // Set to 4, where the other units here use 3.
        promotionTiers = 4;

        portraitPath = "units/Id34MadOracle.jpg";
        supportOneImagePath = "unitActions/increaseDamage1.png";

        groanPath = "sounds/groan/orc9.mp3";
        supportOneSoundPath = "sounds/action/increaseDamage1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 1795;

        baseInitiative = 70;

        baseHitPoints = 140;

        // No attackOne field is set, so the support action is this unit's only active ability.
        supportOne = true;
        // At 0.99 the buff almost always lands, compared with 0.8 on the attacks elsewhere in this
        // package.
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        // Six targets with AnyUnit scope let the one action reach up to six units at once,
        // wherever they stand.
        supportOneNumberOfTargets = 6;
        damageIncrease = true;
        // Kept as a fraction, 0.5, and lasts for a duration of 1.
        damageIncreaseAmount = 0.5f;
        damageIncreaseDuration = 1;

        // promotionCosts is used here without being created, so Unit must already hold an instance
        // before this method runs or these lines throw a NullPointerException.
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = 0.2f;
        // Taken from ParametersParty.Title; the titleDiscount of 0.4 below is linked to this
        // title.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.tribalWizard;
        promotionCosts.titleDiscount = 0.4f;

        // Comes after the promotionCosts changes, so all of this unit's values are set before the
        // refresh.
        refreshCurrentParameters(true);
    }

    /**
     * The empty body adds no candidates and leaves the passed list unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
