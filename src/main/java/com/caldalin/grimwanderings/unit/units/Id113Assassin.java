/*
 * Sets up the level-4 Assassin, which the Bandit promotes to, with a physical dagger attack plus
 * poison. Its poison matches the Bandit's except for 45 damage instead of 40, and its hit points
 * and attack damage are higher. initiateUnitParameters assigns the inherited fields and calls
 * refreshCurrentParameters(true) last; fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id113Assassin extends Unit {
    public Id113Assassin() {
    }

    public Id113Assassin(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 113;
        nameRU = "Наемный убийца";
        nameEN = "Assassin";
        descriptionRU = "Профессиональные бандиты становятся убийцами, их могут позволить нанять только богатые люди";
        descriptionEN = "Professional criminals who have extensive knowledge in killing. Their price is high and their abilities exclusive";
        promotionTiers = 5;

        portraitPath = "units/Id113Assassin.jpg";
        attackOneImagePath = "unitActions/dagger2.png";
        groanPath = "sounds/groan/humanMale7.mp3";
        attackOneSoundPath = "sounds/action/swing8.mp3";
        attackOneHitPath = "sounds/hit/hack3.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1610;
        baseInitiative = 60;
        // 120 hit points and 60 attack damage, up from the Bandit's 100 and 40, while initiative
        // stays at 60.
        baseHitPoints = 120;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        poison = true;
        poisonAccuracy = 0.7f;
        poisonDamage = 45;
        poisonDuration = 2;

        // Promotion-cost terms match the Bandit's: threshold multiplier -1 with a 0.2 reputation
        // discount.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    /**
     * Adds no entries, so the caller's list comes back exactly as it was passed in.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {
        //List of characters that unit can select as his promotion tree
    }
}
