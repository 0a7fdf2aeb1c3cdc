/*
 * Defines the Lord of the forest, an elven level-5 earth mage that the Archdruid's promotion list
 * offers and that has no further promotion. initiateUnitParameters sets its stats, paths, a
 * petrification effect and reputation-based promotion costs on the inherited Unit fields, then
 * calls refreshCurrentParameters(true). fillPromotionParty adds no units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id212LordOfTheForest extends Unit {

    public Id212LordOfTheForest() {
    }

    public Id212LordOfTheForest(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 212;
        nameRU = "Повелитель леса";
        nameEN = "Lord of the forest";
        descriptionRU = "Те верховные друиды которые научились слышать звуки природы становятся повелителемя леса. Они теперь часть коллективного разума, что зовется их домом - лесной чащей ";
        descriptionEN = "Archdruids who commune with the forest itself become part of it. They hear all, feel all, and know all in their woods";
        promotionTiers = 5;
        portraitPath = "units/" + "Id212LordOfTheForest.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanMale7.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2575;

        baseInitiative = 45;
        baseHitPoints = 140;

        // Compared with the Archdruid, hit points rise from 125 to 140, attack damage from 60 to
        // 70, and earth resist from 0.35 to 0.40.
        baseEarthResist = 0.40f;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Petrification is set with accuracy 0.2 and a chance to break of 0.4, and it is the only
        // unit here with this effect.
        petrification = true;
        petrificationAccuracy = 0.2f;
        petrificationChanceToBreak = 0.4f;

        // Uses the same reputation settings as the Archdruid, written as thousandths: a threshold
        // multiplier of 1.0 and a discount of 0.2.
        promotionCosts.reputationDiscountThresholdMultiplier = 1000f / 1000f;
        promotionCosts.reputationDiscount = 200f / 1000f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // None as this is final promotion
    }

}
