/*
 * Sets up the level-3 Bandit by assigning the inherited identity, asset, class, stat, attack,
 * poison and promotion-cost fields, then lists the Assassin as its promotion.
 * initiateUnitParameters ends with refreshCurrentParameters(true), and fillPromotionParty appends
 * a new Id113Assassin built from the same improvements object, so the promoted unit receives the
 * improvements this unit was given.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id110Bandit extends Unit {
    public Id110Bandit() {
    }

    public Id110Bandit(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 110;
        nameRU = "Бандит";
        nameEN = "Bandit";
        descriptionRU = "Некоторые люди, которые не пошли на службу становятся разбойниками" +
                "ю. Они знают много приёмов";
        descriptionEN = "Not all who are called answer, many run away and become Bandits";
        promotionTiers = 5;

        portraitPath = "units/Id110Bandit.jpg";
        attackOneImagePath = "unitActions/dagger2.png";
        groanPath = "sounds/groan/humanMale4.mp3";
        attackOneSoundPath = "sounds/action/swing5.mp3";
        attackOneHitPath = "sounds/hit/hack2.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 905;
        baseInitiative = 60;
        baseHitPoints = 100;

        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Poison comes on top of the dagger strike; the Assassin it promotes to keeps accuracy 0.7
        // and duration 2 but raises poison damage from 40 to 45.
        poison = true;
        poisonAccuracy = 0.7f;
        poisonDamage = 40;
        poisonDuration = 2;

        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.2f;

        // Runs after every base field above is assigned, so anything it derives reads the final
        // values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {
        // Appends to the caller's list without clearing it, passing the same improvements on.
        promotionParty.add(new Id113Assassin(improvements));
        //List of characters that unit can select as his promotion tree
    }
}
