/*
 * Defines a level 4 neutral insect warrior with one melee bite that also carries a
 * physical-resistance reduction. initiateUnitParameters assigns the inherited Unit fields directly
 * and ends with refreshCurrentParameters(true). fillPromotionParty leaves the list it is given
 * untouched.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Хексапод
 */
public class Id338Hexapod extends Unit {

    public Id338Hexapod() {
    }

    public Id338Hexapod(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 338;
        nameRU = "Хексапод";
        nameEN = "Hexapod";

        descriptionRU = "Охотник единого разума. Очень быстр и прыгуч, его слюна способна разьедать броню, с помощью " +
                "острого зрения и хорошего обоняния способен хорошо охотиться и приносить еду в улей";
        descriptionEN = "A hunter joined to the hivemind. Very fast and jumpy, his saliva is able to dissolve armor. " +
                "Its sharp senses and quick reaction aid it in brining food to the hive";

        // Depends on id being set first; here it gives units/Id338Hexapod.jpg.
        portraitPath = "units/Id" + id + "Hexapod.jpg";
        attackOneImagePath = "unitActions/jaw2.png";
        groanPath = "sounds/groan/beetle3.mp3";
        attackOneSoundPath = "sounds/action/bite3.mp3";
        attackOneHitPath = "sounds/hit/bite3.mp3";

        race = Race.Insect;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 1505;

        baseInitiative = 45;
        baseHitPoints = 250;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        // The bite hits one target among the nearest units, unlike the AnyUnit scope that some
        // other units here use.
        attackOneNumberOfTargets = 1;

        // The debuff is set alongside the bite with its own numbers: 0.8f accuracy to land, 0.25f
        // taken off physical resistance, and a duration of 2.
        physicalDamageResistReduction = true;
        physicalDamageResistReductionAccuracy = 0.8f;
        physicalDamageResistReductionAmount = 0.25f;
        physicalDamageResistReductionDuration = 2;

        // Kept last so it runs on the completed set of base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
