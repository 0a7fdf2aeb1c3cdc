/*
 * A large demon unit with one heavy physical attack on a single nearest target that can also stun,
 * and the unit is itself flagged stun immune. fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id377Kurtael extends Unit {
    public Id377Kurtael() {
    }

    public Id377Kurtael(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 377;
        nameRU = "Куртаель";
        nameEN = "Kurtael";
        portraitPath = "units/Id377Kurtael.jpg";
        attackOneImagePath = "unitActions/bigSword3.png";
        groanPath = "sounds/groan/monster3.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing2.mp3";
        attackOneHitPath = "sounds/hit/massiveHack7.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 3770;

        baseInitiative = 50;
        baseHitPoints = 510;
        baseFireResist = 0.3f;
        // stunImmunity is a flag on this unit itself, separate from the stun fields further down
        // that are set with its attack.
        stunImmunity = true;

        attackOne = true;
        baseAttackOneDamage = 160;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // The stun has accuracy 0.8, equal to the attack's own, and duration 1. The damage of 160
        // is the highest base damage among the units here.
        stun = true;
        stunAccuracy = 0.8f;
        stunDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
