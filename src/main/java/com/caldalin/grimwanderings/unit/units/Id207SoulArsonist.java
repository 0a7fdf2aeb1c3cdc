/*
 * Defines the level 4 elven fire mage promoted from the Druid, with 120 hit points and 50 fire
 * damage over six targets. Besides damage, its attack carries a physical resistance reduction. Its
 * promotion costs set gold, reputation and fame modifiers. fillPromotionParty adds nothing, so no
 * further promotion follows from this unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id207SoulArsonist extends Unit{
    public Id207SoulArsonist() {
        super();
    }

    public Id207SoulArsonist(UnitPermanentImprovements bonuses) {
        super(bonuses);
    }

    @Override
    public void initiateUnitParameters() {
        id = 207;
        nameRU = "Поджигатель душ";
        nameEN = "Soul arsonist";
        descriptionRU = "Потомок чистокровных эльфов который познал и отточил умения по " +
                "ипользованию стихии огня и не отвернулся от своего божества";
        descriptionEN = "Though preferring a more destructive magic, these elves did " +
                "not turn away from Wendigo";

        promotionTiers = 5;

        portraitPath = "units/Id207SoulArsonist.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/humanMale3.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1790;
        baseInitiative = 45;
        baseHitPoints = 120;

        baseFireResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // The reduction gets its own accuracy of 1, above the 0.8 used for the damage, with an
        // amount of 0.2 and a duration of 2.
        physicalDamageResistReduction = true;
        physicalDamageResistReductionAccuracy = 1f;
        physicalDamageResistReductionAmount = 0.2f;
        physicalDamageResistReductionDuration = 2;

        // The archers set a reputation threshold multiplier of -1, but this unit uses 1 for both
        // reputation and fame. It pairs a fame discount of 0.3 with a reputation discount of -0.2.
        promotionCosts.goldMultiplier = 0.8f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = -0.2f;
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.3f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements bonuses) {
    }
}
