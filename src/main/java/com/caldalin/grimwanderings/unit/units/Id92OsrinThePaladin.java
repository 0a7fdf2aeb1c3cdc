/*
 * Defines a level 1 human hero with both a physical attack on one nearest unit and a single-target
 * heal on any unit. initiateUnitParameters sets the assets for both actions, the base stats and a
 * physical resistance, then calls refreshCurrentParameters(true). It assigns no description or
 * promotionTiers, so those keep whatever Unit provides. fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id92OsrinThePaladin extends Unit {
    public Id92OsrinThePaladin() {}

    public Id92OsrinThePaladin(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 92;
        nameRU = "Осрин паладин";
        nameEN = "Osrin the paladin";

        portraitPath = "units/Id92OsrinThePaladin.jpg";
        attackOneImagePath = "unitActions/bigSword3.png";
        // The support action needs its own image, sound and hit paths, separate from the attack's.
        supportOneImagePath = "unitActions/heal1.png";


        groanPath = "sounds/groan/humanMale12.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing4.mp3";
        supportOneSoundPath = "sounds/action/heal1.mp3";
        attackOneHitPath = "sounds/hit/massiveHack4.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        // UnitType.Hero, where the other Human units in these files that set promotionTiers use
        // RegularUnit.
        unitType = UnitType.Hero;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        baseInitiative = 40;
        baseHitPoints = 120;
        // The 0.25f physical resistance is the only base resistance this unit sets.
        basePhysicalDamageResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 35;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The heal of 20 uses 0.99f accuracy, higher than the attack's 0.80f. It targets one unit
        // in AnyUnit scope rather than NearestUnits.
        supportOne = true;
        supportOneHeal = 20;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {

    }
}
