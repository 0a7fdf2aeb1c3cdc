/*
 * Sets up a neutral medusa warrior with one physical melee attack on a single nearest unit, and
 * names Id331MedusaSolder as its promotion. initiateUnitParameters assigns inherited Unit fields
 * and ends with refreshCurrentParameters. fillPromotionParty appends a new Id331MedusaSolder built
 * from the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id330MedusaFighter extends Unit {
    @SuppressWarnings("unused")
    public Id330MedusaFighter(){}
    public Id330MedusaFighter(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 330;

        nameRU = "Медуза боец";
        nameEN = "Medusa fighter";

        promotionTiers = 2;

        portraitPath = "units/Id330MedusaFighter.jpg";
            attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/humanFemale6.mp3";
            attackOneSoundPath = "sounds/action/swing22.mp3";
            attackOneHitPath = "sounds/hit/hack13.mp3";

        race = Unit.Race.Medusa;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Warrior;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 470;

        baseInitiative = 50;
        baseHitPoints = 150;

        attackOne = true;
            baseAttackOneDamage = 50;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.PhysicalDamage;
            attackOneScope = Unit.Scope.NearestUnits;
            attackOneNumberOfTargets = 1;

         // Kept as the last statement so it runs once level, hit points and attack values are all
         // in place.
         refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> tierTwoUnits, UnitPermanentImprovements unitPermanentImprovements) {
        // Each call adds exactly one unit, so calling twice with the same list adds two.
        tierTwoUnits.add(new Id331MedusaSolder(unitPermanentImprovements));
    }
}
