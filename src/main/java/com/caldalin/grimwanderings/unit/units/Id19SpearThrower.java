/*
 * Defines an orc unit in the Archer class with a single physical javelin attack.
 * initiateUnitParameters writes the inherited Unit fields and ends with
 * refreshCurrentParameters(true). fillPromotionParty offers one promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id19SpearThrower extends Unit {

    public Id19SpearThrower() {
    }

    public Id19SpearThrower(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    public void initiateUnitParameters() {

        id = 19;

        nameRU = "Метатель копий";
        nameEN = "Sp\u0435\u0430r thrower";
        descriptionRU = "Те из загонщиков, что привыкли к дротиками становятся метателями копьев - пробивая доспехи и щиты своими ужасными орудиями они вносят сумятицу в ряды противника перед тем, как в дело пойдут воители";
        descriptionEN = "Beaters who aren't beaten learn to use spears and javelins. These deadly weapons can pierce shield and armor, disrupting formations and confusing the enemy before the greater host comes to bear";
        // Five tiers, where each elf archer in this package uses six.
        promotionTiers = 5;
        portraitPath = "units/Id19SpearThrower.jpg";
        attackOneImagePath = "unitActions/javelin2.png";
        groanPath = "sounds/groan/orc18.mp3";
        attackOneSoundPath = "sounds/action/swing9.mp3";
        attackOneHitPath = "sounds/hit/hack10.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 980;
        baseInitiative = 55;
        baseHitPoints = 120;
        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // The threshold multiplier is 1, where Id196InvisibleWarrior and Id199DarkEssence use -1,
        // with the same 0.2 discount. The promotion-cost code, not this class, decides how that
        // sign is applied.
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = 0.2f;

        // Runs after all assignments above, as in the other unit classes.
        refreshCurrentParameters(true);

    }

    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements permanentImprovements) {

        // Appends Id23SpearMaster, built with the caller's improvements argument.
        promotionParty.add(new Id23SpearMaster(permanentImprovements));

    }

}
