/*
 * Defines the level-4 Atlas, the second successor of the Ice giant. It keeps the single
 * nearest-target water attack and pushes hit points, resistance and damage above its sibling.
 * initiateUnitParameters sets the inherited Unit fields, adds a fame-based promotion discount and
 * ends with refreshCurrentParameters(true). fillPromotionParty continues the branch with
 * Id90Titan, built from the caller's improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id87Atlas extends Unit {

    //constructors

    public Id87Atlas() {
        super();
    }

    public Id87Atlas(UnitPermanentImprovements improvements) {
        super(improvements);


    }

    //methods:

    @Override
    public void initiateUnitParameters() {

        id = 87;
        nameRU = "\u0410\u0442\u043B\u0430\u043D\u0442";
        nameEN = "Atlas";
        descriptionRU = "\u0413\u043E\u0432\u043E\u0440\u044F\u0442 \u043E\u043D" +
                "\u0438 \u0434\u0435\u0440\u0436\u0430\u0442 \u0441\u0432\u043E" +
                "\u0434 \u043D\u0435\u0431\u0435\u0441 \u043D\u0430 \u0441\u0432" +
                "\u043E\u0438\u0445 \u043F\u043B\u0435\u0447\u0430\u0445, \u043D\u043E" +
                " \u044D\u0442\u043E \u043D\u0435 \u043C\u0435\u0448\u0430\u0435\u0442 " +
                "\u0438\u043C \u0440\u0430\u0437\u043C\u0430\u0445\u0438\u0432\u0430" +
                "\u0442\u044C \u0441\u0432\u043E\u0438\u043C\u0438 \u0442\u043E\u043F" +
                "\u043E\u0440\u0430\u043C\u0438, \u0441\u0434\u0435\u043B\u0430\u043D" +
                "\u043D\u044B\u043C\u0438 \u0438\u0437 \u043A\u043E\u0441\u0442\u0435" +
                "\u0439 \u0434\u0440\u0430\u043A\u043E\u043D\u043E\u0432";
        descriptionEN = "Legends say they can bear the weight up the sky. " +
                "What IS known is that they CAN bear the weight of dragonbone " +
                "axes";

        promotionTiers = 5;

        portraitPath = "units/Id87Atlas.jpg";
        attackOneImagePath = "unitActions/bigAxeWater2.png";
        groanPath = "sounds/groan/monster17.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing2.mp3";
        attackOneHitPath = "sounds/hit/massiveHack2.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;

        level = 4;
        subLevel = 1;
        // 2610 experience to the next level, 340 more than the Ruthless giant's 2270.
        nextLevelExperience = 2610;

        baseInitiative = 35;
        // 475 hit points, the most of any giant in these files.
        baseHitPoints = 475;

        // 0.25f is the highest water resistance here; the other water-attacking giants set 0.2f.
        baseWaterResist = 0.25f;

        attackOne = true;
        // 150 damage, the highest single-target value in this line and 30 above the Ice giant's
        // 120.
        baseAttackOneDamage = 150;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        //other parameters are 0

        promotionCosts.fameDiscountThresholdMultiplier = 1.0f;
        // Atlas is the only giant here with fame discount fields: a threshold multiplier of 1.0f
        // and a discount of 0.1f, both positive.
        promotionCosts.fameDiscount = 0.1f;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty,
                                   UnitPermanentImprovements improvements) {
        // A new Id90Titan is created on each call with the caller's improvements.
        promotionParty.add(new Id90Titan(improvements));
    }
}
