/*
 * Defines a level-5 orc giant regular unit: initiateUnitParameters fills inherited Unit fields
 * with names, media paths, combat stats, a stun and promotion cost factors, then calls
 * refreshCurrentParameters(true) last, and its promotion method adds no candidates.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id44SentinelOfBeing extends Unit{
    public Id44SentinelOfBeing() {
    }

    public Id44SentinelOfBeing(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 44;
        nameRU = "Страж сущего";
        nameEN = "Sentinel of being";
        // The first fragment ends in a space so the concatenated parts stay separate words; the
        // English text below does the same.
        descriptionRU = "Стражи сущего единственные, кто могут остановить " +
                "сокрушителей миров, оглушив их ударом чудовищной булавы";
        descriptionEN = "The Sentinels of Being are the only ones who can stop the Worldbreakers, " +
                "stunning them with the blow of a monstrous mace";

        promotionTiers = 5;

        // Needs id assigned first: with id 44 this yields "units/Id44SentinelOfBeing.jpg".
        portraitPath = "units/Id" + id + "SentinelOfBeing.jpg";
        attackOneImagePath = "unitActions/bigSword3.png";

        groanPath = "sounds/groan/monster11.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing7.mp3";
        attackOneHitPath = "sounds/hit/massiveHack5.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 3710;

        baseInitiative = 40;
        baseHitPoints = 570;

        attackOne = true;
        baseAttackOneDamage = 180;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Unit.Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The stun has its own accuracy, 0.5f, below the attack's 0.8f, and a duration of 1.
        stun = true;
        stunAccuracy = 0.5f;
        stunDuration = 1;

        promotionCosts.goldMultiplier = 1.3f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
        promotionCosts.reputationDiscount = 0.5f;

        // Kept after every assignment so any values it derives from the base fields see the ones
        // set here.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {

    }
}
