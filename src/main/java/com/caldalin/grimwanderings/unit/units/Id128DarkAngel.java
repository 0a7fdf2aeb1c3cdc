/*
 * Defines a level-4 unit reached from Id126Faceless, with two 70-point barrier actions on one
 * target each, both marked for purification. initiateUnitParameters also writes three reputation
 * fields of promotionCosts before refreshCurrentParameters(true). fillPromotionParty adds nothing,
 * so this form offers no further promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id128DarkAngel extends Unit
{
    public Id128DarkAngel()
    {

    }

    public Id128DarkAngel(Unit.UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    public void initiateUnitParameters()
    {
        id = 128;
        nameRU = "Темный ангел";
        nameEN = "Dark angel";
        descriptionRU = "Те, в чьи пустые тела вселяется тёмная сущность, становятся тёмными ангелами";
        descriptionEN = "When the Darkness itself infects the emptied body of a mortal, Dark Angels arise";
        promotionTiers = 5;

        portraitPath = "units/Id128DarkAngel.jpg";
        supportOneImagePath = "unitActions/barrier1.png";
        supportTwoImagePath = "unitActions/barrier1.png";

        groanPath = "sounds/groan/undead2.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportTwoSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";
        supportTwoHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Human;
        type = Unit.Type.Playable;
        unitClass = Unit.UnitClass.Support;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        // Needs 1685 experience, less than the 1800 of Id129Damned, the other level-4 branch from
        // Id126Faceless.
        nextLevelExperience = 1685;
        baseInitiative = 70;
        baseHitPoints = 125;

        supportOne = true;
        supportOneBarrierCreation = 70;
        supportOneAccuracy = 0.99f;
        supportOneScope = Unit.Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        supportOnePurification = true;

        supportTwo = true;
        supportTwoNewTarget = true;
        supportTwoBarrierCreation = 70;
        supportTwoAccuracy = 0.99f;
        supportTwoScope = Unit.Scope.AnyUnit;
        supportTwoNumberOfTargets = 1;
        // Unlike Id126Faceless, purification is set on the second action as well as the first.
        supportTwoPurification = true;

        // Only this class in the group sets reputationMultiplier. Its threshold multiplier of -1
        // matches Id129Damned, while its discount of 0.2 has the opposite sign to Damned's -0.25.
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    /**
     * Leaves the list unchanged, so a caller reading it afterwards sees only what it held before.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements permanentImprovements)
    {

    }
}
