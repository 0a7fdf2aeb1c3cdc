/*
 * Defines the water elemental: initiateUnitParameters writes fixed values into the inherited Unit
 * fields and then calls refreshCurrentParameters(true), and fillPromotionParty adds no promotion
 * options. The second constructor forwards the permanent improvements to Unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id406WaterElemental extends Unit {

    public Id406WaterElemental() {}

    public Id406WaterElemental(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 406;

        nameRU = "Водяной элементаль";
        nameEN = "Water elemental";

        portraitPath = "units/Id406WaterElemental.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/monster23.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elemental;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 5;
        subLevel = 1;
        nextLevelExperience = 3890;

        baseInitiative = 40;
        // 550 hit points, the highest of the four elementals (fire 150, air 500, earth 450).
        baseHitPoints = 550;
        // Water is the only resistance set here; no immunity flag is set, as with the air
        // elemental.
        baseWaterResist = 0.9f;
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Called after all assignments above.
        refreshCurrentParameters(true);
    }

    /**
     * Leaves the promotions list as it was.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotions, UnitPermanentImprovements improvements) {
    }

}
