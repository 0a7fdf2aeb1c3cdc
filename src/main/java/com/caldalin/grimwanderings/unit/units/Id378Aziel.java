/*
 * A large demon unit with 666 hit points and a Fire attack on up to six targets that also applies
 * burning. fillPromotionParty adds nothing, so no promotion candidates come from this class.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id378Aziel extends Unit {
    public Id378Aziel() {
    }

    public Id378Aziel(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 378;
        nameRU = "Азиэль";
        nameEN = "Aziel";
        portraitPath = "units/Id378Aziel.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/monster4.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 4490;

        baseInitiative = 40;
        baseHitPoints = 666;
        baseFireResist = 0.3f;

        attackOne = true;
        // The Fire attack matches Id372Nefthada in damage 100, accuracy 0.8, scope and target
        // count. This unit differs by size, hit points and the burning effect.
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // Burning is set like the poison block of Id370Mahallat, with its own accuracy of 0.5 and
        // duration 2, but with damage 30 against 25.
        burning = true;
        burningAccuracy = 0.5f;
        burningDamage = 30;
        burningDuration = 2;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
