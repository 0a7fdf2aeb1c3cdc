/*
 * Defines a level-1 dwarf burglar hero with two single-target attacks; initiateUnitParameters
 * assigns the inherited Unit fields and finishes with refreshCurrentParameters(true), and no
 * promotion candidates are added.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id45GimfurTheAggressor extends Unit{
    public Id45GimfurTheAggressor() {
    }

    public Id45GimfurTheAggressor(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 45;
        nameRU = "Гимфур агрессор";
        nameEN = "Gimfur the aggressor";

        // With id 45 set above this yields "units/Id45GimfurTheAggressor.jpg"; no description or
        // promotionTiers is assigned in this method.
        portraitPath = "units/Id" + id + "GimfurTheAggressor.jpg";
        attackOneImagePath = "unitActions/mace3.png";
        attackTwoImagePath = "unitActions/mace3.png";

        groanPath = "sounds/groan/humanMale1.mp3";
        attackOneSoundPath = "sounds/action/swing14.mp3";
        attackTwoSoundPath = "sounds/action/swing14.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow15.mp3";
        attackTwoHitPath = "sounds/hit/bluntBlow15.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Burglar;
        unitType = UnitType.Hero;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        baseInitiative = 55;
        baseHitPoints = 100;
        obscurityDuration = 1;

        attackOne = true;
        baseAttackOneDamage = 20;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Unit.Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The second attack reuses the first attack's image and sounds and differs only in source,
        // Fire instead of PhysicalDamage, and in accuracy, 0.8f against 0.85f.
        attackTwo = true;
        baseAttackTwoDamage = 20;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Fire;
        attackTwoScope = Unit.Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {

    }
}
