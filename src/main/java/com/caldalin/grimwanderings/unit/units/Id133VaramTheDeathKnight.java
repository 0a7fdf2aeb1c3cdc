/*
 * Defines an undead warrior hero that starts at level 1 with 100 experience to the next level,
 * whose melee attack heals it by a share of its damage. Unlike the regular units, it sets no
 * description, promotion tiers or promotion costs, so those fields keep whatever values Unit gives
 * them.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id133VaramTheDeathKnight extends Unit {

    public Id133VaramTheDeathKnight(){
    }

    public Id133VaramTheDeathKnight(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 133;
        nameRU = "Варам рыцарь смерти";
        nameEN = "Varam the death knight";

        //ARTWORK
        portraitPath = "units/Id133VaramTheDeathKnight.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/undead7.mp3";
        attackOneSoundPath = "sounds/action/swing1.mp3";
        attackOneHitPath = "sounds/hit/hack4.mp3";

        //COMMON
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.Hero;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 50;
        baseHitPoints = 150;

        //ABILITIES
        //basic attack
        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // NearestUnits scope with one target is the melee pattern this hero shares with the
        // skeleton line.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // ability
        selfVampirism = true;
        // If the 0.4 applies to damage dealt, a full 50-damage hit heals 20.
        selfVampirismHealPercentage = 0.4f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {

    }
}
