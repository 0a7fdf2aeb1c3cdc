/*
 * Defines the raging beast, an Orc Playable giant: initiateUnitParameters sets inherited Unit
 * fields, adjusts two promotionCosts values and then calls refreshCurrentParameters(true).
 * fillPromotionParty offers two promotions, Id43Devastator and Id44SentinelOfBeing, both built
 * with the improvements passed in.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id40RagingBeast extends Unit {

    public Id40RagingBeast() {}

    public Id40RagingBeast(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 40;

        nameRU = "Яростный зверь";
        nameEN = "Raging beast";

        descriptionRU = "Яростные звери впадают в безумие от звуков битв и запаха крови. " +
                "И не дай Бог вам встать на его пути";
        descriptionEN = "Raging beasts berserk from the sounds and smells of battle. " +
                "Divines save you should you encounter one in battle";

        // Five promotion tiers, compared with three on the spiders.
        promotionTiers = 5;
        portraitPath = "units/Id40RagingBeast.jpg";
        attackOneImagePath = "unitActions/mace2.png";

        groanPath = "sounds/groan/monster7.mp3";
        attackOneSoundPath = "sounds/action/swing12.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow2.mp3";

        race = Race.Orc;
        // Playable type, where the elementals, drider and spiders are Neutral.
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 2500;

        baseInitiative = 40;
        baseHitPoints = 500;
        attackOne = true;
        baseAttackOneDamage = 150;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Writes into the inherited promotionCosts object before refreshCurrentParameters runs:
        // the threshold multiplier becomes -1f and the discount 0.3f.
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = 0.3f;

        // Called after every field and the promotionCosts values are set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotions, UnitPermanentImprovements improvements) {
        // Two options are appended in this order, Id43Devastator then Id44SentinelOfBeing, after
        // anything the caller already placed in the list.
        promotions.add(new Id43Devastator(improvements));
        promotions.add(new Id44SentinelOfBeing(improvements));
    }

}
