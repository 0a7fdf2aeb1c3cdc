/*
 * Defines a level 5 dwarf giant whose DivineDamage attack can reach up to 6 targets in AnyUnit
 * scope. initiateUnitParameters sets the inherited stats and promotionCosts, including a discount
 * tied to a party title from ParametersParty, and then calls refreshCurrentParameters(true).
 * fillPromotionParty adds no units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id91HeavenCrusher extends Unit {
    public Id91HeavenCrusher() {}

    public Id91HeavenCrusher(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 91;
        nameRU = "Сокрушитель небес";
        nameEN = "Heaven crusher ";
        descriptionRU = "Сокрушители небес помогали Танатосу в его безумном плане уничтожения мира, он наделил их первоклассной броней и…" +
                " вечным проклятьем";
        descriptionEN = "Heaven Crushers aided Thanatos in his campaign to destroy the world. He graced them with near impenetrable armor. Pity it was cursed";

        promotionTiers = 5;

        portraitPath = "units/Id91HeavenCrusher.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";

        groanPath = "sounds/groan/monster21.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 3690;

        baseInitiative = 35;
        baseHitPoints = 480;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.DivineDamage;
        // AnyUnit scope with 6 targets lets one attack cover several units; Id90Titan at the same
        // level uses NearestUnits with 1 target.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // This is the largest gold multiplier in these files, 1.4f against Id90Titan's 1.2f. The
        // reputation discount is negative (-0.25f) while the fame discount is positive (0.10f),
        // both with threshold multiplier 1f.
        promotionCosts.goldMultiplier = 1.4f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1f;
        promotionCosts.reputationDiscount = -0.25f;
        promotionCosts.fameDiscountThresholdMultiplier = 1f;
        promotionCosts.fameDiscount = 0.10f;
        // ParametersParty.Title.runeOverlord is the only use of the ParametersParty import in this
        // file. It pairs with the 0.4f titleDiscount on the next line.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.runeOverlord;
        promotionCosts.titleDiscount = 0.4f;

        // Called after the title fields, so the refresh sees the complete promotionCosts setup.
        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {

    }
}
