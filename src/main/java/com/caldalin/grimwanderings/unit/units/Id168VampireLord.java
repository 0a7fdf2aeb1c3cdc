/*
 * Defines the undead mage with id 168: a level-6 unit with one death attack and mass vampirism.
 * initiateUnitParameters assigns the base values, including the fullest promotionCosts setup in
 * this document, which adds gold and reputation multipliers and a title-based discount. It then
 * calls refreshCurrentParameters(true) last. fillPromotionParty is empty, so its list stays
 * unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id168VampireLord extends Unit {
    /**
     * Empty body; only the implicit super() call runs.
     */
    public Id168VampireLord() {
    }

    public Id168VampireLord(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 168;
        nameRU = "Повелитель вампиров";
        nameEN = "Vampire lord";
        descriptionRU = "Вампир управляющий уже не просто кровью но самой жизненной энергией он может подпитывать нетолько себя но и своих союзников";
        descriptionEN = "Vampire Lords feed not only on blood but on the vital essence itself. " +
                "Their skill is so great they can even nurture allies with this vitality";
        promotionTiers = 6;

        portraitPath = "units/Id168VampireLord.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead12.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2720;

        baseInitiative = 40;
        baseHitPoints = 210;
        baseDeathResist = 0.4f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Uses the mass form of vampirism, at 0.1f, where Id166Vampire sets the self form at 0.2f.
        massVampirism = true;
        massVampirismHealPercentage = 0.1f;

        // Besides the reputation pair used elsewhere, this sets a gold multiplier of 1.2f, a
        // reputation multiplier of 0.2f and a 0.4f discount tied to the fatherOfDarkness title.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
        promotionCosts.reputationDiscount = -0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.fatherOfDarkness;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
