/*
 * Defines a playable two-slot elf giant with the strongest single physical attack in this group,
 * 160, set to pass through at 0.5. initiateUnitParameters assigns stats, resists and a layered set
 * of promotion cost values: gold, reputation, fame and title. It then calls
 * refreshCurrentParameters(true). fillPromotionParty adds nothing, so the unit has no further
 * promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id223SoullessCommander extends Unit {

    public Id223SoullessCommander() {
    }

    public Id223SoullessCommander(UnitPermanentImprovements perm) {
        super(perm);
    }

    @Override
    public void initiateUnitParameters() {
        id = 223;
        nameRU = "Бездушный военачальник";
        nameEN = "Soulless commander";
        descriptionRU = "Закаленный опытом жестоких битв и сражений. " +
                "Его карающая поступь очистить границы эльфов от врагов";
        descriptionEN = "The cruelty of battle has hardened it, " +
                "these commanders push the lines of battle ever forward";

        promotionTiers = 5;

        portraitPath = "units/Id223SoullessCommander.jpg";
        attackOneImagePath = "unitActions/spear2.png";

        groanPath = "sounds/groan/monster5.mp3";
        attackOneSoundPath = "sounds/action/swing4.mp3";
        attackOneHitPath = "sounds/hit/hack13.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 3780;
        // Initiative is 40 here, where the other elf giants in these files use 50.
        baseInitiative = 40;

        baseHitPoints = 320;

        basePhysicalDamageResist = 0.35f;

        baseFireResist = 0.25f;
        baseAirResist = 0.25f;
        baseEarthResist = 0.25f;
        baseWaterResist = 0.25f;
        baseDeathResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 160;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Pass-through is switched on here, with a percentage of 0.5; no other unit in these files
        // sets either field.
        passThroughAttack = true;
        passThroughAttackPercentage = 0.5f;

        // A gold multiplier of 1.2 is set only for this unit among these files.
        promotionCosts.goldMultiplier = 1.2f;
        // The reputation and fame discounts are both 0.10, but their threshold multipliers have
        // opposite signs: -1.0 and 1.0.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        promotionCosts.reputationDiscount = 0.10f;
        promotionCosts.fameDiscountThresholdMultiplier = 1.0f;
        promotionCosts.fameDiscount = 0.10f;
        // The 0.4 title discount is tied to moonlightSentinel, in the same way Id220TheThing ties
        // its own to spellSinger.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.moonlightSentinel;
        promotionCosts.titleDiscount = 0.4f;

        // Runs once all base and cost fields are set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements perm) {
    }
}
