package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral Sphinx-race Giant of size 2 and level 6, with 700 base hit points, initiative 45 and
 * fear immunity. It blocks fire, air, earth and water. Its attack is a 200-damage physical claw at
 * 0.8 accuracy against one nearest unit. Each hit also stuns for duration 1, with a stun accuracy
 * of 1.
 */
public class Id415InexpiableSphinx extends Unit {

    // Constructor.
    public Id415InexpiableSphinx() {
    }

    // Constructor with permanent improvements.
    public Id415InexpiableSphinx(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 415;
        // Names.
        nameRU = "\u0411\u0435\u0441\u043f\u043e\u0449\u0430\u0434\u043d\u044b\u0439 \u0441\u0444\u0438\u043d\u043a\u0441";
        // Only the names are set; no description fields are assigned.
        nameEN = "Inexpiable sphinx";


        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id415InexpiableSphinx.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/claw3.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/monster3.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/swing13.mp3";
        attackOneHitPath = "sounds/hit/hack2.mp3";

        // Race and team, that applies to unit.
        // Race.
        race = Race.Sphinx;
        // Owner team.
        type = Type.Neutral;
        // Creature class.
        unitClass = UnitClass.Giant;
        // Creature type.
        unitType = UnitType.RegularUnit;

        // Size.
        size = 2;
        // Level, sub-level and experience to next level.
        level = 6;
        subLevel = 1;
        // Set directly for level 6, sub-level 1; it is not computed from them.
        nextLevelExperience = 3980;


        // Initiative.
        baseInitiative = 45;
        // Hit points.
        baseHitPoints = 700;


        // Fire block.
        fireBlock = true;


        // Air block.
        airBlock = true;


        // Earth block.
        earthBlock = true;


        // Water block.
        waterBlock = true;


        // Fear immunity.
        fearImmunity = true;


        // First attack.
        // Whether the attack can be used.
        attackOne = true;
        // Base damage and modifiers.
        baseAttackOneDamage = 200;
        // Accuracy.
        attackOneAccuracy = 0.8f;
        // Source.
        attackOneSource = AttackSource.PhysicalDamage;
        // Scope.
        attackOneScope = Scope.NearestUnits;
        // Number of targets, that attack can impact.
        attackOneNumberOfTargets = 1;
        // Stun. If true, target can be stunned.
        stun = true;
        // Stun accuracy.
        stunAccuracy = 1f;
        // Stun duration.
        stunDuration = 1;


        // Refresh current parameters.
        refreshCurrentParameters(true);
    }


    /**
     * Adds nothing to the given list and ignores the improvements.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArrayList, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
