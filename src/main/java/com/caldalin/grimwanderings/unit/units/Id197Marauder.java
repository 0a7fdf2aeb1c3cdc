/*
 * Defines an elf archer with two single-target attacks, one physical and one Earth-sourced, each
 * with its own image and sound paths. initiateUnitParameters fills the inherited Unit fields and
 * ends with refreshCurrentParameters(true). fillPromotionParty leaves the caller's list untouched,
 * so this unit offers no promotion targets.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id197Marauder extends Unit {

    public Id197Marauder() {
    }

    public Id197Marauder(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    public void initiateUnitParameters() {

        id = 197;

        nameRU = "Мародер";
        nameEN = "Marauder";
        descriptionRU = "Он бесшумный, хладнокровный и меткий убийца. Он олицетворение ярости леса";
        descriptionEN = "He is a noiseless, cold-blooded and accurate assassin. He is the personification of the fury of the forest";
        promotionTiers = 6;
        portraitPath = "units/Id197Marauder.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        // These attackTwo asset paths go with the attackTwo = true flag set below; the
        // single-attack units in this package leave them unset.
        attackTwoImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanMale7.mp3";
        attackOneSoundPath = "sounds/action/arrow4.mp3";
        attackTwoSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/arrow5.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1670;
        baseInitiative = 60;
        baseHitPoints = 130;
        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        // The second attack matches the first in accuracy 0.8, scope and single target. It differs
        // only in damage, 40 against 45, and in its Earth source.
        attackTwo = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Earth;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 1;

        // Of the units shown, only this one changes the gold multiplier. It also uses a fame
        // discount where most of the others use a reputation one.
        promotionCosts.goldMultiplier = 0.8f;
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;

        refreshCurrentParameters(true);

    }

    /**
     * Adds nothing, so the caller's list comes back as it went in.
     */
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements permanentImprovements) {


    }
}
