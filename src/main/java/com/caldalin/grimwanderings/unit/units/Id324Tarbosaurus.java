/*
 * Defines the level 3 dinosaur warrior reached from Id323Ceratosaurus. It keeps that unit's single
 * nearest-unit bite but raises hit points from 130 to 160 and damage from 45 to 65. Parameters are
 * set before refreshCurrentParameters(true) is called, and no promotion successors are added.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id324Tarbosaurus extends Unit {

    public Id324Tarbosaurus() {
    }

    public Id324Tarbosaurus(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 324;
        nameRU = "Тарбозавр";
        nameEN = "Tarbosaurus";
        // Same promotionTiers value, 2, as the Ceratosaurus it comes from.
        promotionTiers = 2;

        portraitPath = "units/Id324Tarbosaurus.jpg";
        attackOneImagePath = "unitActions/jaw2.png";

        groanPath = "sounds/groan/monster8.mp3";
        attackOneSoundPath = "sounds/action/bite3.mp3";
        attackOneHitPath = "sounds/hit/bite3.mp3";

        race = Race.Dinosaur;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;

        nextLevelExperience = 935;
        baseInitiative = 60;
        baseHitPoints = 160;

        attackOne = true;
        baseAttackOneDamage = 65;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * The empty body leaves the caller's list untouched.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
