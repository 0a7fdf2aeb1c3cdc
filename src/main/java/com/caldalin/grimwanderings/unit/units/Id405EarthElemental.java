/*
 * Defines the earth elemental: initiateUnitParameters fills the inherited Unit fields and ends
 * with refreshCurrentParameters(true), and fillPromotionParty adds nothing. Its profile differs
 * from the other three elementals in its spread of resistances and its single-target melee scope.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id405EarthElemental extends Unit {

    public Id405EarthElemental() {}

    public Id405EarthElemental(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 405;

        nameRU = "Земляной элементаль";
        nameEN = "Earth elemental";

        portraitPath = "units/Id405EarthElemental.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";

        groanPath = "sounds/groan/monster22.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elemental;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 5;
        subLevel = 1;
        nextLevelExperience = 3740;

        baseInitiative = 40;
        baseHitPoints = 450;
        // Five resistances (physical, fire, air, water, death) are 0.3 and earth is 0.9; the fire,
        // air and water elementals each set only their own element's resistance.
        basePhysicalDamageResist = 0.3f;
        baseFireResist = 0.3f;
        baseAirResist = 0.3f;
        baseEarthResist = 0.9f;
        baseWaterResist = 0.3f;
        baseDeathResist = 0.3f;
        petrificationImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 150;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        // NearestUnits with one target, where the fire, air and water elementals use AnyUnit with
        // six targets.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Comes after every field above is set.
        refreshCurrentParameters(true);
    }

    /**
     * Adds no entries to promotions.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotions, UnitPermanentImprovements improvements) {
    }

}
