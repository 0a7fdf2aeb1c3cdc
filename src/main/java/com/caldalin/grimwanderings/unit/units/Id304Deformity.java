/*
 * Defines the Deformity, a Werewolf giant with no promotion; the constructors delegate to Unit and
 * initiateUnitParameters assigns fixed values before calling refreshCurrentParameters. It does not
 * assign promotionTiers.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id304Deformity extends Unit {

    public Id304Deformity() {
        super();
    }

    public Id304Deformity(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    /**
     * Adds nothing, so no promotion target is offered.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
    }

    @Override
    public void initiateUnitParameters() {

        id = 304;
        nameRU = "Деформация";
        nameEN = "Deformity";

        portraitPath = "units/Id304Deformity.jpg";
        attackOneImagePath = "unitActions/claw2.png";

        groanPath = "sounds/groan/monster6.mp3";
        attackOneSoundPath = "sounds/action/swing12.mp3";
        attackOneHitPath = "sounds/hit/hack4.mp3";

        race = Race.Werewolf;
        type = Type.Neutral;

        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        // Size 2, while every other unit in these files has size 1.
        size = 2;
        level = 3;
        subLevel = 1;
        // The highest experience threshold, hit points (280) and damage (110) among these units.
        nextLevelExperience = 1600;
        baseInitiative = 60;
        baseHitPoints = 280;

        attackOne = true;
        baseAttackOneDamage = 110;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Stays after all assignments so that it runs on the values set above.
        refreshCurrentParameters(true);

    }
}
