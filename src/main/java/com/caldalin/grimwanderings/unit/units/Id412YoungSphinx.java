package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral Sphinx-race Warrior of size 1 and level 5, with 250 base hit points, initiative 60 and
 * fear immunity. Its attack is a 125-damage physical claw at 0.8 accuracy against one nearest
 * unit. A hit also lowers the target's accuracy by 0.4 for duration 1, and that effect lands at
 * accuracy 1.
 */
public class Id412YoungSphinx extends Unit {

    // Constructor.
    public Id412YoungSphinx() {
    }

    // Constructor with permanent improvements.
    public Id412YoungSphinx(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 412;
        // Names.
        nameRU = "\u041c\u043e\u043b\u043e\u0434\u043e\u0439 \u0441\u0444\u0438\u043d\u043a\u0441";
        // Only the names are set in this class; no description fields are assigned.
        nameEN = "Young sphinx";


        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id412YoungSphinx.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/claw3.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/monster25.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/swing25.mp3";
        attackOneHitPath = "sounds/hit/hack15.mp3";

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
        level = 5;
        subLevel = 1;
        // Set directly for level 5, sub-level 1; it is not computed from them.
        nextLevelExperience = 2430;


        // Initiative.
        baseInitiative = 60;
        // Hit points.
        baseHitPoints = 250;


        // Fear immunity.
        fearImmunity = true;


        // First attack.
        // Whether the attack can be used.
        attackOne = true;
        // Base damage and modifiers.
        baseAttackOneDamage = 125;
        // Accuracy.
        attackOneAccuracy = 0.8f;
        // Source.
        attackOneSource = AttackSource.PhysicalDamage;
        // Scope.
        attackOneScope = Scope.NearestUnits;
        // Number of targets, that attack can impact.
        attackOneNumberOfTargets = 1;


        // Accuracy reduction. If true, target's accuracy can be lowered.
        accuracyReduction = true;
        // Accuracy reduction accuracy.
        accuracyReductionAccuracy = 1f;
        // Accuracy reduction amount.
        accuracyReductionAmount = 0.4f;
        // Accuracy reduction duration.
        accuracyReductionDuration = 1;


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
