package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral Spider-race Giant of size 2 and level 6, with 400 base hit points, initiative 20, a
 * barrier of 200, death resist 0.5 and poison immunity. Its Death-source attack deals 130 at 0.8
 * accuracy and can strike any unit, up to 6 targets. The targeting is wider than the 410 spider's
 * nearest-unit bite.
 */
public class Id411DriderDestroyer extends Unit {

    // Constructor.
    public Id411DriderDestroyer() {
    }

    // Constructor with permanent improvements.
    public Id411DriderDestroyer(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 411;
        // Names.
        nameRU = "\u0414\u0440\u0430\u0443\u043a \u0440\u0430\u0437\u0440\u0443\u0448\u0438\u0442\u0435\u043b\u044c";
        nameEN = "Drider Destroyer";
        // Kept as a separate field from the English description, so each must be edited on its
        // own.
        descriptionRU = "\u0420\u0435\u0434\u043a\u0438\u0439 \u0432\u0438\u0434 \u0434\u0440\u0430\u0443\u043a\u043e\u0432. \u041e\u043d\u0438 \u043e\u0431\u043b\u0430\u0434\u0430\u044e\u0442 \u0441\u0438\u043b\u044c\u043d\u043e\u0439 \u043c\u0430\u0433\u0438\u0438 \u0441\u043c\u0435\u0440\u0442\u0438, \u043a\u043e\u0442\u043e\u0440\u043e\u0439 \u043f\u043e \u0437\u0430\u0432\u0438\u0434\u0443\u044e\u0442 \u0434\u0430\u0436\u0435 \u043b\u0438\u0447\u0438";
        descriptionEN = "Some of the accursed Driders are also masters of Death. Their skill so great, even liches envy them";

        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id411DriderDestroyer.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/magicDeath1.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/monster24.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        // Race and team, that applies to unit.
        // Race.
        race = Race.Spider;
        // Owner team.
        type = Type.Neutral;
        // Unit class.
        unitClass = UnitClass.Giant;
        // Unit type.
        unitType = UnitType.RegularUnit;

        // Size.
        size = 2;
        // Level, sub-level and experience to next level.
        level = 6;
        subLevel = 1;
        // Set directly for level 6, sub-level 1; it is not computed from them.
        nextLevelExperience = 3920;


        // Initiative.
        baseInitiative = 20;
        // Hit points.
        baseHitPoints = 400;


        // Barrier.
        barrier = 200;


        // Death resist.
        baseDeathResist = 0.5f;


        // Poison immunity.
        poisonImmunity = true;


        // First attack.
        // Whether the attack can be used.
        attackOne = true;
        // Base damage and modifiers.
        baseAttackOneDamage = 130;
        // Accuracy.
        attackOneAccuracy = 0.8f;
        // Source.
        attackOneSource = AttackSource.Death;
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
