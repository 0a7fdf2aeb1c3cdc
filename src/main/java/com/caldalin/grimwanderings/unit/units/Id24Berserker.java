/*
 * Defines a playable orc unit of the Archer class with two ranged attacks. initiateUnitParameters
 * sets its level 4 stats, both attack profiles, art and sound paths, and promotion cost modifiers,
 * then calls refreshCurrentParameters once all of them are assigned. fillPromotionParty has an
 * empty body, so this unit offers no promotion targets.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id24Berserker extends Unit {

    public Id24Berserker() { super(); }
    public Id24Berserker(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 24;

        nameRU = "Берсеркер";
        nameEN = "Berserker";

        descriptionRU = "Войны не признающие оружия и брони, перед боем они бросают в строй врагов свои топоры и устремляются к врагам с голыми руками, повергая противников в ужас перед их яростью. Сам Нев хранит их";
        descriptionEN = "Neve himself protects these mad warriors. Unarmed, unarmored, they rush into battle, tearing into enemies with naked abandon, terrifying enemies";

        promotionTiers = 5;
        portraitPath = "units/Id24Berserker.jpg";
        attackOneImagePath = "unitActions/throwingAxe2.png";
        attackTwoImagePath = "unitActions/throwingAxe2.png";

        groanPath = "sounds/groan/orc23.mp3";
        attackOneSoundPath = "sounds/action/throw2.mp3";
        attackTwoSoundPath = "sounds/action/throw2.mp3";
        attackOneHitPath = "sounds/hit/hack13.mp3";
        attackTwoHitPath = "sounds/hit/hack13.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1555;

        baseInitiative = 55;
        baseHitPoints = 130;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit scope sets both throws apart from the NearestUnits scope used by every animal
        // unit in this group.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        // Only the second attack sets attackTwoNewTarget. Both attacks share damage 45, accuracy
        // 0.8, physical source, scope, target count, image and sounds, so this flag is the only
        // difference between them.
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 45;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 1;

        // Among these units, only this one sets promotionCosts values. The reputation discount is
        // -0.3 and the fame discount is 0.2, and both threshold multipliers are 1.0.
        promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
        promotionCosts.reputationDiscount = -0.3f;
        promotionCosts.fameDiscountThresholdMultiplier = 1.0f;
        promotionCosts.fameDiscount = 0.2f;

        // Runs after the cost modifiers as well as the stats, so every field assigned above is in
        // place first.
        refreshCurrentParameters(true);
    }

    /**
     * No promotion target is added to the party.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
    }

}
