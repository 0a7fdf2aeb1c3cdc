/*
 * Sets up the neutral dinosaur giant that Id327Megalosaur promotes into, by assigning inherited
 * Unit fields in initiateUnitParameters and then calling refreshCurrentParameters. Its numbers sit
 * one step above Megalosaur's: level 3 to 4, hit points 320 to 400, damage 110 to 140, and
 * next-level experience 1,490 to 2,600. Initiative, accuracy, scope and target count stay the
 * same.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id328Albertosaurus extends Unit {
    @SuppressWarnings("unused")
    public Id328Albertosaurus(){}
    public Id328Albertosaurus(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 328;

        nameRU = "Альбертозавр";
        nameEN = "Albertosaurus";

        promotionTiers = 3;

        portraitPath = "units/Id328Albertosaurus.jpg";
            attackOneImagePath = "unitActions/jaw2.png";

        groanPath = "sounds/groan/monster12.mp3";
            attackOneSoundPath = "sounds/action/bite3.mp3";
            attackOneHitPath = "sounds/hit/bite3.mp3";

        race = Unit.Race.Dinosaur;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Giant;
        unitType = Unit.UnitType.RegularUnit;

        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2_600;

        baseInitiative = 50;
        baseHitPoints = 400;

        attackOne = true;
            baseAttackOneDamage = 140;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.PhysicalDamage;
            attackOneScope = Unit.Scope.NearestUnits;
            attackOneNumberOfTargets = 1;

         refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so the list the caller passes in comes back exactly as it went in and no
     * promotion target follows this unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> tierThreeUnits, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
