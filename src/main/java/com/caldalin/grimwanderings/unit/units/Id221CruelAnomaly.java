/*
 * Defines a playable two-slot elf giant with two single-target attacks on the nearest unit, one
 * physical and one Air, plus regeneration. initiateUnitParameters assigns every field and then
 * calls refreshCurrentParameters(true). fillPromotionParty adds nothing, so no promotion is
 * offered.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id221CruelAnomaly extends Unit {
    public Id221CruelAnomaly() {
    }

    public Id221CruelAnomaly(UnitPermanentImprovements perm) {
        super(perm);
    }

    @Override
    public void initiateUnitParameters() {
        id = 221;
        nameRU = "Жестокая аномалия";
        nameEN = "Cruel anomaly";
        descriptionRU = "В них нет жалости и сострадания. Эти существа созданные Кроатоном несут лишь смерть " +
                "и разрушения тем кто потревожил лесную чащу их лесов";
        descriptionEN = "They do not have pity or compassion. These creatures created by Kroaton bear only death and " +
                "destruction to those who disturb the peace of the wood";

        promotionTiers = 5;

        portraitPath = "units/Id221CruelAnomaly.jpg";
        attackOneImagePath = "unitActions/claw2.png";
        attackTwoImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/monster3.mp3";
        attackOneSoundPath = "sounds/action/swing3.mp3";
        attackTwoSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/hack12.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2530;
        baseInitiative = 50;

        baseHitPoints = 340;
        // Same regeneration of 40 as Id220TheThing, with 20 more base hit points.
        regeneration = 40;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Unlike Id220TheThing, the second attack also stays on one nearest target, and hits
        // harder than the first: 75 against 70.
        attackTwo = true;
        baseAttackTwoDamage = 75;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Air;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        // The threshold multiplier is negative here, the opposite sign of Id220TheThing's 1.0. No
        // title discount is configured.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        promotionCosts.reputationDiscount = 0.25f;

        // Last step, after all base and cost fields are assigned.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements perm) {
    }

}
