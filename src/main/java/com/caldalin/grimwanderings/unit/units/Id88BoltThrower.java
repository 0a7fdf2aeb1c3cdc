/*
 * Defines the level-4 Bolt thrower, the first successor of the Colossus, which moves the
 * multi-target attack from water to air. initiateUnitParameters sets the inherited Unit fields and
 * a reputation discount on promotionCosts. It then calls refreshCurrentParameters(true) once
 * everything is assigned. fillPromotionParty offers Id91HeavenCrusher as its one successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id88BoltThrower extends Unit {

    //constructors

    public Id88BoltThrower() {
        super();
    }

    public Id88BoltThrower(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    //methods:

    @Override
    public void initiateUnitParameters() {

        id = 88;
        nameRU = "\u0413\u0440\u043E\u043C\u043E\u0432\u0435\u0440\u0436\u0435" +
                "\u0446";
        nameEN = "Bolt thrower";
        descriptionRU = "\u0412 \u043C\u0438\u0440\u0430\u0445 \u043B\u044E" +
                "\u0434\u0435\u0439 \u0435\u0441\u0442\u044C \u043B\u0435\u0433" +
                "\u0435\u043D\u0434\u044B \u043E \u0411\u043E\u0433\u0430\u0445 -" +
                " \u0433\u0440\u043E\u043C\u043E\u0432\u0435\u0440\u0436\u0446\u0430" +
                "\u0445\u2026 \u0411\u043E\u043B\u044C\u0448\u0438\u043D\u0441\u0442" +
                "\u0432\u043E \u0438\u0437 \u043D\u0438\u0445 \u043F\u0440\u043E" +
                "\u0438\u0437\u043E\u0448\u043B\u0438 \u0438\u0437-\u0437\u0430 \u0432" +
                "\u0441\u0442\u0440\u0435\u0447 \u0441 \u044D\u0442\u0438\u043C\u0438 \u0441" +
                "\u0443\u0449\u0435\u0441\u0442\u0432\u0430\u043C\u0438 ";
        descriptionEN = "Many peoples have stories of gods of sky and " +
                "lightning. Those legends were inspired by these giants";

        promotionTiers = 5;

        portraitPath = "units/Id88BoltThrower.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/monster18.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;

        level = 4;
        subLevel = 1;
        // 2670 experience to the next level, the largest threshold in these files.
        nextLevelExperience = 2670;

        baseInitiative = 35;
        // 430 hit points, 50 more than the Colossus's 380.
        baseHitPoints = 430;

        // Air resistance of 0.3f replaces the water resistance the Colossus had; this unit sets no
        // water resistance.
        baseAirResist = 0.3f;

        attackOne = true;
        // 85 per target with the any-unit scope and 6 targets, so hitting all six deals 510,
        // against the Colossus's 360.
        baseAttackOneDamage = 85;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        //other parameters are 0

        promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
        // A positive threshold multiplier of 1.0f is paired with a -0.2f reputation discount; the
        // Ruthless giant uses the same discount with a threshold of -1.0f.
        promotionCosts.reputationDiscount = -0.2f;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty,
                                   UnitPermanentImprovements improvements) {
        // Adds one candidate per call, built with the caller's improvements.
        promotionParty.add(new Id91HeavenCrusher(improvements));
    }
}
