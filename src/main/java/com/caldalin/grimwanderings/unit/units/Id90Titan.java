/*
 * Defines a level 5 dwarf giant of size 2 with one DivineDamage hit on a single nearest unit.
 * initiateUnitParameters sets identity text, assets, classification, level and combat stats, and
 * six promotionCosts terms, then calls refreshCurrentParameters(true) after all of them.
 * fillPromotionParty leaves the list it receives unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id90Titan extends Unit {
    public Id90Titan() {}

    public Id90Titan(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 90;
        nameRU = "Титан";
        nameEN = "Titan";
        descriptionRU = "Под его ногами рассступаются земля, горы превращаются в равнины, вековые леса - в груду щепок, а вражеские армии падают ниц перед могучим созданием";
        descriptionEN = "Under his feet the earth shudders, mountains crumble, forests splinter, and armies fall prostate";

        promotionTiers = 5;

        portraitPath = "units/Id90Titan.jpg";
        attackOneImagePath = "unitActions/bigSwordDivine3.png";

        groanPath = "sounds/groan/monster20.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing3.mp3";
        attackOneHitPath = "sounds/hit/massiveHack3.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        // Size 2 matches the other giants in these files; the human units here use 1.
        size = 2;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 3780;

        baseInitiative = 35;
        baseHitPoints = 550;

        attackOne = true;
        // With 180 damage to one target, this unit trades breadth for weight, compared with
        // Id91HeavenCrusher's 100 damage spread over up to 6 AnyUnit targets.
        baseAttackOneDamage = 180;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Gold is scaled by 1.2f and reputation by -0.2f. The reputation and fame discounts both
        // use a threshold multiplier of 1f, giving 0.10f and 0.25f respectively. How these combine
        // is decided by the promotionCosts type.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationMultiplier = -0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1f;
        promotionCosts.reputationDiscount = 0.10f;
        promotionCosts.fameDiscountThresholdMultiplier = 1f;
        promotionCosts.fameDiscount = 0.25f;

        // Placed after the promotionCosts assignments, so the refresh runs with every field of
        // this method already set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {

    }
}
