/*
 * Defines a playable level-4 undead warrior with two physical attacks on nearest units and no
 * further promotions. initiateUnitParameters writes the inherited base fields and closes with
 * refreshCurrentParameters(true). fillPromotionParty leaves the given list untouched.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id143DeadlyTies extends Unit {
    public Id143DeadlyTies() {
    }

    /**
     * Passes the permanent improvements on to Unit unchanged.
     */
    public Id143DeadlyTies(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 143;

        nameRU = "Смертельные узы";
        nameEN = "Deadly ties";
        descriptionRU = "Лучшие убийцы среди неживых. Если хозяину смерти нужно чтобы кто-то умер, он посылает смертельнве узы";
        descriptionEN = "The finest killers among the undead. When the Master of Death needs someone gone, the Deathbound are the answer";
        promotionTiers = 5;
        portraitPath = "units/Id143DeadlyTies.jpg";
        // The big-sword image and massive swing and hit sounds belong to attack one, and the
        // regular sword set to attack two, even though both attacks deal the same damage.
        attackOneImagePath = "unitActions/bigSword2.png";
        attackTwoImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/undead17.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing10.mp3";
        attackTwoSoundPath = "sounds/action/swing6.mp3";
        attackOneHitPath = "sounds/hit/massiveHack2.mp3";
        attackTwoHitPath = "sounds/hit/hack8.mp3";
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1640;
        baseInitiative = 50;
        baseHitPoints = 250;
        baseDeathResist = 0.15f;

        // Each attack deals 60 base physical damage at accuracy 0.8 to one nearest unit, so the
        // two strikes differ only in their media and in the attackTwoNewTarget flag.
        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 60;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        // A reputation discount of 0.2 at multiplier 1, the same pair Wraithguard uses but without
        // its title discount.
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> currentPromotionParty, UnitPermanentImprovements permanentImprovements) {
    }
}
