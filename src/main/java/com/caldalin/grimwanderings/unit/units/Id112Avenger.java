/*
 * Sets up the level-4 Avenger, a single-target physical archer whose attack sets
 * attackOneResistIgnore, and names the Ultor as its promotion. Fields are assigned in
 * initiateUnitParameters and then passed through refreshCurrentParameters(true);
 * fillPromotionParty adds a new Id115Ultor built from the same improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id112Avenger extends Unit {
    public Id112Avenger() {
    }

    public Id112Avenger(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 112;
        nameRU = "Мститель";
        nameEN = "Avenger";
        descriptionRU = "Лучники после пяти лет обучения становятся мстителями, они охотятся" +
                " на любых врагов, которые принесли вред королевству";
        descriptionEN = "Five years of combat and training hone the Archer's skills. Avengers are among the finest shots in the world";
        promotionTiers = 5;

        portraitPath = "units/Id112Avenger.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/humanMale6.mp3";
        attackOneSoundPath = "sounds/action/arrow3.mp3";
        attackOneHitPath = "sounds/hit/arrow1.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1560;
        baseInitiative = 60;
        baseHitPoints = 130;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // The Ultor promotion sets this flag too, so it is kept through the promotion.
        attackOneResistIgnore = true;

        // Same -1 threshold multiplier as the Bandit, but the discount is -0.25 rather than 0.2;
        // the Ultor repeats both and adds a title discount.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = -0.25f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {
        // Appends one entry and leaves the existing list contents in place.
        promotionParty.add(new Id115Ultor(improvements));
        //List of characters that unit can select as his promotion tree
    }
}
