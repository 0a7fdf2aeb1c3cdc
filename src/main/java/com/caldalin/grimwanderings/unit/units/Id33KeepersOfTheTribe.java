/*
 * Defines a level 4 playable orc mage whose only action is a support spell. initiateUnitParameters
 * sets the inherited Unit fields, including two buffs and the promotionCosts discount settings,
 * then calls refreshCurrentParameters(true). fillPromotionParty adds nothing to the list passed
 * in.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Хранитель племени
 */
public class Id33KeepersOfTheTribe extends Unit {

    public Id33KeepersOfTheTribe() {
    }

    public Id33KeepersOfTheTribe(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 33;
        nameRU = "Хранитель племени";
        nameEN = "Keepers of the tribe";

        descriptionRU = "Хранитель племени своими заклинаниям улучшает броню и оружие всего войска. С таким магом племя никогда не погибнет в бою";
        descriptionEN = "The Keeper of the Tribe can bless the arms and armor of an entire army. " +
                "With such magics, the army will never fall";
        promotionTiers = 4;

        // For id 33 this gives units/Id33KeepersOfTheTribe.jpg.
        portraitPath = "units/Id" + id + "KeepersOfTheTribe.jpg";
        supportOneImagePath = "unitActions/increaseDamage1.png";
        groanPath = "sounds/groan/orc8.mp3";
        supportOneSoundPath = "sounds/action/increaseDamage1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 1710;

        baseInitiative = 70;
        baseHitPoints = 130;

        // Unlike the other units here, no attackOne fields are set; the unit acts only through the
        // supportOne fields.
        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 6;

        // Both buffs ride on the same support action: damage goes up by 0.35f and physical
        // resistance by 0.15f, each for a duration of 1.
        damageIncrease = true;
        damageIncreaseAmount = 0.35f;
        damageIncreaseDuration = 1;

        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.15f;
        physicalDamageResistIncreaseDuration = 1;

        // Both reputation values are negative, and the 0.4f title discount is tied to the
        // tribalChieftain title from ParametersParty; how promotionCosts combines these values is
        // not decided in this method.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        promotionCosts.reputationDiscount = -0.3f;

        promotionCosts.titleNeededForDiscount = ParametersParty.Title.tribalChieftain;
        promotionCosts.titleDiscount = 0.4f;

        // Last, so it sees the buffs and costs set above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
