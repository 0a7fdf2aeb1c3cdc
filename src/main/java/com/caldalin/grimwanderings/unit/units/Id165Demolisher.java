/*
 * Defines the undead mage with id 165 by assigning fixed values to the fields inherited from Unit.
 * It has two attacks, death and water, each dealing 40 base damage at 0.8f accuracy to six targets
 * with scope AnyUnit. refreshCurrentParameters(true) runs last, once all base values are in place.
 * fillPromotionParty adds nothing, so it leaves its list as given.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id165Demolisher extends Unit {
    /**
     * The body is empty; only the implicit super() call runs.
     */
    public Id165Demolisher() {
    }

    /**
     * Hands the improvements to Unit unchanged.
     */
    public Id165Demolisher(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 165;
        nameRU = "Разрушитель";
        nameEN = "Demolisher";
        descriptionRU = "Разрушители черпают свою силу из тьмы и холода ледяных пустошей";
        // The English text is split across two literals, which are joined into one string.
        descriptionEN = "Destroyers draw their strength from the dark " +
                        "and chill of the frozen wilds";
        promotionTiers = 6;

        portraitPath = "units/Id165Demolisher.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        attackTwoImagePath = "unitActions/magicWater1.png";
        groanPath = "sounds/groan/undead9.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackTwoSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2420;

        baseInitiative = 40;
        baseHitPoints = 140;
        baseDeathResist = 0.4f;

        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // The second attack differs from the first only in its source.
        attackTwo = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Water;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        // No promotionCosts field is assigned before this call, unlike Id164AbyssTamer, which sets
        // the fame pair.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
