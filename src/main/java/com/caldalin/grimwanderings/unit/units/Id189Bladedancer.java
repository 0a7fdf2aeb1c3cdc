/*
 * Configures the level-four Bladedancer, the Cruel warrior's other promotion, as the only unit
 * here with a second attack. Both attacks share damage 50, accuracy 0.8, a 0.3 critical chance, a
 * 1.5 critical multiplier and the same image and sound files. It also sets obscurityDuration and
 * mixes a reputation term and a fame term into its promotion costs. fillPromotionParty adds no
 * further promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id189Bladedancer extends Unit {

    public Id189Bladedancer() { super(); }
    public Id189Bladedancer(UnitPermanentImprovements unitPermanentImprovements) { super(unitPermanentImprovements); }

    @Override
    public void initiateUnitParameters() {

        id = 189;
        nameRU = "Танцующий с клинками";
        nameEN = "Bladedancer";

        descriptionRU = "Отточивший свое умения обращения с клинками  и безшумного убийства этот темный эльф серьезный противник на поле боя";
        descriptionEN = "Adept with blades and skilled in quiet killing, the Blademasters are deadly on the field";
        promotionTiers = 4;

        portraitPath = "units/Id189Bladedancer.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        // The second attack reuses the first attack's files, so changing one without the other
        // makes the two strikes look or sound different.
        attackTwoImagePath = "unitActions/sword2.png";

        groanPath = "sounds/groan/humanMale3.mp3";
        attackOneSoundPath = "sounds/action/swing26.mp3";
        attackTwoSoundPath = "sounds/action/swing26.mp3";
        attackOneHitPath = "sounds/hit/hack7.mp3";
        attackTwoHitPath = "sounds/hit/hack7.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1545;
        baseInitiative = 55;
        baseHitPoints = 170;

        // Among these seven units, obscurityDuration is set only here, to 1.
        obscurityDuration = 1;
        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        attackOneCriticalHitChance = 0.3f;
        attackOneCriticalHitMultiplier = 1.5f;

        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 50;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;
        attackTwoCriticalHitChance = 0.3f;
        attackTwoCriticalHitMultiplier = 1.5f;

        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        // This reputation discount of -0.2 is the only negative discount value in these units, and
        // it sits alongside a positive 0.25 fame discount.
        promotionCosts.reputationDiscount = -0.2f;
        promotionCosts.fameDiscountThresholdMultiplier = 1.0f;
        promotionCosts.fameDiscount = 0.25f;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements unitPermanentImprovements) { }

}
