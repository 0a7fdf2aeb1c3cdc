/*
 * Sets up the neutral medusa warrior that Id330MedusaFighter promotes into. It raises level from 2
 * to 3, hit points from 150 to 200 and damage from 50 to 70, and adds poison to the same physical
 * melee attack. As in the fighter, initiateUnitParameters ends with refreshCurrentParameters, but
 * here fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id331MedusaSolder extends Unit {
    @SuppressWarnings("unused")
    public Id331MedusaSolder(){}
    public Id331MedusaSolder(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 331;

        nameRU = "Медуза солдат";
        nameEN = "Medusa solder";

        promotionTiers = 2;

        portraitPath = "units/Id331MedusaSolder.jpg";
            attackOneImagePath = "unitActions/sword2.png";

        groanPath = "sounds/groan/humanFemale7.mp3";
            attackOneSoundPath = "sounds/action/swing23.mp3";
            attackOneHitPath = "sounds/hit/hack14.mp3";

        race = Unit.Race.Medusa;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Warrior;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1_055;

        baseInitiative = 50;
        baseHitPoints = 200;

        attackOne = true;
            baseAttackOneDamage = 70;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.PhysicalDamage;
            attackOneScope = Unit.Scope.NearestUnits;
            attackOneNumberOfTargets = 1;

        // Poison is set only here and not on Id330MedusaFighter; its accuracy of 0.6f is lower
        // than the attack's 0.8f.
        poison = true;
            poisonAccuracy = 0.6f;
            poisonDamage = 25;
            poisonDuration = 2;

        // Placed after the poison block so those fields are assigned before it runs.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> tierThreeUnits, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
