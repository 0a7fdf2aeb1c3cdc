/*
 * Defines a neutral dinosaur giant unit by filling inherited Unit fields in initiateUnitParameters
 * and by naming its single promotion target. The two constructors only pass through to Unit. The
 * parameter method sets identity, media paths, classification, level, stats and one physical melee
 * attack, and calls refreshCurrentParameters last. fillPromotionParty appends a new
 * Id328Albertosaurus built with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id327Megalosaur extends Unit {
    @SuppressWarnings("unused")
    public Id327Megalosaur(){}
    public Id327Megalosaur(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 327;

        nameRU = "Мегалозавр";
        nameEN = "Megalosaur";

        promotionTiers = 3;

        portraitPath = "units/Id327Megalosaur.jpg";
            attackOneImagePath = "unitActions/jaw2.png";

        groanPath = "sounds/groan/monster11.mp3";
            attackOneSoundPath = "sounds/action/bite2.mp3";
            attackOneHitPath = "sounds/hit/bite2.mp3";

        race = Unit.Race.Dinosaur;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Giant;
        unitType = Unit.UnitType.RegularUnit;

        size = 2;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1_490;

        baseInitiative = 50;
        baseHitPoints = 320;

        attackOne = true;
            baseAttackOneDamage = 110;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.PhysicalDamage;
            attackOneScope = Unit.Scope.NearestUnits;
            attackOneNumberOfTargets = 1;

         // Runs after every field above is assigned, so anything it reads from them sees this
         // unit's final values.
         refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> tierTwoUnits, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds a new instance on each call and passes the caller's improvements object on to it as
        // given.
        tierTwoUnits.add(new Id328Albertosaurus(unitPermanentImprovements));
    }
}
