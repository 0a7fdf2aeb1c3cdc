/*
 * Sets up the level-4 Shadow Prowler, a single-target physical bow unit with 140 base hit points,
 * and names the Night Sniper as its promotion. initiateUnitParameters fills the inherited fields
 * and closes with refreshCurrentParameters(true); fillPromotionParty adds a new Id114NightSniper
 * carrying this unit's improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id111ShadowProwler extends Unit {
    public Id111ShadowProwler() {
    }

    public Id111ShadowProwler(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 111;
        nameRU = "Крадущийся в тени";
        nameEN = "Shadow prowler";
        descriptionRU = "Те лучники, которые умеют хорошо маскироваться могут стать крадущимися в тени";
        descriptionEN = "Archers skilled at stalking, the Shadow Prowlers are stealthy and precise";
        promotionTiers = 5;

        portraitPath = "units/Id111ShadowProwler.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/humanMale5.mp3";
        attackOneSoundPath = "sounds/action/arrow2.mp3";
        attackOneHitPath = "sounds/hit/arrow5.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1665;
        baseInitiative = 60;
        baseHitPoints = 140;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Unlike the Bandit and Avenger, the discount here is keyed to fame with a positive
        // threshold multiplier of 1; the Night Sniper repeats both values.
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {
        // The Night Sniper's next level needs 2545 experience, against 1665 here, and its base hit
        // points rise from 140 to 170.
        promotionParty.add(new Id114NightSniper(improvements));
        //List of characters that unit can select as his promotion tree
    }
}
