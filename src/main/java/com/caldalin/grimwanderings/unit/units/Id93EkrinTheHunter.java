/*
 * Defines a level 1 human hero archer with the highest initiative in these files, 60. Its physical
 * attack can reach any single unit and sets both ignore flags. initiateUnitParameters ends with
 * refreshCurrentParameters(true), and fillPromotionParty leaves the list unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id93EkrinTheHunter extends Unit {
    public Id93EkrinTheHunter() {}

    public Id93EkrinTheHunter(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 93;
        nameRU = "Экрин охотник";
        nameEN = "Ekrin the hunter";

        portraitPath = "units/Id93EkrinTheHunter.jpg";
        attackOneImagePath = "unitActions/arrow3.png";

        groanPath = "sounds/groan/humanMale13.mp3";
        attackOneSoundPath = "sounds/action/arrow2.mp3";
        attackOneHitPath = "sounds/hit/arrow1.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.Hero;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        baseInitiative = 60;
        baseHitPoints = 90;

        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        // AnyUnit scope with 1 target, unlike the melee units' NearestUnits.
        attackOneNumberOfTargets = 1;
        // Both the resist-ignore and block-ignore flags are set; no other unit in these files sets
        // either one.
        attackOneResistIgnore = true;
        attackOneBlockIgnore = true;

        // Refresh runs after the ignore flags so they are included.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {

    }
}
