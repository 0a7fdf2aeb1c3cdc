/*
 * Defines the undead mage with id 169: a level-6 unit whose single death attack deals 100 base
 * damage to six targets with scope AnyUnit at 0.8f accuracy. initiateUnitParameters assigns every
 * base value and then calls refreshCurrentParameters(true). fillPromotionParty has an empty body,
 * so the given list is not changed.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id169ParamountLich extends Unit {
    /**
     * Empty body; only the implicit super() call runs.
     */
    public Id169ParamountLich() {
    }

    public Id169ParamountLich(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 169;
        nameRU = "Верховный лич";
        nameEN = "Paramount lich";
        descriptionRU = "Сильнейший маг в армии мёртвых. " +
                "Он и есть смерть";
        descriptionEN = "The strongest magician in the army of the dead. " +
                "He IS death";
        promotionTiers = 6;

        portraitPath = "units/Id169ParamountLich.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead13.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2990;

        baseInitiative = 40;
        baseHitPoints = 185;
        baseDeathResist = 0.4f;

        // This is the only attack enabled; no attackTwo fields are set.
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // These promotionCosts values match Id166Vampire's: threshold multiplier -1.0f and
        // discount 0.2f.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        promotionCosts.reputationDiscount = 0.2f;

        // Runs after all base assignments so they are in place when it executes.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
