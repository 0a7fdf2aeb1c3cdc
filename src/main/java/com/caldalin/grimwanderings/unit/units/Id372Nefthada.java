/*
 * Middle unit of the demon mage chain, with the same Fire attack shape as Id371PutSatanachia but
 * higher numbers, and Id373Sargatanas as its only promotion. Compared with Id371PutSatanachia it
 * has level 6 instead of 5, 175 hit points instead of 150, 100 damage instead of 80, and it needs
 * 2730 experience instead of 2450.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id372Nefthada extends Unit {
    public Id372Nefthada() {
    }

    public Id372Nefthada(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 372;
        nameRU = "Нефтада";
        nameEN = "Nefthada";
        // promotionTiers stays 3, matching the other two units of the chain.
        promotionTiers = 3;
        portraitPath = "units/Id372Nefthada.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/orc13.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2730;

        baseInitiative = 40;
        baseHitPoints = 175;
        baseFireResist = 0.5f;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {
        unitArray.add(new Id373Sargatanas(unitPermanentImprovements));
    }
}
