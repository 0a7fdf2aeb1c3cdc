package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral Sphinx-race Giant of size 2 and level 7, with 600 base hit points, initiative 35, a
 * barrier of 200 and fear immunity. It blocks fire, air, earth and water. Its DivineDamage attack
 * deals 140 at 0.8 accuracy and can strike any unit, up to 6 targets. A hit also lowers the
 * target's damage by 0.25 for duration 1, and that effect lands at accuracy 1.
 */
public class Id416AncientSphinx extends Unit {

    // Constructor.
    public Id416AncientSphinx() {
    }

    // Constructor with permanent improvements.
    public Id416AncientSphinx(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 416;
        // Names.
        nameRU = "\u0414\u0440\u0435\u0432\u043d\u0438\u0439 \u0441\u0444\u0438\u043d\u043a\u0441";
        // Only the names are set; no description fields are assigned.
        nameEN = "Ancient sphinx";


        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id416AncientSphinx.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/magicDivine1.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/monster4.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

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
        level = 7;
        subLevel = 1;
        // Set directly for level 7, sub-level 1; it is not computed from them.
        nextLevelExperience = 5740;


        // Initiative.
        baseInitiative = 35;
        // Hit points.
        baseHitPoints = 600;


        // Barrier.
        barrier = 200;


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
        baseAttackOneDamage = 140;
        // Accuracy.
        attackOneAccuracy = 0.8f;
        // Source.
        attackOneSource = AttackSource.DivineDamage;
        // Scope.
        attackOneScope = Scope.AnyUnit;
        // Number of targets, that attack can impact.
        attackOneNumberOfTargets = 6;


        // Damage reduction. If true, target's damage can be lowered.
        damageReduction = true;
        // Damage reduction accuracy.
        damageReductionAccuracy = 1f;
        // Damage reduction amount.
        damageReductionAmount = 0.25f;
        // Damage reduction duration.
        damageReductionDuration = 1;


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
