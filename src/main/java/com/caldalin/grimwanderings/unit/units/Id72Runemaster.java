/*
 * Defines a dwarven playable archer unit at level 5 whose single Water attack reaches up to six
 * targets, with a matching Water resist. Its promotion cost carries three separate discount
 * settings, keyed to reputation, fame and the runeOverlord title from ParametersParty.
 * fillPromotionParty contributes no further units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id72Runemaster extends Unit {
    public Id72Runemaster() {
    }

    public Id72Runemaster(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 72;

        nameRU = "Мастер рун";
        nameEN = "Runemaster";

        descriptionRU = "Мастера рун могут начертать и заполнить силой великолепные руны… Ими можно создавать города… или уничтожать";
        descriptionEN = "These masters of magic can create cities with their skill. Or destroy them";

        promotionTiers = 5;

        portraitPath = "units/Id72Runemaster.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/humanMale2.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;

        unitClass = UnitClass.Archer;

        unitType = UnitType.RegularUnit;

        size = 1;

        level = 5;
        subLevel = 1;

        nextLevelExperience = 2440;

        baseInitiative = 30;
        baseHitPoints = 180;

        // This Water resist pairs with the Water source of attackOne below, and no other resist is
        // set in this method.
        baseWaterResist = 0.2f;

        attackOne = true;
        baseAttackOneDamage = 85;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        // Six targets here, against one for the Insurgent, at the same 0.80f accuracy.
        attackOneNumberOfTargets = 6;

        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        // Negative, unlike the positive fame and title discounts set below, and it is assigned
        // exactly as written.
        promotionCosts.reputationDiscount = -0.3f;

        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;

        // The title comes from the ParametersParty.Title enum, which is the only reason for that
        // import.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.runeOverlord;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    /**
     * Adds no units to subclasses, leaving the caller's list as it was.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> subclasses, UnitPermanentImprovements permanentImprovements) {
    }
}
