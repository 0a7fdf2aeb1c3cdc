/*
 * Defines the level-3 Ice giant, the first of the Mountain giant's two successors.
 * initiateUnitParameters sets its identity, assets, classification and base values on the
 * inherited Unit fields, then calls refreshCurrentParameters(true). Compared with the earlier
 * tiers, it switches the attack to a water source and adds a water resistance. fillPromotionParty
 * offers two level-4 successors built from the caller's improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id84IceGiant extends Unit {

    //constructors:

    public Id84IceGiant() {
        super();
    }

    public Id84IceGiant(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    //methods:

    @Override
    public void initiateUnitParameters() {

        id = 84;
        nameRU = "\u041B\u0435\u0434\u044F\u043D\u043E\u0439 \u0432" +
                "\u0435\u043B\u0438\u043A\u0430\u043D";
        nameEN = "Ice giant";
        descriptionRU = "\u041B\u0435\u0434\u044F\u043D\u044B\u0435 " +
                "\u0432\u0435\u043B\u0438\u043A\u0430\u043D\u044B" +
                ", \u0436\u0438\u0432\u0443\u0449\u0438\u0435 \u043D" +
                "\u0430 \u0441\u0430\u043C\u043E\u0439 \u0432\u0435" +
                "\u0440\u0448\u0438\u043D\u0435 \u0425\u043E\u0440\u0430" +
                "\u043D\u0442\u0443\u0441\u0430, \u0432\u044B\u0441\u043E" +
                "\u0447\u0430\u0439\u0448\u0435\u0439 \u0433\u043E\u0440" +
                "\u044B \u043C\u0438\u0440\u0430, \u043D\u0435 \u0447\u0443" +
                "\u0432\u0441\u0442\u0432\u0443\u044E\u0442 \u0445" +
                "\u043E\u043B\u043E\u0434\u0430 \u0438 \u043D\u0435 " +
                "\u0437\u043D\u0430\u044E\u0442 \u043F\u043E\u0449\u0430\u0434" +
                "\u044B";
        descriptionEN = "Atop the peaks of Mt. Horantus, the highest " +
                "mountain of the world, live the Ice Giants. Their hearts " +
                "are cold and merciless as the snows they inhabit";

        promotionTiers = 5;

        portraitPath = "units/Id84IceGiant.jpg";
        attackOneImagePath = "unitActions/bigSwordWater2.png";
        groanPath = "sounds/groan/monster14.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing15.mp3";
        attackOneHitPath = "sounds/hit/massiveHack8.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;

        level = 3;
        subLevel = 1;
        // 1470 experience to the next level, 100 more than the 1370 that the level-3 Colossus
        // needs.
        nextLevelExperience = 1470;

        baseInitiative = 35;
        // 400 hit points against the Colossus's 380 at the same level.
        baseHitPoints = 400;

        // A water resistance of 0.2f, the same value the Colossus and the Ruthless giant set;
        // Atlas raises it to 0.25f.
        baseWaterResist = 0.2f;

        attackOne = true;
        // 120 damage, 30 more than the Mountain giant's 90, now from a water source and still
        // against a single nearest target.
        baseAttackOneDamage = 120;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        //other parameters are 0

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty,
                                   UnitPermanentImprovements improvements) {
        // Adds the Ruthless giant, whose fillPromotionParty adds nothing, and the Atlas, which
        // promotes further to Id90Titan.
        promotionParty.add(new Id86RuthlessGiant(improvements));
        promotionParty.add(new Id87Atlas(improvements));
    }
}
