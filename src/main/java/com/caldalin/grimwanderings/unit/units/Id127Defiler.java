/*
 * Defines the other level-3 branch after Id125Obsessed: one barrier action of 65 on a single
 * target, plus six resistance increases. Besides unit fields, initiateUnitParameters writes two
 * fame-related fields of the inherited promotionCosts object before the closing
 * refreshCurrentParameters(true) call. fillPromotionParty offers Id130HarvesterOfSorrow and
 * Id131SoulKeeper.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id127Defiler extends Unit
{
    public Id127Defiler()
    {

    }

    public Id127Defiler(Unit.UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    public void initiateUnitParameters()
    {
        id = 127;
        nameRU = "Осквернитель";
        nameEN = "Defiler";
        descriptionRU = "Одержимые, которые начали нести тьму в другие земли, именуются осквернителями";
        descriptionEN = "Possessed ones who spread the Darkness are dubbed Defilers";
        promotionTiers = 5;

        portraitPath = "units/Id127Defiler.jpg";
        supportOneImagePath = "unitActions/barrier1.png";

        groanPath = "sounds/groan/humanMale7.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Human;
        type = Unit.Type.Playable;
        unitClass = Unit.UnitClass.Support;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 945;
        baseInitiative = 70;
        // At 95 base hit points this branch has 5 fewer than Id126Faceless at the same level, but
        // its single barrier of 65 exceeds either of Faceless's 40-point barriers.
        baseHitPoints = 95;

        supportOne = true;
        supportOneBarrierCreation = 65;
        supportOneAccuracy = 0.99f;
        supportOneScope = Unit.Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        // Each of the six resist increases below follows the same pattern: a flag, an amount of
        // 0.2 and a duration of 1. Changing one leaves the others untouched, so keep them in step
        // if they are meant to match.
        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.2f;
        physicalDamageResistIncreaseDuration = 1;

        fireResistIncrease = true;
        fireResistIncreaseAmount = 0.2f;
        fireResistIncreaseDuration = 1;

        airResistIncrease = true;
        airResistIncreaseAmount = 0.2f;
        airResistIncreaseDuration = 1;

        earthResistIncrease = true;
        earthResistIncreaseAmount = 0.2f;
        earthResistIncreaseDuration = 1;

        waterResistIncrease = true;
        waterResistIncreaseAmount = 0.2f;
        waterResistIncreaseDuration = 1;

        deathResistIncrease = true;
        deathResistIncreaseAmount = 0.2f;
        deathResistIncreaseDuration = 1;

        // Only the fame fields of promotionCosts are set here; Id128DarkAngel, Id129Damned and
        // Id12PrisonerOfHell set reputation fields instead.
        promotionCosts.fameDiscountThresholdMultiplier = 1f;
        promotionCosts.fameDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    /**
     * Candidates are built from the same permanentImprovements argument and appended after
     * existing entries.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements permanentImprovements)
    {
        promotionParty.add(new Id130HarvesterOfSorrow(permanentImprovements));
        promotionParty.add(new Id131SoulKeeper(permanentImprovements));
    }
}
