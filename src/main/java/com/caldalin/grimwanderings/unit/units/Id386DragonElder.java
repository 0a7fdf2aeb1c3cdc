/*
 * Defines the neutral Dragon elder, which shares the highest level in these classes, 7, with
 * Id387Hydra. initiateUnitParameters assigns its identity, media paths, classification, level
 * data, base stats and one six-target divine attack to Unit fields, then calls
 * refreshCurrentParameters(true).
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id386DragonElder extends Unit {

    public Id386DragonElder() {
        super();
    }

    public Id386DragonElder(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 386;
        nameRU = "Старейшина драконов";
        nameEN = "Dragon elder";

        portraitPath = "units/Id386DragonElder.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/monster12.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 7;
        subLevel = 1;
        nextLevelExperience = 5480;

        baseInitiative = 45;
        baseHitPoints = 720;

        attackOne = true;
        baseAttackOneDamage = 140;
        attackOneAccuracy = 0.8f;
        // DivineDamage appears only here among the attack sources these classes use, and no
        // resistance is set for this unit.
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
