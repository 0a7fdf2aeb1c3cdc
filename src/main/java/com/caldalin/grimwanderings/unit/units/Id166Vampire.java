/*
 * Defines the undead mage with id 166: one death attack, self vampirism and a promotion path.
 * initiateUnitParameters assigns the base values and calls refreshCurrentParameters(true) last,
 * after they are all set. fillPromotionParty appends one new Id168VampireLord built with the same
 * improvements object the caller passes in.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id166Vampire extends Unit {
    /**
     * Empty body; only the implicit super() call runs.
     */
    public Id166Vampire() {
    }

    public Id166Vampire(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 166;
        nameRU = "Вампир";
        nameEN = "Vampire";
        descriptionRU = "Если некромант возжелает вечной жизни, то он становится вампиром, обретая силу и вечную молодость а вместе с этим и голод, что будет терзать его вечно";
        descriptionEN = "Necromancers who desire eternal youth can gain great strength and power, at the cost of ever consuming hunger";
        promotionTiers = 6;

        portraitPath = "units/Id166Vampire.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead10.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2315;

        baseInitiative = 40;
        baseHitPoints = 185;
        baseDeathResist = 0.4f;

        // Only attackOne is enabled; no attackTwo field is assigned in this class.
        attackOne = true;
        baseAttackOneDamage = 65;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // The flag and its percentage are set together.
        selfVampirism = true;
        selfVampirismHealPercentage = 0.2f;

        // These are the same two fields Id167Lich sets, but with both signs reversed: the
        // threshold multiplier is -1.0f and the discount is 0.2f.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds to the list without clearing it, so any units already in it stay. The same
        // improvements reference is handed to the new unit.
        units.add(new Id168VampireLord(unitPermanentImprovements));
    }
}
