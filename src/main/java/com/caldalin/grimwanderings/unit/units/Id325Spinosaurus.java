/*
 * Configures a standalone level 4 dinosaur warrior that trades speed for damage, with 115 bite
 * damage and 260 hit points. Base fields are set before refreshCurrentParameters(true) runs, and
 * promotion adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id325Spinosaurus extends Unit {

    public Id325Spinosaurus() {
    }

    public Id325Spinosaurus(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 325;
        nameRU = "Спинозавр";
        nameEN = "Spinosaurus";

        portraitPath = "units/Id325Spinosaurus.jpg";
        attackOneImagePath = "unitActions/jaw2.png";

        groanPath = "sounds/groan/monster9.mp3";
        attackOneSoundPath = "sounds/action/bite4.mp3";
        attackOneHitPath = "sounds/hit/bite4.mp3";

        race = Race.Dinosaur;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;

        nextLevelExperience = 1540;
        // Initiative 30 is the lowest of these units, against 60 for the Ceratosaurus and
        // Tarbosaurus.
        baseInitiative = 30;
        baseHitPoints = 260;

        attackOne = true;
        baseAttackOneDamage = 115;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * No units are added, so the caller's list stays as passed.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
