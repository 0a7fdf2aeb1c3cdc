package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral AncientGod-race Warrior of size 1 and level 7, with 350 base hit points and initiative
 * 40. It resists physical damage at 0.3 and fire, air, earth, water and death at 0.25 each. It
 * blocks stun and petrification and is immune to fear. When attacked, it counterattacks with 2
 * hits at a damage percentage of 0.8. Its own attack is a 220-damage physical strike at 0.9
 * accuracy against one nearest unit.
 */
public class Id417Agugux extends Unit {

    // Constructor.
    public Id417Agugux() {
    }

    // Constructor with permanent improvements.
    public Id417Agugux(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 417;
        // Names.
        nameRU = "\u0410\u0433\u0443\u0433\u0443\u043a\u0441";
        // Only the names are set; no description fields are assigned.
        nameEN = "Agugux";


        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id417Agugux.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/spear3.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/bigMonster1.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/swing14.mp3";
        attackOneHitPath = "sounds/hit/hack3.mp3";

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
        nextLevelExperience = 3960;


        // Initiative.
        baseInitiative = 40;
        // Hit points.
        baseHitPoints = 350;


        // Counterattack.
        // Number of counterattack hits.
        counterAttackNumberOfHits = 2;
        // Amount of damage, that will be dealt to enemy when it attacks.
        counterAttackDamagePercentage = 0.8f;


        // Physical resist.
        basePhysicalDamageResist = 0.3f;


        // Fire resist.
        baseFireResist = 0.25f;


        // Air resist.
        baseAirResist = 0.25f;


        // Earth resist.
        baseEarthResist = 0.25f;


        // Water resist.
        baseWaterResist = 0.25f;


        // Death resist.
        baseDeathResist = 0.25f;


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
        baseAttackOneDamage = 220;
        // Accuracy.
        attackOneAccuracy = 0.9f;
        // Source.
        attackOneSource = AttackSource.PhysicalDamage;
        // Scope.
        attackOneScope = Scope.NearestUnits;
        // Number of targets, that attack can impact.
        attackOneNumberOfTargets = 1;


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
