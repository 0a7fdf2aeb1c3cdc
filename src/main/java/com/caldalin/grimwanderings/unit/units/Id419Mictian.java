package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral AncientGod-race Warrior of size 1 and level 7, with 400 base hit points and initiative
 * 45. It blocks stun and petrification and is immune to fear. Its attack is a 180-damage physical
 * strike at 0.9 accuracy against one nearest unit. Each hit also frightens the target for duration
 * 1, with a fear accuracy of 1.
 */
public class Id419Mictian extends Unit {

    // Constructor.
    public Id419Mictian() {
    }

    // Constructor with permanent improvements.
    public Id419Mictian(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 419;
        // Names.
        nameRU = "\u041c\u0438\u043a\u0442\u0438\u0430\u043d";
        nameEN = "Mictian\u00a0";


        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id419Mictian.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/bigSword4.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/bigMonster3.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/massiveSwing4.mp3";
        attackOneHitPath = "sounds/hit/massiveHack1.mp3";

        // Race and team, that applies to unit.
        // Race.
        race = Race.AncientGod;
        // Owner team.
        type = Type.Neutral;
        // Creature class.
        unitClass = UnitClass.Warrior;
        // Creature type.
        unitType = UnitType.RegularUnit;

        // Size.
        size = 1;
        // Level, sub-level and experience to next level.
        level = 7;
        subLevel = 1;
        // Set directly for level 7, sub-level 1; it is not computed from them.
        nextLevelExperience = 3905;


        // Initiative.
        baseInitiative = 45;
        // Hit points.
        baseHitPoints = 400;


        // Stun block.
        stunBlock = true;


        // Petrification block.
        petrificationBlock = true;


        // Fear immunity.
        fearImmunity = true;


        // First attack.
        // Whether the attack can be used.
        attackOne = true;
        // Base damage and modifiers.
        baseAttackOneDamage = 180;
        // Accuracy.
        attackOneAccuracy = 0.9f;
        // Source.
        attackOneSource = AttackSource.PhysicalDamage;
        // Scope.
        attackOneScope = Scope.NearestUnits;
        // Number of targets, that attack can impact.
        attackOneNumberOfTargets = 1;


        // Fear. If true, target can be scared.
        fear = true;
        // Fear accuracy.
        fearAccuracy = 1f;
        // Fear duration.
        fearDuration = 1;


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
