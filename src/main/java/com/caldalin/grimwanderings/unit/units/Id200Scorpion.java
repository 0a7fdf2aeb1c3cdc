/*
 * Defines an elf archer whose single physical attack also carries poison. initiateUnitParameters
 * sets the inherited Unit fields and three separate promotion discounts, one of which uses a party
 * title from ParametersParty. It then calls refreshCurrentParameters(true). Id198Sentry offers
 * this unit as a promotion, and its own fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id200Scorpion extends Unit {

    public Id200Scorpion() {
    }

    public Id200Scorpion(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    public void initiateUnitParameters() {

        id = 200;

        nameRU = "Скорпион";
        nameEN = "Scorpion";
        descriptionRU = "Их стрелы разят ядом,а они закаленные в бесчисленных сражениях воины.Они оружие леса. Их лес их стихия";
        descriptionEN = "Their arrows are poisoned, and they have been hardened in countless battles. They are the tip of the Forest's blade";
        promotionTiers = 6;
        portraitPath = "units/Id200Scorpion.jpg";
        attackOneImagePath = "unitActions/arrow3.png";
        groanPath = "sounds/groan/humanMale9.mp3";
        attackOneSoundPath = "sounds/action/arrow3.mp3";
        attackOneHitPath = "sounds/hit/arrow3.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2405;
        baseInitiative = 60;
        baseHitPoints = 150;
        attackOne = true;
        baseAttackOneDamage = 80;
        // The integer 1 is widened to the float accuracy field, giving 1.0, the highest attack
        // accuracy among these units.
        attackOneAccuracy = 1;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        // The poison entries have their own accuracy of 0.7, apart from the attack's 1.0, plus
        // damage 30 and duration 2.
        poison = true;
        poisonAccuracy = 0.7f;
        poisonDamage = 30;
        poisonDuration = 2;

        // Three discounts are configured: reputation 0.2, fame 0.25, and 0.4 tied to the
        // moonlightSentinel title. The promotion-cost code decides how they combine.
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = 0.2f;
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.25f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.moonlightSentinel;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);

    }

    /**
     * Adds nothing, so the Sentry-to-Scorpion promotion line ends here.
     */
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements permanentImprovements) {

    }

}
