/*
 * Defines the level-2 Mountain giant, the only unit Id82Giant adds to its promotion party.
 * initiateUnitParameters fills the inherited Unit fields with its identity, assets, classification
 * and base combat values. It then calls refreshCurrentParameters(true) once every base value is in
 * place. fillPromotionParty is the first branch point of this giant line, offering two level-3
 * successors.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id83MountainGiant extends Unit {

    //constructors:

    public Id83MountainGiant() {
        super();
    }

    public Id83MountainGiant(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    //methods:

    @Override
    public void initiateUnitParameters() {

        id = 83;
        nameRU = "\u0413\u043E\u0440\u043D\u044B\u0439 \u0432\u0435" +
                "\u043B\u0438\u043A\u0430\u043D";
        nameEN = "Mountain giant";
        descriptionRU = "\u0422\u0430\u043A " +
                "\u043D\u0430\u0437\u044B\u0432\u0430\u044E\u0442 " +
                "\u0433\u0438\u0433\u0430\u043D\u0442\u043E\u0432 - " +
                "\u0432\u043E\u0439\u043D\u043E\u0432 \u0440\u0430\u0441" +
                "\u044B, \u043A\u043E\u0442\u043E\u0440\u044B\u0435 " +
                "\u0432\u043E\u044E\u044E\u0442 \u0441 " +
                "\u0433\u043D\u043E\u043C\u0430\u043C\u0438";
        descriptionEN = "In times of trouble, the giants are called to " +
                "defend the dwarves";

        promotionTiers = 5;

        portraitPath = "units/Id83MountainGiant.jpg";
        attackOneImagePath = "unitActions/bigSword1.png";
        groanPath = "sounds/groan/monster13.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing14.mp3";
        attackOneHitPath = "sounds/hit/massiveHack7.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;

        level = 2;
        subLevel = 1;
        // 740 experience to the next level, against 140 for the Giant; both successors are level
        // 3.
        nextLevelExperience = 740;

        baseInitiative = 35;
        // 300 hit points, 90 more than the Giant's 210, with initiative left at 35.
        baseHitPoints = 300;

        attackOne = true;
        // This is still a physical attack on one nearest target; a water source first appears at
        // the Ice giant.
        baseAttackOneDamage = 90;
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
        // Each call appends the Ice giant first and the Colossus second, both built from the same
        // improvements argument. This method only adds to the list and never clears it, so any
        // entries already in it stay.
        promotionParty.add(new Id84IceGiant(improvements));
        promotionParty.add(new Id85Colossus(improvements));
    }
}
