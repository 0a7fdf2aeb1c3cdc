/*
 * Sets up a neutral dinosaur giant that, unlike the two other dinosaurs here, attacks with Earth
 * rather than physical damage, may pick any unit and lists six targets. initiateUnitParameters
 * also gives it regeneration 50 and earth resist 0.4f, and drops initiative to 20. It leaves
 * promotionTiers unassigned, so that field keeps whatever value it held when the method began.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id329Irritator extends Unit {
    @SuppressWarnings("unused")
    public Id329Irritator(){}
    public Id329Irritator(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 329;

        nameRU = "Ирритатор";
        nameEN = "Irritator";

        portraitPath = "units/Id329Irritator.jpg";
            attackOneImagePath = "unitActions/magicEarth1.png";

        groanPath = "sounds/groan/monster13.mp3";
            attackOneSoundPath = "sounds/action/magicEarth4.mp3";
            attackOneHitPath = "sounds/hit/effect4.mp3";

        race = Unit.Race.Dinosaur;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Giant;
        unitType = Unit.UnitType.RegularUnit;

        size = 2;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 3_860;

        baseInitiative = 20;
        baseHitPoints = 400;

        regeneration = 50;

            baseEarthResist = 0.4f;

        attackOne = true;
            baseAttackOneDamage = 120;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.Earth;
            attackOneScope = Unit.Scope.AnyUnit;
            attackOneNumberOfTargets = 6;

         // Called last, so it runs with regeneration and earth resist already set alongside the
         // attack values.
         refreshCurrentParameters(true);
    }

    /**
     * Appends no unit, so the caller's list is left as it was and this unit names no promotion
     * target.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> tierOneUnits, UnitPermanentImprovements unitPermanentImprovements){

    }
}
