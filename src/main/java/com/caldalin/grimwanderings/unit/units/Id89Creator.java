/*
 * Defines one unit type as a Unit subclass. initiateUnitParameters fills the inherited fields with
 * identity text, asset paths, classification, level data, base combat stats, a water attack that
 * also lowers water resistance, and reputation terms on promotionCosts, then calls
 * refreshCurrentParameters(true) last. fillPromotionParty adds nothing to the list it is given.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id89Creator extends Unit {
    public Id89Creator() {}

    /**
     * Unlike the no-argument constructor, this one hands the improvements to the Unit constructor.
     */
    public Id89Creator(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 89;
        nameRU = "Творец";
        nameEN = "Creator";
        descriptionRU = "Говорят сам Бельгельмир создал этих могучих созданий, для помощи в обустройстве мира";
        descriptionEN = "They say that Bellegmir himself created these mighty creatures, to assist in the arrangement of the world";

        promotionTiers = 5;

        portraitPath = "units/Id89Creator.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/monster19.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2560;

        baseInitiative = 35;
        baseHitPoints = 440;
        baseWaterResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // The four waterResistReduction fields describe a side effect of the hit: it lands with
        // accuracy 1f, lowers water resistance by 0.25f and lasts for a duration of 2, while the
        // hit itself uses 0.8f accuracy.
        waterResistReduction = true;
        waterResistReductionAccuracy = 1f;
        waterResistReductionAmount = 0.25f;
        waterResistReductionDuration = 2;

        // Here the reputation threshold multiplier is -1f and the discount is -0.2f, whereas
        // Id90Titan sets these fields to 1f and 0.10f.
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = -0.2f;

        // Called after every base field has been set, so anything it derives from them sees the
        // values assigned above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {

    }
}
