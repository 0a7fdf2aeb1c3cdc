/*
 * Defines the undead mage with id 164 as a fixed set of values written into fields inherited from
 * Unit. initiateUnitParameters fills in identity, asset paths, classification, level data, defence
 * and two attacks, death then fire, and calls refreshCurrentParameters(true) last.
 * fillPromotionParty is empty, so the list it is given comes back unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id164AbyssTamer extends Unit {
    /**
     * The body is empty, so only the implicit super() call runs.
     */
    public Id164AbyssTamer() {
    }

    /**
     * Passes the improvements straight to the Unit constructor.
     */
    public Id164AbyssTamer(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    /**
     * The assignments are grouped as identity, assets, classification, level, defence, attacks and
     * promotion costs.
     */
    @Override
    public void initiateUnitParameters() {
        id = 164;
        nameRU = "Укротитель бездны";
        nameEN = "Abyss tamer";
        descriptionRU = "Зачерпнув силы из адской бездны он повелевает не только смертью но и огнём";
        descriptionEN = "Having stolen his strength from the infernal abyss, he commands not only death but also fire";
        promotionTiers = 6;

        portraitPath = "units/Id164AbyssTamer.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        attackTwoImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/undead8.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackTwoSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2335;

        baseInitiative = 40;
        baseHitPoints = 145;
        baseDeathResist = 0.4f;

        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // This attack matches the first in accuracy, scope and target count. Only its source
        // (Fire) and its damage (35 against 40) differ.
        attackTwo = true;
        baseAttackTwoDamage = 35;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Fire;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        // Only the fame pair of promotionCosts is assigned; no other cost field is touched here.
        promotionCosts.fameDiscountThresholdMultiplier = 1.0f;
        promotionCosts.fameDiscount = 0.2f;

        // This call comes after every base value above, so each assignment is in place before it
        // runs.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
