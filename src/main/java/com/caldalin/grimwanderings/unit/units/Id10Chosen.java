/*
 * Defines the Chosen, a level-5 orc warrior with one poisoned axe attack and blocks against all
 * four elements. initiateUnitParameters sets fixed values and calls refreshCurrentParameters(true)
 * once all are assigned. fillPromotionParty adds no successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id10Chosen extends Unit {

    public Id10Chosen() {
    }

    public Id10Chosen(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 10;
        nameRU = "Избранный";
        nameEN = "Chosen";
        descriptionRU = "Избранные это войны, которых перед боем зачаровывают верховные шаманы, им не страшна магия, а топоры их настолько пропитались кровью, что малейшая рана отравляет врага";
        descriptionEN = "Chosen are warriors enchanted by distinguised shamans before the battle. " +
                "They fear not magic, and their axes are stained with the cursed blood of countless victims, poisoning enemies";
        // Six promotion tiers, where the other unit files here set five.
        promotionTiers = 6;

        portraitPath = "units/Id10Chosen.jpg";
        attackOneImagePath = "unitActions/axe3.png";
        groanPath = "sounds/groan/orc9.mp3";
        attackOneSoundPath = "sounds/action/swing5.mp3";
        attackOneHitPath = "sounds/hit/hack4.mp3";

        race = Race.Orc;

        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2410;
        baseInitiative = 45;
        baseHitPoints = 250;
        // All four element block flags are set, whereas the Envoy of chaos only gets a fractional
        // fire resist.
        fireBlock = true;
        airBlock = true;
        earthBlock = true;
        waterBlock = true;

        attackOne = true;
        // At 100, this is the highest base damage among these unit files, paired with the lowest
        // initiative, 45.
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Poison hits less reliably than the attack itself, at 0.6 against 0.8, for 40 damage over
        // a duration of 2.
        poison = true;
        poisonAccuracy = 0.6f;
        poisonDamage = 40;
        poisonDuration = 2;

        // The gold multiplier of 0.5 is below the Dark overlord's 1.2; the reputation multiplier
        // and threshold sign are the same, and the discount is 0.2 instead of 0.25.
        promotionCosts.goldMultiplier = 0.5f;
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
