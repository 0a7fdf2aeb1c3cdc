/*
 * Defines a level-1 dwarf archer hero whose single attack uses Scope.AnyUnit rather than
 * NearestUnits, plus a counterattack setting; initiateUnitParameters assigns the inherited fields
 * and ends with refreshCurrentParameters(true).
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id46FafurTheGunner extends Unit{
    public Id46FafurTheGunner() {
    }

    public Id46FafurTheGunner(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 46;
        nameRU = "Фафур стрелок";
        nameEN = "Fafur the gunner";

        portraitPath = "units/Id" + id + "FafurTheGunner.jpg";
        attackOneImagePath = "unitActions/gun2.png";

        groanPath = "sounds/groan/humanMale2.mp3";
        attackOneSoundPath = "sounds/action/gun1.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow4.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.Hero;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        baseInitiative = 50;
        baseHitPoints = 120;

        // One counterattack hit scaled by 0.8f; if the percentage is applied directly to the 45
        // base damage below, 45 × 0.8 gives 36.
        counterAttackNumberOfHits = 1;
        counterAttackDamagePercentage = 0.8f;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit instead of the NearestUnits scope used by the melee units in these files.
        attackOneScope = Unit.Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {

    }
}
