/*
 * Defines the neutral Steel dragon. initiateUnitParameters fills inherited Unit fields with its
 * identity, media paths, classification, level data, base stats, six resistances and one
 * single-target attack, then calls refreshCurrentParameters(true). Its fillPromotionParty adds
 * nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id380SteelDragon extends Unit {

    public Id380SteelDragon() {
        super();
    }

    public Id380SteelDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 380;
        nameRU = "Стальной дракон";
        nameEN = "Steel dragon";
        promotionTiers = 2;

        portraitPath = "units/Id380SteelDragon.jpg";
        attackOneImagePath = "unitActions/claw3.png";
        groanPath = "sounds/groan/monster6.mp3";
        attackOneSoundPath = "sounds/action/swing15.mp3";
        attackOneHitPath = "sounds/hit/hack11.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2715;

        baseInitiative = 40;
        baseHitPoints = 300;

        // The same 0.3f value is given to all six resistances set here, physical damage and the
        // five listed elements alike.
        basePhysicalDamageResist = 0.3f;
        baseFireResist = 0.3f;
        baseAirResist = 0.3f;
        baseEarthResist = 0.3f;
        baseWaterResist = 0.3f;
        baseDeathResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 180;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Runs after every assignment above, including the resistances, so anything it reads sees
        // this unit's values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
