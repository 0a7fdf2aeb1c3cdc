/*
 * Defines a level 2 dinosaur melee warrior with a single bite and no description strings. It sets
 * inherited Unit fields and then calls refreshCurrentParameters(true). Promotion leads to
 * Id324Tarbosaurus.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id323Ceratosaurus extends Unit {

    public Id323Ceratosaurus() {
    }

    public Id323Ceratosaurus(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 323;
        nameRU = "Цератозавр";
        nameEN = "Ceratosaurus";
        promotionTiers = 2;

        portraitPath = "units/Id323Ceratosaurus.jpg";
        attackOneImagePath = "unitActions/jaw1.png";

        groanPath = "sounds/groan/monster7.mp3";
        attackOneSoundPath = "sounds/action/bite2.mp3";
        attackOneHitPath = "sounds/hit/bite2.mp3";

        race = Race.Dinosaur;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;

        // 530 experience at level 2; the unit it promotes into is level 3.
        nextLevelExperience = 530;
        baseInitiative = 60;
        baseHitPoints = 130;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // NearestUnits with one target, so the bite hits a single adjacent enemy rather than any
        // position.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends a single successor built with the caller's improvements object.
        nextGenerationParty.add(new Id324Tarbosaurus(unitPermanentImprovements));
    }
}
