/*
 * Defines the level-1 Giant unit. initiateUnitParameters writes its fixed identity, assets,
 * classification and base combat values into fields inherited from Unit, then calls
 * refreshCurrentParameters(true). fillPromotionParty names a single successor, Id83MountainGiant.
 * Both constructors only forward to Unit, and nothing in this class calls initiateUnitParameters
 * itself.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id82Giant extends Unit {

    //constructors:

    public Id82Giant() {
        super();
    }

    public Id82Giant(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    //methods:

    @Override
    public void initiateUnitParameters() {

        id = 82;
        // The Java compiler turns Unicode escapes into characters before parsing, so at run time
        // this is an ordinary string literal.
        nameRU = "\u0413\u0438\u0433\u0430\u043D\u0442";
        nameEN = "Giant";
        descriptionRU = "\u0414\u0438\u0442\u044F \u0433\u043E\u0440\u043D\u044B\u0445 \u0432\u0435\u0440\u0448\u0438" +
                "\u043D \u0438 \u0437\u0430\u0441\u043D\u0435\u0436\u0435\u043D\u043D\u044B\u0445 \u043F\u0438\u043A" +
                "\u043E\u0432, \u0433\u043E\u0432\u043E\u0440\u044F\u0442 \u0447\u0442\u043E " +
                "\u0433\u0438\u0433\u0430\u043D\u0442\u044B - \u043F\u0440\u0430" +
                "\u0440\u043E\u0434\u0438\u0442\u0435\u043B\u0438 \u0433\u043D\u043E\u043C\u043E\u0432";
        descriptionEN = "A child of mountain roots and snow-covered peaks, " +
                "they say that the giants are the progenitors of dwarves";

        promotionTiers = 5;

        portraitPath = "units/Id82Giant.jpg";
        attackOneImagePath = "unitActions/bigAxe1.png";
        groanPath = "sounds/groan/monster12.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing13.mp3";
        attackOneHitPath = "sounds/hit/massiveHack6.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;

        level = 1;
        subLevel = 1;
        // This is the experience threshold for the next level, and the successor Id83MountainGiant
        // raises its own to 740.
        nextLevelExperience = 140;

        baseInitiative = 35;
        baseHitPoints = 210;

        attackOne = true;
        // 55 damage at the 0.8f accuracy below, a physical hit on one nearest target; the Mountain
        // giant raises it to 90.
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        //other parameters are 0

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty,
                                   UnitPermanentImprovements improvements) {
        // The improvements argument goes into the new Id83MountainGiant, so the candidate carries
        // the caller's permanent improvements rather than being built by the no-argument
        // constructor.
        promotionParty.add(new Id83MountainGiant(improvements));
    }
}
