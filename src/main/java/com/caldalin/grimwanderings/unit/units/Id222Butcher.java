/*
 * Defines a playable two-slot elf giant built around one heavy physical blow that also carries
 * bleeding settings. It has 0.35 physical resist and 0.25 against each of five elemental sources.
 * initiateUnitParameters sets these and the promotion cost tweaks, then calls
 * refreshCurrentParameters(true). fillPromotionParty adds no units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id222Butcher extends Unit {
    public Id222Butcher() {
    }

    public Id222Butcher(UnitPermanentImprovements perm) {
        super(perm);
    }

    @Override
    public void initiateUnitParameters() {
        id = 222;
        nameRU = "Мясник";
        nameEN = "Butcher";
        descriptionRU = "Является достойной поддержкой для эльфийских магов и лучников. " +
                "Проклятый сильной порчей кентавр пришел жать жатву на поле битвы";
        descriptionEN = "A reliable support for mages and archers, " +
                "these centaurs reap death on the battlefield";

        promotionTiers = 5;

        portraitPath = "units/Id222Butcher.jpg";
        attackOneImagePath = "unitActions/bigAxe3.png";

        groanPath = "sounds/groan/monster4.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing7.mp3";
        attackOneHitPath = "sounds/hit/massiveHack6.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 3500;
        baseInitiative = 50;

        baseHitPoints = 330;

        // Physical resist is set higher than the 0.25 given to each elemental source below.
        basePhysicalDamageResist = 0.35f;

        baseFireResist = 0.25f;
        baseAirResist = 0.25f;
        baseEarthResist = 0.25f;
        baseWaterResist = 0.25f;
        baseDeathResist = 0.25f;



        attackOne = true;
        // At 140 base damage, this single strike is the main attack; it is the only attack the
        // unit enables.
        baseAttackOneDamage = 140;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The bleeding values are a 0.50 accuracy, 30 damage, an amplifier of 25 and a duration of
        // 3, set alongside the single physical attack.
        bleedingAccuracy = 0.50f;
        bleedingDamage = 30;
        bleedingDamageAmplifier = 25;
        bleedingDuration = 3;


        // The reputation multiplier is set only in this unit here. The discount is -0.25, where
        // Id221CruelAnomaly uses 0.25.
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
        promotionCosts.reputationDiscount = -0.25f;

        // Final step, after the bleeding and cost fields.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements perm) {
    }

}
