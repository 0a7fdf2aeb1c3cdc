package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Neutral Spider-race Giant of size 2 and level 7, with 750 base hit points, initiative 30 and
 * poison immunity. Its single attack is a 200-damage physical bite at 0.8 accuracy against one
 * nearest unit. The bite also carries a poison that lands at accuracy 1, deals 75 damage and has
 * duration 2. Every base value is assigned before the closing refreshCurrentParameters(true) call,
 * so new base values belong above that call.
 */
public class Id410GiantBlackSpider extends Unit {

    // Constructor.
    public Id410GiantBlackSpider() {
    }

    // Constructor with permanent improvements.
    public Id410GiantBlackSpider(UnitPermanentImprovements heroImprovements) {
        // Hands the improvements to the Unit constructor; this class keeps no copy of its own.
        super(heroImprovements);
    }


    // The method assigns values to all unit parameters, that remain unchanged throughout the game.
    @Override
    public void initiateUnitParameters() {
        // Main ID.
        id = 410;
        // Names.
        nameRU = "\u0413\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u0438\u0439 \u0447\u0435\u0440\u043d\u044b\u0439 \u043f\u0430\u0443\u043a";
        nameEN = "Giant black spider";
        // The Russian and English texts are separate fields, so editing one leaves the other
        // unchanged.
        descriptionRU = "\u0418\u043d\u043e\u0433\u0434\u0430 \u0441\u0440\u0435\u0434\u0438 \u0433\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u0438\u0445 \u043f\u0430\u0443\u043a\u043e\u0432 \u0440\u043e\u0436\u0434\u0430\u044e\u0442\u0441\u044f \u0447\u0451\u0440\u043d\u044b\u0435 \u043f\u0430\u0443\u043a\u0438. \u041e\u043d\u0438 \u0431\u043e\u043b\u044c\u0448\u0435 \u0438 \u043c\u043e\u0449\u043d\u0435\u0435 \u0441\u0432\u043e\u0438\u0445 \u0441\u043e\u0440\u043e\u0434\u0438\u0447\u0435\u0439. \u041f\u0440\u0438 \u0432\u0438\u0434\u0435 \u044d\u0442\u0438\u0445 \u0447\u0443\u0434\u043e\u0432\u0438\u0449 \u0434\u0430\u0436\u0435 \u0441\u0430\u043c\u044b\u0445 \u0445\u0440\u0430\u0431\u0440\u044b\u0445 \u0432\u043e\u0438\u043d\u043e\u0432 \u043e\u0445\u0432\u0430\u0442\u044b\u0432\u0430\u0435\u0442 \u043d\u0435\u043e\u043f\u0438\u0441\u0443\u0435\u043c\u044b\u0439 \u0443\u0436\u0430\u0441";
        descriptionEN = "A giant among the already humongous Giant Spiders, the Black ones terrify all";
        // Promotion,
        promotionTiers = 3;

        // Paths to images, used with units.
        // Portrait.
        portraitPath = "units/Id410GiantBlackSpider.jpg";
        // Attack 1 image.
        attackOneImagePath = "unitActions/jaw4.png";

        // Path to track, that activates when unit appears.
        groanPath = "sounds/groan/spider1.mp3";
        // Attack 1 sounds.
        attackOneSoundPath = "sounds/action/bite3.mp3";
        attackOneHitPath = "sounds/hit/bite3.mp3";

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
        level = 7;
        subLevel = 1;
        // Fixed per unit here rather than derived from level 7 and sub-level 1.
        nextLevelExperience = 5420;


        // Initiative.
        baseInitiative = 30;
        // Hit points.
        baseHitPoints = 750;


        // Poison immunity.
        poisonImmunity = true;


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


        // Poison. If true, target can be poisoned.
        poison = true;
        // Poison accuracy.
        poisonAccuracy = 1f;
        // Poison damage.
        poisonDamage = 75;
        // Poison duration.
        poisonDuration = 2;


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
