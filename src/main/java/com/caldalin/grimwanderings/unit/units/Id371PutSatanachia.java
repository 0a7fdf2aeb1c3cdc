/*
 * First of three linked demon mage units. It sets fixed stats, media paths and a Fire attack
 * reaching up to six targets, then names Id372Nefthada as its one promotion candidate. Nefthada in
 * turn promotes to Id373Sargatanas, and each step raises level by one, hit points by 25 and damage
 * by 20.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id371PutSatanachia extends Unit {
    public Id371PutSatanachia() {
    }

    public Id371PutSatanachia(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 371;
        nameRU = "Пут Сатанакия";
        nameEN = "Put Satanachia";
        promotionTiers = 3;
        portraitPath = "units/Id371PutSatanachia.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/orc12.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2450;

        baseInitiative = 40;
        baseHitPoints = 150;
        // A fire resist of 0.5 is the same at all three steps of the chain.
        baseFireResist = 0.5f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {
        unitArray.add(new Id372Nefthada(unitPermanentImprovements));
    }
}
