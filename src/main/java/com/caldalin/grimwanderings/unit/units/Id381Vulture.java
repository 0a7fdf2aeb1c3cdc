/*
 * Defines the neutral Vulture. initiateUnitParameters assigns its identity, media paths,
 * classification, level data, base stats and one attack to inherited Unit fields, then finishes
 * with refreshCurrentParameters(true); fillPromotionParty leaves its list untouched.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id381Vulture extends Unit {

    public Id381Vulture() {
        super();
    }

    public Id381Vulture(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 381;
        nameRU = "Стервятник";
        nameEN = "Vulture";

        portraitPath = "units/Id381Vulture.jpg";
        attackOneImagePath = "unitActions/claw3.png";
        groanPath = "sounds/groan/monster7.mp3";
        attackOneSoundPath = "sounds/action/swing16.mp3";
        attackOneHitPath = "sounds/hit/hack12.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2520;

        baseInitiative = 65;
        baseHitPoints = 150;

        attackOne = true;
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Unlike the NearestUnits scope used by Id37MinotaurWarrior and Id380SteelDragon, this
        // single-target attack uses AnyUnit.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Among these unit classes, only this one assigns the critical-hit chance and multiplier,
        // here 0.25f and 1.5f.
        attackOneCriticalHitChance = 0.25f;
        attackOneCriticalHitMultiplier = 1.5f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
