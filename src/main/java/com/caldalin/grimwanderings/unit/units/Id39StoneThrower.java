/*
 * Defines a size-2 Orc giant of the Playable type with a single heavy physical throw at any unit
 * and no promotion target. Besides the usual inherited fields it adjusts the inherited
 * promotionCosts object before refreshCurrentParameters recomputes current values from the base
 * ones.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id39StoneThrower extends Unit {
    public Id39StoneThrower() {
    }
    public Id39StoneThrower(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 39;
        nameRU = "Камнеметатель";
        nameEN = "Stone thrower";
        descriptionRU = "Камнеметатели - сильнейшие из воинов, одним броском камня могут уничтожить целый отряд врага";
        descriptionEN = "Stone throwers are the strongest of soldiers. The boulders they fling crush entire squadrons";
        promotionTiers = 5;
        portraitPath = "units/Id39StoneThrower.jpg";
        attackOneImagePath = "unitActions/throwingStone1.png";
        groanPath = "sounds/groan/monster6.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing6.mp3";
        attackOneHitPath = "sounds/hit/massiveBluntBlow2.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        // Size 2 is the only value above 1 among these units.
        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2360;
        baseInitiative = 30;
        baseHitPoints = 450;

        attackOne = true;
        baseAttackOneDamage = 120;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        {
            // Writes into the existing promotionCosts object rather than replacing it, so any of
            // its fields not set here keep the values they already held.
            promotionCosts.fameDiscountThresholdMultiplier = 1;
            promotionCosts.fameDiscount = 0.25f;
        }

        // Follows every base assignment above, including the cost tweaks, so nothing is set after
        // the recomputation.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> playerHeroParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
