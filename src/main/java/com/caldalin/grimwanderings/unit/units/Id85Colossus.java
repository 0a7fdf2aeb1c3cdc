/*
 * Defines the level-3 Colossus, the second successor of the Mountain giant, which trades
 * single-target damage for reach. initiateUnitParameters sets the inherited Unit fields and ends
 * with refreshCurrentParameters(true). fillPromotionParty offers Id88BoltThrower and Id89Creator,
 * both built from the caller's improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id85Colossus extends Unit {

    //constructors

    public Id85Colossus() {
        super();
    }

    public Id85Colossus(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    //methods:

    @Override
    public void initiateUnitParameters() {

        id = 85;
        nameRU = "\u041A\u043E\u043B\u043E\u0441" +
                "\u0441";
        nameEN = "Colossus";
        descriptionRU = "\u0412\u043E\u0435\u043D\u0430\u0447" +
                "\u0430\u043B\u044C\u043D\u0438\u043A\u0438, \u0432\u044B" +
                "\u0434\u0435\u043B\u044F\u044E\u0449\u0438\u0435\u0441" +
                "\u044F \u0441\u0432\u043E\u0438\u043C \u0440\u043E\u0441" +
                "\u0442\u043E\u043C \u0434\u0430\u0436\u0435 \u0441\u0440" +
                "\u0435\u0434\u0438 \u0441\u043E\u0440\u043E\u0434\u0438" +
                "\u0447\u0435\u0439, \"\u043D\u0430 \u043F\u043E\u043B" +
                "\u0435 \u0431\u0440\u0430\u043D\u0438 \u043E\u043D" +
                "\u0438 \u043F\u043E\u0434\u043E\u0431\u043D\u044B" +
                " \u0441\u043A\u0430\u043B\u0430\u043C\" \u0438\u0437 " +
                "\u0437\u0430\u043F\u0438\u0441\u043E\u043A \u0441" +
                "\u0432\u044F\u0442\u043E\u0433\u043E \u043F\u0430" +
                "\u043B\u043B\u0430\u0434\u0438\u043D\u0430 \u0423\u043D" +
                "\u0434\u0443\u043D\u0430";
        descriptionEN = "These commanders stand tall, even among other " +
                "giants. \"...on the battlefield they are as steady as " +
                "stones.\" -- Notes of St. Palladin Und";

        promotionTiers = 5;

        portraitPath = "units/Id85Colossus.jpg";
        // Unlike the axe and sword images of the other giants here, these assets point at
        // water-magic art and sound, matching the water source below.
        attackOneImagePath = "unitActions/magicWater1.png";
        groanPath = "sounds/groan/monster15.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;

        level = 3;
        subLevel = 1;
        // 1370 experience to the next level, 100 below the Ice giant's 1470.
        nextLevelExperience = 1370;

        baseInitiative = 35;
        baseHitPoints = 380;

        baseWaterResist = 0.2f;

        attackOne = true;
        // 60 damage is half the Ice giant's 120, but with the any-unit scope and 6 targets below,
        // hitting all six deals 360 in total.
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        // A target count of 6 is shared only with the Bolt thrower; every other giant in these
        // files uses 1.
        attackOneNumberOfTargets = 6;

        //other parameters are 0

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty,
                                   UnitPermanentImprovements improvements) {
        promotionParty.add(new Id88BoltThrower(improvements));
        // The Creator is appended after the Bolt thrower, so it is the second entry this call
        // adds.
        promotionParty.add(new Id89Creator(improvements));
    }
}
