/*
 * Defines the level-4 branch from Id126Faceless that trades two single-target barriers for one
 * barrier of 50 that can reach up to 5 targets. initiateUnitParameters sets inherited fields plus
 * two reputation fields of promotionCosts and ends with refreshCurrentParameters(true).
 * fillPromotionParty offers Id132Doomed.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id129Damned extends Unit
{
    public Id129Damned()
    {

    }

    public Id129Damned(Unit.UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    public void initiateUnitParameters()
    {
        id = 129;
        nameRU = "Проклятый";
        nameEN = "Damned";
        descriptionRU = "Безликие, которые сильно углубились в познание тьмы, становятся проклятыми, с помощью магии тьмы они могут защищать целые армии";
        descriptionEN = "Faceless ones can bathe entire armies in shields of darkness";
        promotionTiers = 5;

        portraitPath = "units/Id129Damned.jpg";
        supportOneImagePath = "unitActions/barrier1.png";

        groanPath = "sounds/groan/undead3.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Human;
        type = Unit.Type.Playable;
        unitClass = Unit.UnitClass.Support;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1800;
        baseInitiative = 70;
        baseHitPoints = 120;

        supportOne = true;
        supportOneBarrierCreation = 50;
        supportOneAccuracy = 0.99f;
        supportOneScope = Unit.Scope.AnyUnit;
        // This is the only support unit in the group with more than one target; all the others use
        // 1.
        supportOneNumberOfTargets = 5;

        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        // The discount is negative here, while every other unit in this group that sets a discount
        // uses a positive value (0.2 or 0.3).
        promotionCosts.reputationDiscount = -0.25f;

        refreshCurrentParameters(true);
    }

    /**
     * Single candidate, created with the same permanentImprovements argument.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements permanentImprovements)
    {
        promotionParty.add(new Id132Doomed(permanentImprovements));
    }
}
