/*
 * Defines a playable level-5 undead warrior with a self-vampirism setting and the largest base
 * attack damage among these units, 120 against one nearest unit. initiateUnitParameters assigns
 * the inherited fields and calls refreshCurrentParameters(true) last. fillPromotionParty adds no
 * units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id144LifeStealer extends Unit {
    public Id144LifeStealer() {
    }

    public Id144LifeStealer(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 144;

        nameRU = "Крадущий жизнь";
        nameEN = "Life stealer";
        descriptionRU = "Создания и стражи высших вампиров их голод не знает предела";
        descriptionEN = "True vampires are gaurded by these fiends. Their hunger knows no limits";
        promotionTiers = 5;
        portraitPath = "units/Id144LifeStealer.jpg";
        attackOneImagePath = "unitActions/scythe3.png";
        groanPath = "sounds/groan/undead18.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing11.mp3";
        attackOneHitPath = "sounds/hit/massiveHack3.mp3";
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2400;
        baseInitiative = 50;
        baseHitPoints = 260;
        baseDeathResist = 0.15f;

        attackOne = true;
        baseAttackOneDamage = 120;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The heal percentage of 0.50 is stored next to the flag that switches self-vampirism on.
        selfVampirism = true;
        selfVampirismHealPercentage = 0.50f;

        // This is the only unit here that also sets a gold multiplier, 1.2. Alongside it is a
        // reputation discount of 0.25 at threshold multiplier -1, the same sign as Fallen Angel,
        // which promotes into this unit.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.25f;

        refreshCurrentParameters(true);
    }

    /**
     * Empty body, so no further promotion candidates are added to the list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> currentPromotionParty, UnitPermanentImprovements permanentImprovements) {
    }
}
