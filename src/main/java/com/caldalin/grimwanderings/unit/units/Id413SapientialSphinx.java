package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral Sphinx-race Warrior of size 1 and level 6, with 290 base hit points, initiative 60 and
 * fear immunity. Its attack is a 140-damage physical claw at 0.8 accuracy against one nearest
 * unit. The claw can also stun for duration 1, with a stun accuracy of 0.6.
 */
public class Id413SapientialSphinx extends Unit {

    // Constructor.
    public Id413SapientialSphinx() {
    }

    // Constructor with permanent improvements.
    public Id413SapientialSphinx(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 413;
        // Names.
        nameRU = "\u041c\u0443\u0434\u0440\u044b\u0439 \u0441\u0444\u0438\u043d\u043a\u0441";
        // Only the names are set; no description fields are assigned.
        nameEN = "Sapiential sphinx";


        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id413SapientialSphinx.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/claw3.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/monster1.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/swing26.mp3";
        attackOneHitPath = "sounds/hit/hack1.mp3";

        // Race and team, that applies to unit.
        // Race.
        race = Race.Sphinx;
        // Owner team.
        type = Type.Neutral;
        // Creature class.
        unitClass = UnitClass.Warrior;
        // Creature type.
        unitType = UnitType.RegularUnit;

        // Size.
        size = 1;
        // Level, sub-level and experience to next level.
        level = 6;
        subLevel = 1;
        // Set directly for level 6, sub-level 1; it is not computed from them.
        nextLevelExperience = 2685;


        // Initiative.
        baseInitiative = 60;
        // Hit points.
        baseHitPoints = 290;


        // Fear immunity.
        fearImmunity = true;


        // First attack.
        // Whether the attack can be used.
        attackOne = true;
        // Base damage and modifiers.
        baseAttackOneDamage = 140;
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
        stunAccuracy = 0.6f;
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
