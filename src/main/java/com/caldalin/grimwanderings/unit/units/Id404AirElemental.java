/*
 * Defines the air elemental: initiateUnitParameters fills the inherited Unit fields with fixed
 * values and then calls refreshCurrentParameters(true), and fillPromotionParty adds no promotion
 * options. The second constructor passes the permanent improvements to Unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id404AirElemental extends Unit {

    public Id404AirElemental() {}

    public Id404AirElemental(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 404;

        nameRU = "Воздушный элементаль";
        nameEN = "Air elemental";

        portraitPath = "units/Id404AirElemental.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/monster21.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elemental;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        // Giant class and size 2, unlike the size-1 Mage fire elemental.
        size = 2;

        level = 5;
        subLevel = 1;
        nextLevelExperience = 3490;

        baseInitiative = 50;
        baseHitPoints = 500;
        // Only the air resistance is set; the other resistances keep whatever Unit gives them.
        baseAirResist = 0.9f;
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Runs after all assignments above.
        refreshCurrentParameters(true);
    }

    /**
     * Empty, so no promotion is offered.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotions, UnitPermanentImprovements improvements) {
    }

}
