/*
 * Defines the Archdruid, an elven level-4 earth mage. initiateUnitParameters fills the inherited
 * Unit fields with fixed stats, art and sound paths and promotion-cost settings, then calls
 * refreshCurrentParameters(true) once they are all set. fillPromotionParty appends two promotion
 * candidates, the River spirit and the Lord of the forest, and builds each with the same permanent
 * improvements it was given.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id208Archdruid extends Unit {

    public Id208Archdruid() {
    }

    /**
     * Forwards the improvements to Unit; this is the constructor the fillPromotionParty methods
     * use when they build the next tier.
     */
    public Id208Archdruid(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 208;
        nameRU = "Верховный друид";
        nameEN = "Archdruid";
        descriptionRU = "Мудрецы и старейшины лесных эльфов."
                + " Которые превозмогая себя пришли на помощь к темным эльфам перед лицoм общего врага - гономов";
        descriptionEN = "Sages and elders of forest elves."
                + " They united with the dark elves against their common enemy, the dwarves";
        promotionTiers = 5;
        portraitPath = "units/" + "Id208Archdruid.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanMale4.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1665;

        baseInitiative = 45;
        baseHitPoints = 125;

        baseEarthResist = 0.35f;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Both ratios are written as thousandths: 1000f/1000f gives a threshold multiplier of 1.0,
        // and 200f/1000f gives a reputation discount of 0.2.
        promotionCosts.reputationDiscountThresholdMultiplier = 1000f / 1000f;
        promotionCosts.reputationDiscount = 200f / 1000f;

        // Called after every field above is assigned, so whatever it derives sees the final base
        // values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty,
            UnitPermanentImprovements unitPermanentImprovements) {

        // Appends to whatever the caller's list already holds without clearing it, and the River
        // spirit goes in before the Lord of the forest.
        promotionParty.add(new Id211RiverSpirit(unitPermanentImprovements));
        promotionParty.add(new Id212LordOfTheForest(unitPermanentImprovements));
    }

}
