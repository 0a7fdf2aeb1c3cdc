/*
 * Defines a level 2 dinosaur of the Giant class with one nearest-unit bite. It sets inherited Unit
 * fields, then calls refreshCurrentParameters(true). Promotion offers Id327Megalosaur.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id326Tyrannosaur extends Unit {

    public Id326Tyrannosaur() {
    }

    public Id326Tyrannosaur(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 326;
        nameRU = "Тираннозавр";
        nameEN = "Tyrannosaur";
        promotionTiers = 3;

        portraitPath = "units/Id326Tyrannosaur.jpg";
        attackOneImagePath = "unitActions/jaw1.png";

        groanPath = "sounds/groan/monster10.mp3";
        attackOneSoundPath = "sounds/action/bite1.mp3";
        attackOneHitPath = "sounds/hit/bite1.mp3";

        race = Race.Dinosaur;
        type = Type.Neutral;

        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        // Size 2 is the only size above 1 among these units, paired with the Giant class.
        size = 2;
        level = 2;
        subLevel = 1;

        nextLevelExperience = 830;
        baseInitiative = 50;
        // 250 hit points at level 2, close to the level 4 Spinosaurus's 260.
        baseHitPoints = 250;

        attackOne = true;
        baseAttackOneDamage = 75;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends one Id327Megalosaur built with the same improvements object.
        nextGenerationParty.add(new Id327Megalosaur(unitPermanentImprovements));
    }
}
