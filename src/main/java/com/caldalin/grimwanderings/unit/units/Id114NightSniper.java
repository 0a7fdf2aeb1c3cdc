/*
 * Sets up the level-5 Night Sniper, the Shadow Prowler's promotion, with two attacks: an 80-damage
 * single-target shot and a second 20-damage physical attack with attackTwoNumberOfTargets 6.
 * initiateUnitParameters assigns both attacks' media and stats, then calls
 * refreshCurrentParameters(true); fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id114NightSniper extends Unit {
    public Id114NightSniper() {
    }

    public Id114NightSniper(UnitPermanentImprovements improvements) {
        super(improvements);
    }

@Override
    public void initiateUnitParameters() {
        id = 114;
        nameRU = "Ночной снайпер";
        nameEN = "Night sniper";
        descriptionRU = "Крадущиеся в тени, которые достигли мастерства в стрельбе и в маскировке" +
                " становятся ночными снайперами, они быстро обстреливают врагов не давая шансов на спасение";
        descriptionEN = "There is no escape from a Night Sniper. Just as night alwats comes, so do his arrows.";
        promotionTiers = 5;

        portraitPath = "units/Id114NightSniper.jpg";
        attackOneImagePath = "unitActions/arrow3.png";
        // Each second-attack asset points at the same file as the first, but they are separate
        // fields, so editing one path leaves the other unchanged.
        attackTwoImagePath = "unitActions/arrow3.png";
        groanPath = "sounds/groan/humanMale8.mp3";
        attackOneSoundPath = "sounds/action/arrow4.mp3";
        attackTwoSoundPath = "sounds/action/arrow4.mp3";
        attackOneHitPath = "sounds/hit/arrow2.mp3";
        attackTwoHitPath = "sounds/hit/arrow2.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2545;
        baseInitiative = 60;
        baseHitPoints = 170;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // attackTwoNewTarget is set only here among these units. As a worked figure, 20 base
        // damage over six targets sums to 120, against 80 from the first attack.
        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 20;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;


        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    /**
     * Adds no entries, so the caller's list is returned as given.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {
        //List of characters that unit can select as his promotion tree
    }
}
