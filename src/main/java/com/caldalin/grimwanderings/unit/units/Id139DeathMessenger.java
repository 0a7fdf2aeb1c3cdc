/*
 * Defines a playable level-3 undead warrior with two physical attacks and the two units it can be
 * promoted into. initiateUnitParameters fills the fields inherited from Unit with fixed identity,
 * media, combat and promotion-cost values, then ends by calling refreshCurrentParameters(true).
 * fillPromotionParty appends two new candidate units, each built from the caller's permanent
 * improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id139DeathMessenger extends Unit {
    public Id139DeathMessenger() {
    }

    /**
     * Hands the improvements straight to the Unit constructor; the no-argument constructor above
     * does no setup of its own.
     */
    public Id139DeathMessenger(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 139;

        nameRU = "Посланник смерти";
        nameEN = "Death messenger";
        descriptionRU = "Разведка армии мёртвых, там где проходят посланники смерти скоро не останется места живым";
        descriptionEN = "Covert operatives of the undead, where these go misery follows";
        promotionTiers = 5;
        portraitPath = "units/Id139DeathMessenger.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        attackTwoImagePath = "unitActions/scythe2.png";
        groanPath = "sounds/groan/undead13.mp3";
        attackOneSoundPath = "sounds/action/swing5.mp3";
        attackTwoSoundPath = "sounds/action/massiveSwing1.mp3";
        attackOneHitPath = "sounds/hit/hack8.mp3";
        attackTwoHitPath = "sounds/hit/massiveHack1.mp3";
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 925;
        baseInitiative = 50;
        baseHitPoints = 200;
        baseDeathResist = 0.15f;

        // Both attacks use the same numbers: 40 base physical damage at accuracy 0.8 against one
        // nearest unit. The second attack differs only in its image, sound and hit paths and in
        // the attackTwoNewTarget flag.
        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;

        // Runs after every base value and promotion cost above is assigned, so any of these fields
        // it reads already hold their final values.
        refreshCurrentParameters(true);
    }

    /**
     * Appends to the caller's list without clearing it, so a second call adds the Enslaver and
     * Deadly ties pair again, in the same order.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> currentPromotionParty, UnitPermanentImprovements permanentImprovements) {
        currentPromotionParty.add(new Id142Enslaver(permanentImprovements));
        currentPromotionParty.add(new Id143DeadlyTies(permanentImprovements));
    }
}
