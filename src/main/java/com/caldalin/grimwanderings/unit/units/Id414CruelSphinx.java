package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral Sphinx-race Giant of size 2 and level 5, with 550 base hit points, initiative 40, water
 * resist 0.5 and fear immunity. It blocks fire, air, earth and water. Its Water-source attack
 * deals 100 at 0.8 accuracy and can strike any unit, up to 6 targets.
 */
public class Id414CruelSphinx extends Unit {

    // Constructor.
    public Id414CruelSphinx() {
    }

    // Constructor with permanent improvements.
    public Id414CruelSphinx(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 414;
        // Names.
        nameRU = "\u0416\u0435\u0441\u0442\u043e\u043a\u0438\u0439 \u0441\u0444\u0438\u043d\u043a\u0441";
        // Only the names are set; no description fields are assigned.
        nameEN = "Cruel sphinx";


        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id414CruelSphinx.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/magicWater1.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/monster2.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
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
        level = 5;
        subLevel = 1;
        // Set directly for level 5, sub-level 1; it is not computed from them.
        nextLevelExperience = 3510;


        // Initiative.
        baseInitiative = 40;
        // Hit points.
        baseHitPoints = 550;


        // Water resist.
        baseWaterResist = 0.5f;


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
        baseAttackOneDamage = 100;
        // Accuracy.
        attackOneAccuracy = 0.8f;
        // Source.
        attackOneSource = AttackSource.Water;
        // Scope.
        attackOneScope = Scope.AnyUnit;
        // Number of targets, that attack can impact.
        attackOneNumberOfTargets = 6;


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
