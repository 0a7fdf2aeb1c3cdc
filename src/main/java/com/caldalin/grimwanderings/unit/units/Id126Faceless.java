/*
 * Defines a level-3 branch after Id125Obsessed that has two barrier actions of 40 each on one
 * target, instead of one. initiateUnitParameters sets inherited fields and then calls
 * refreshCurrentParameters(true). fillPromotionParty offers Id128DarkAngel and Id129Damned.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id126Faceless extends Unit
{
    public Id126Faceless()
    {

    }

    public Id126Faceless(Unit.UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    public void initiateUnitParameters()
    {
        id = 126;
        nameRU = "Безликий";
        nameEN = "Faceless";
        descriptionRU = "У некоторых одержимых демоны забирают душу и разум";
        descriptionEN = "Demonic possession takes both body and mind";
        promotionTiers = 5;

        portraitPath = "units/Id126Faceless.jpg";
        supportOneImagePath = "unitActions/barrier1.png";
        supportTwoImagePath = "unitActions/barrier1.png";

        // The groan switches from the human sounds of the earlier forms to an undead one.
        groanPath = "sounds/groan/undead1.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportTwoSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";
        supportTwoHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Human;
        type = Unit.Type.Playable;
        unitClass = Unit.UnitClass.Support;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 945;
        baseInitiative = 70;
        baseHitPoints = 100;

        supportOne = true;
        supportOneBarrierCreation = 40;
        supportOneAccuracy = 0.99f;
        supportOneScope = Unit.Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        // Only the first action carries purification here; the second sets no purification flag,
        // unlike Id128DarkAngel, which sets it on both.
        supportOnePurification = true;

        supportTwo = true;
        // supportTwoNewTarget is set for the second action only. Otherwise both actions share
        // scope AnyUnit, one target and 0.99 accuracy.
        supportTwoNewTarget = true;
        supportTwoBarrierCreation = 40;
        supportTwoAccuracy = 0.99f;
        supportTwoScope = Unit.Scope.AnyUnit;
        supportTwoNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Both candidates receive the same permanentImprovements argument and are appended after
     * existing list entries.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements permanentImprovements)
    {
        promotionParty.add(new Id128DarkAngel(permanentImprovements));
        promotionParty.add(new Id129Damned(permanentImprovements));
    }
}
