/*
 * Sets up Pious warrior, id 428, a neutral HumansElfs warrior and the only unit among these with a
 * promotion path. Its starting stats go into inherited Unit fields, and the current parameters are
 * refreshed after them. It has four promotion tiers and promotes to a heresy fighter.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id428PiousWarrior extends Unit {
    public Id428PiousWarrior() {
    }

    public Id428PiousWarrior(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 428;
        nameRU = "Набожный воин";
        nameEN = "Pious warrior";
        promotionTiers = 4;
        portraitPath = "units/Id428PiousWarrior.jpg";
        attackOneImagePath = "unitActions/sword1.png";
        groanPath = "sounds/groan/humanMale11.mp3";
        attackOneSoundPath = "sounds/action/swing2.mp3";
        attackOneHitPath = "sounds/hit/hack16.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        // Level is not assigned here, unlike in the other units, so it keeps whatever value Unit
        // gives it.
        subLevel = 1;
        // Needs 45 experience to level, with 50 base hit points and 15 base damage against nearest
        // units at 0.8 accuracy.
        nextLevelExperience = 45;
        baseInitiative = 40;
        baseHitPoints = 50;
        basePhysicalDamageResist = 0.2f;
        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {
        // Appends one Id281HeresyFighter built with the same permanentImprovements this unit
        // received, so the improvements carry over to the promoted unit.
        promotionUnits.add(new Id281HeresyFighter(permanentImprovements));
    }
}
