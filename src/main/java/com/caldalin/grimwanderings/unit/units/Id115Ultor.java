/*
 * Sets up the level-5 Ultor, the Avenger's promotion: a single-target 90-damage archer with
 * attackOneResistIgnore, 0.1 evasion and a promotion discount built from reputation and title
 * terms. initiateUnitParameters assigns the inherited fields and calls
 * refreshCurrentParameters(true) last; fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id115Ultor extends Unit {
    public Id115Ultor() {
    }

    public Id115Ultor(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 115;
        nameRU = "Ультор";
        nameEN = "Ultor";
        descriptionRU = "Ульторы самые опытные и могучие стрелки, мало кто может им противостоять." +
                " Зачарованные стрелы пробьют даже самую крепкую броню";
        descriptionEN = "Ulthors bear quivers of enchanted arrows, able to blast through armor. " +
                "These powerful armaments are reserved for only the most elite marksmen";
        promotionTiers = 5;

        portraitPath = "units/Id115Ultor.jpg";
        attackOneImagePath = "unitActions/arrow3.png";
        groanPath = "sounds/groan/humanMale9.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow3.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2575;
        baseInitiative = 60;
        baseHitPoints = 155;
        // evasion is set only here among these units, written as a fraction in the same form as
        // the 0.8f accuracies.
        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        attackOneResistIgnore = true;

        // Reputation terms copy the Avenger's, and the 0.4 title discount is tied to
        // ParametersParty.Title.royalCavalier.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = -0.25f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.royalCavalier;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    /**
     * Leaves the caller's list untouched.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {
        //List of characters that unit can select as his promotion tree
    }
}
