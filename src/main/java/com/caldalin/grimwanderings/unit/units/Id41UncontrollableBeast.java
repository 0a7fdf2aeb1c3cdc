/*
 * Defines a playable orc giant unit, id 41, by writing fixed stats, asset paths and promotion cost
 * settings into inherited Unit fields. After writing them it asks Unit to refresh its current
 * parameters. The two constructors differ only in whether a UnitPermanentImprovements value
 * reaches the Unit constructor. The unit names no promotion targets.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id41UncontrollableBeast extends Unit {

    public Id41UncontrollableBeast() {
    }

    public Id41UncontrollableBeast(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    /**
     * All base values are assigned first, so refreshCurrentParameters(true) at the end sees every
     * number set here.
     */
    @Override
    public void initiateUnitParameters() {
        id = 41;
        nameRU = "Неудержимое чудовище";
        nameEN = "Uncontrollable beast";
        descriptionRU = "Те их минотовров заклинателей, кого признает земля становятся неудержимы их шаги сотрясают землю, а голоса сокрушают скалы";
        descriptionEN = "The earth itself recognizes these spellcasters. Their steps shake the earth and their cries crack boulders";
        promotionTiers = 5;
        portraitPath = "units/Id41UncontrollableBeast.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/monster8.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2630;
        baseInitiative = 25;
        baseHitPoints = 430;
        baseEarthResist = 0.25f;
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // Promotion costs use a gold multiplier of 1.2 and a reputation discount stored as -0.2
        // against a threshold multiplier of 1. The tribalWizard title unlocks a title discount of
        // 0.4.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = -0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.tribalWizard;
        promotionCosts.titleDiscount = 0.4f;
        refreshCurrentParameters(true);
    }

    /**
     * Leaves promotionUnits exactly as passed in, so no follow-up unit is offered.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
