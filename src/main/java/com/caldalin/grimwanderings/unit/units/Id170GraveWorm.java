/*
 * Defines the undead giant with id 170, a level-1 unit of size 2 with one physical attack. Its
 * attack uses scope NearestUnits and one target, where the mages here use AnyUnit with six.
 * initiateUnitParameters calls refreshCurrentParameters(true) once all values are set.
 * fillPromotionParty appends a single Id171BoneGravedigger built from the given improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id170GraveWorm extends Unit {
    /**
     * Empty body; only the implicit super() call runs.
     */
    public Id170GraveWorm() {
    }

    public Id170GraveWorm(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 170;
        nameRU = "Могильный червь";
        nameEN = "Grave worm";
        descriptionRU = "Отличается от обычного только размерами и всеядностью";
        descriptionEN = "Vastly larger than common worms, these monsters eat more than just dirt";
        promotionTiers = 5;

        portraitPath = "units/Id170GraveWorm.jpg";
        attackOneImagePath = "unitActions/claw1.png";
        groanPath = "sounds/groan/undead14.mp3";
        attackOneSoundPath = "sounds/action/swing10.mp3";
        attackOneHitPath = "sounds/hit/hack13.mp3";

        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        // The only size-2 unit in this document; every other unit here sets size to 1.
        size = 2;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 140;

        baseInitiative = 45;
        baseHitPoints = 170;
        baseDeathResist = 0.4f;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds to the list without clearing it and passes the same improvements reference on.
        units.add(new Id171BoneGravedigger(unitPermanentImprovements));
    }
}
