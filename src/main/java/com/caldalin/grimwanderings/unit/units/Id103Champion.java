/*
 * Defines unit id 103, a level-4, size-1 human warrior and regular unit. It has a physical
 * single-target attack and a single counter-attack at full damage percentage. It also blocks
 * physical damage and resists physical damage at 0.4 and fire, air, earth, water and death at 0.2.
 * Its promotion costs are tied to gold and fame instead of reputation. The no-argument constructor
 * serves UnitUtilities' reflective lookup, and the second constructor carries permanent
 * improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id103Champion extends Unit {

    public Id103Champion() {
        super();
    }

    public Id103Champion(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 103;
        nameRU = "Чемпион";
        nameEN = "Champion";
        descriptionRU = "Не каждый может носить этот титул. Лишь те, кто победил в боях на выживание в королевском колизее";
        descriptionEN = "Only those who survive the collesium can be called true Champions";
        promotionTiers = 5;
        portraitPath = "units/Id103Champion.jpg";
        attackOneImagePath = "unitActions/bigSword2.png";
        groanPath = "sounds/groan/humanMale10.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing8.mp3";
        attackOneHitPath = "sounds/hit/massiveHack8.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1600;
        baseInitiative = 50;
        baseHitPoints = 200;
        // One counter-attack hit at a damage percentage of 1.0. Among ids 100 to 103, only this
        // unit sets counter-attack values.
        counterAttackNumberOfHits = 1;
        counterAttackDamagePercentage = 1f;
        basePhysicalDamageResist = 0.4f;
        baseFireResist = 0.2f;
        baseAirResist = 0.2f;
        baseEarthResist = 0.2f;
        baseWaterResist = 0.2f;
        baseDeathResist = 0.2f;
        // Sets physicalDamageBlock in addition to the 0.4 physical resist above.
        physicalDamageBlock = true;
        attackOne = true;
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Promotion pricing uses a gold multiplier of 1.2 and a fame discount of 0.25; no
        // reputation fields are touched.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.fameDiscountThresholdMultiplier = 1f;
        promotionCosts.fameDiscount = 0.25f;

        // Called last, after every base value above has been assigned.
        refreshCurrentParameters(true);
    }

    /**
     * Left empty, so this unit has no promotion targets.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsToAssign, UnitPermanentImprovements unitPermanentImprovements) {

    }

}
