/*
 * Defines a playable level-5 orc warrior whose single fire attack can reach up to six units in any
 * position and also carries burning values. initiateUnitParameters assigns the inherited fields
 * and finishes with refreshCurrentParameters(true), while fillPromotionParty adds no units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id13FireThrower extends Unit {
    public Id13FireThrower() {
    }

    public Id13FireThrower(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 13;

        nameRU = "Огнеметатель";
        nameEN = "Fire thrower";
        descriptionRU = "Дьявольское изобретение орков - огнемет не оставляет шансов ни легкой пехоте, которая просто сгорает, ни тяжелой, которая жарится заживо в своих доспехах";
        descriptionEN = "A devilish orcish innovation. The Fire Thrower renders unarmored targets to ash, and cooked armored foes in an oven of steel";
        promotionTiers = 6;
        portraitPath = "units/Id13FireThrower.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/orc12.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2565;
        baseInitiative = 45;
        baseHitPoints = 250;
        baseFireResist = 0.25f;

        // Scope.AnyUnit combined with six targets makes this a wide attack of 55 base fire damage
        // at accuracy 0.8, unlike the single nearest target used by the other units here.
        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // The burning effect has its own accuracy of 0.4, half the attack's 0.8, along with damage
        // 30 and duration 2.
        burning = true;
        burningAccuracy = 0.4f;
        burningDamage = 30;
        burningDuration = 2;

        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = -0.2f;

        refreshCurrentParameters(true);
    }

    /**
     * Empty body, so the caller's list is left unchanged and this unit offers no promotion
     * candidates.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> currentPromotionParty, UnitPermanentImprovements permanentImprovements) {
    }
}
