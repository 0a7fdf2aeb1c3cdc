/*
 * Defines the entry-level human warrior of a promotion chain. initiateUnitParameters sets level 1
 * stats and a single physical hit on one nearest unit, then calls refreshCurrentParameters(true).
 * fillPromotionParty offers two next units, Id96Crusader and Id97Knight, each built from the
 * improvements it receives.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id95Squire extends Unit {
    public Id95Squire() {}

    public Id95Squire(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 95;
        nameRU = "Оруженосец";
        nameEN = "Squire";
        descriptionRU = "Крестьянин, который поступил на службу рыцарям королевства";
        descriptionEN = "An assistant to the knights of the realm";

        promotionTiers = 5;

        portraitPath = "units/Id95Squire.jpg";
        attackOneImagePath = "unitActions/mace1.png";

        groanPath = "sounds/groan/humanMale2.mp3";
        attackOneSoundPath = "sounds/action/swing20.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow9.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        // At 110, this threshold is reached far sooner than Id96Crusader's 455 at level 2.
        nextLevelExperience = 110;

        baseInitiative = 50;
        baseHitPoints = 100;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Runs after all base fields so the refresh sees them.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {
        // Appends Id96Crusader and then Id97Knight to whatever promotedParty already holds. Both
        // receive the same unitImprovements reference.
        promotedParty.add(new Id96Crusader(unitImprovements));
        promotedParty.add(new Id97Knight(unitImprovements));
    }
}
