/*
 * A dragon warrior unit with equal resists in six damage kinds and one physical attack on a single
 * nearest target. It lists Id380SteelDragon as its only promotion candidate, and its constructors
 * defer to Unit as in the other unit classes.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id379SevereDragon extends Unit {
    public Id379SevereDragon() {
    }

    public Id379SevereDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 379;
        nameRU = "Суровый дракон";
        nameEN = "Severe dragon";
        promotionTiers = 2;
        portraitPath = "units/Id379SevereDragon.jpg";
        attackOneImagePath = "unitActions/claw3.png";
        groanPath = "sounds/groan/monster5.mp3";
        attackOneSoundPath = "sounds/action/swing14.mp3";
        attackOneHitPath = "sounds/hit/hack10.mp3";
        race = Unit.Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2575;

        baseInitiative = 40;
        baseHitPoints = 250;
        // All six resists are 0.25. None is derived from another, so each must be changed on its
        // own line.
        basePhysicalDamageResist = 0.25f;
        baseFireResist = 0.25f;
        baseAirResist = 0.25f;
        baseEarthResist = 0.25f;
        baseWaterResist = 0.25f;
        baseDeathResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 140;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {
        // The improvements argument is handed unchanged to the new Id380SteelDragon, as in every
        // other promotion list here.
        unitArray.add(new Id380SteelDragon(unitPermanentImprovements));
    }
}
