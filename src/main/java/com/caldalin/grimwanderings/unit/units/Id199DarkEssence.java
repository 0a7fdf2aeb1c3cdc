/*
 * Defines an elf archer with one physical attack and a physical resistance value.
 * initiateUnitParameters writes the inherited Unit fields, including reputation promotion costs,
 * and ends with refreshCurrentParameters(true). fillPromotionParty adds nothing, so the promotion
 * line from Id196InvisibleWarrior stops at this unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id199DarkEssence extends Unit {

    public Id199DarkEssence() {
    }

    public Id199DarkEssence(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    public void initiateUnitParameters() {

        id = 199;

        nameRU = "Темная сущность";
        nameEN = "Dark essence";
        descriptionRU = "Чувство смерти этим существам не присуще. Они квинтэссенция меткости. Ими движет только хладнокровный разум. Выпонить или погибнуть";
        descriptionEN = "Some say these killers are born with the kiss of Death. The truth is that these killers learn their deadly craft through years of painful practice";
        promotionTiers = 6;
        portraitPath = "units/Id199DarkEssence.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/undead25.mp3";
        attackOneSoundPath = "sounds/action/arrow2.mp3";
        attackOneHitPath = "sounds/hit/arrow2.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1660;
        baseInitiative = 60;
        baseHitPoints = 100;
        // This is the only resistance assigned in these units; every other base resistance keeps
        // its inherited value.
        basePhysicalDamageResist = 0.95f;
        attackOne = true;
        baseAttackOneDamage = 95;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Uses the same threshold multiplier of -1 as Id196InvisibleWarrior, but with a larger
        // discount, 0.25 against 0.2. Unlike that unit, it also sets a reputation multiplier of
        // 0.2.
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.25f;

        refreshCurrentParameters(true);

    }

    /**
     * No candidates are added, so a unit of this kind cannot be promoted further.
     */
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements permanentImprovements) {

    }

}
