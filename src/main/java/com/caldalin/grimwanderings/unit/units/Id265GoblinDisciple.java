/*
 * Sets up the first air-casting goblin stage of the chain Id265GoblinDisciple, Id266GoblinMage,
 * Id267Electron. initiateUnitParameters writes Mage-class values into the inherited fields and
 * finishes with refreshCurrentParameters(true). fillPromotionParty adds Id266GoblinMage to the
 * caller's list and shares the caller's improvements object with it.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id265GoblinDisciple extends Unit {

    public Id265GoblinDisciple() {
    }

    public Id265GoblinDisciple(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 265;
        nameRU = "Гоблин ученик";
        nameEN = "Goblin disciple";
        descriptionRU = "Гоблины, которые учатся у магов. Они могут лишь незначительно навредить";
        descriptionEN = "Goblins whoformally  learn from magicians. They can do little harm";

        promotionTiers = 3;
        portraitPath = "units/Id265GoblinDisciple.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/goblin7.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        subLevel = 1;
        // The threshold grows along the line: 50 here, 110 for the mage, 460 for Electron.
        nextLevelExperience = 50;

        // All three air stages use 35, below the fire line's 50.
        baseInitiative = 35;
        baseHitPoints = 30;
        baseAirResist = 0.25f;

        attackOne = true;
        // Damage along the line goes 10, 20, 35.
        baseAttackOneDamage = 10;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        // The target count stays at 6 in all three air stages; only damage, hit points and resist
        // grow.
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The new unit is appended, and the same improvements reference is passed on.
        unitsParty.add(new Id266GoblinMage(unitPermanentImprovements));
    }

}
