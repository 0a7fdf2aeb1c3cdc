/*
 * Defines a level 2 human warrior that sits between Id95Squire, which offers it as a promotion,
 * and Id98Paladin, which it offers in turn. initiateUnitParameters sets raised base stats of 150
 * hit points and 50 damage, then calls refreshCurrentParameters(true). fillPromotionParty appends
 * one unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id96Crusader extends Unit {
    public Id96Crusader() {}

    public Id96Crusader(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 96;
        nameRU = "Крестоносец";
        nameEN = "Crusader";
        descriptionRU = "Боец, живущей только верой в Бога, он служит церкви и выполняет любой приказ";
        descriptionEN = "This warrior obeys any order of the church. His faith is undeniable";

        promotionTiers = 5;

        portraitPath = "units/Id96Crusader.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/humanMale3.mp3";
        attackOneSoundPath = "sounds/action/swing21.mp3";
        attackOneHitPath = "sounds/hit/hack20.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // 455 experience to the next level, compared with 110 for Id95Squire at level 1.
        nextLevelExperience = 455;

        baseInitiative = 50;
        baseHitPoints = 150;

        attackOne = true;
        // Doubles Id95Squire's 25 damage while keeping its 0.80f accuracy, NearestUnits scope and
        // single target.
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called last so it works from the completed base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {
        // This is the only promotion option, so promotedParty grows by exactly one Id98Paladin
        // that shares the passed unitImprovements.
        promotedParty.add(new Id98Paladin(unitImprovements));
    }
}
