/*
 * Defines a playable level-4 undead warrior with a nearest-target spear attack and a second attack
 * that can reach any unit. initiateUnitParameters assigns the inherited fields and calls
 * refreshCurrentParameters(true) last. fillPromotionParty adds no candidates, so the list passed
 * in keeps whatever it already held.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id142Enslaver extends Unit {
    public Id142Enslaver() {
    }

    public Id142Enslaver(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 142;

        nameRU = "Поработитель";
        nameEN = "Enslaver";
        descriptionRU = "Поработители создают аванпосты для армии мёртвых. То что раньше было живописной деревней, может стать хорошим местом дислокации для нежити";
        descriptionEN = "Enslavers \"recruit\" undead. What once was a pictureque village is soon converted into a frontier outpost";
        promotionTiers = 5;
        portraitPath = "units/Id142Enslaver.jpg";
        attackOneImagePath = "unitActions/spear2.png";
        attackTwoImagePath = "unitActions/javelin2.png";
        groanPath = "sounds/groan/undead16.mp3";
        // Both attacks reuse the same swing and hit sounds; only their images differ.
        attackOneSoundPath = "sounds/action/swing8.mp3";
        attackTwoSoundPath = "sounds/action/swing8.mp3";
        attackOneHitPath = "sounds/hit/hack11.mp3";
        attackTwoHitPath = "sounds/hit/hack11.mp3";
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1630;
        baseInitiative = 50;
        baseHitPoints = 240;
        baseDeathResist = 0.15f;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The second attack trades damage for reach: 40 base damage against Scope.AnyUnit,
        // compared with the first attack's 60 against Scope.NearestUnits. Both attacks have
        // accuracy 0.8 and one target.
        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 1;

        // Uses the fame discount pair of 0.2 with multiplier 1, the same values as Death
        // messenger, which promotes into this unit.
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;

        // Called only after both attacks and the discount are set, so refreshed values start from
        // the complete base set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> currentPromotionParty, UnitPermanentImprovements permanentImprovements) {
    }
}
