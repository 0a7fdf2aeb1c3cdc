/*
 * Defines the undead mage with id 167 through fixed values written into Unit's fields. It has a
 * single death attack of 80 base damage at 0.8f accuracy, reaching six targets with scope AnyUnit.
 * refreshCurrentParameters(true) runs only after every base value is assigned. fillPromotionParty
 * appends one Id169ParamountLich built from the caller's improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id167Lich extends Unit {
    /**
     * Empty body, so only the implicit super() call runs.
     */
    public Id167Lich() {
    }

    public Id167Lich(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 167;
        nameRU = "Лич";
        nameEN = "Lich";
        // Each description is split across several literals, which are concatenated into one
        // string.
        descriptionRU = "Путём сложного ритуала некромант может стать личом. " +
                "Умереть и возродится. Лишь сильнейшие некроманты могут сделать такое";
        descriptionEN = "Through a complex ritual, a Necromancer can become a near immortal lich. " +
                "When their bodies are destroyed, they simply reform. " +
                "Only the greatest of Necromancers can perform this transformation";
        promotionTiers = 6;

        portraitPath = "units/Id167Lich.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead11.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2520;

        baseInitiative = 40;
        baseHitPoints = 150;
        baseDeathResist = 0.4f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // The threshold multiplier is 1.0f and the discount is -0.2f, the signs opposite to those
        // in Id166Vampire and Id169ParamountLich.
        promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
        promotionCosts.reputationDiscount = -0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends to the given list rather than replacing it, passing the same improvements
        // reference on.
        units.add(new Id169ParamountLich(unitPermanentImprovements));
    }
}
