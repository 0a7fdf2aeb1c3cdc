/*
 * Defines the level-2 form reached from Id124Cultist. It keeps the same single-target barrier
 * action, with barrier creation raised from 20 to 40 and base hit points from 50 to 75. Fields are
 * set in initiateUnitParameters, which finishes with refreshCurrentParameters(true).
 * fillPromotionParty branches to two next forms.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id125Obsessed extends Unit
{
    public Id125Obsessed()
    {

    }

    public Id125Obsessed(Unit.UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    public void initiateUnitParameters()
    {
        id = 125;
        nameRU = "Одержимый";
        nameEN = "Obsessed";
        descriptionRU = "Сектанты, которые долго служили тьме, становятся одержимыми, в них вселяется демон";
        descriptionEN = "Devotees of dark arts can become obsessed with demons and the power they promise";
        promotionTiers = 5;

        portraitPath = "units/Id125Obsessed.jpg";
        supportOneImagePath = "unitActions/barrier1.png";

        groanPath = "sounds/groan/humanMale6.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Human;
        type = Unit.Type.Playable;
        unitClass = Unit.UnitClass.Support;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // Required experience rises sixfold, from the Cultist's 90 to 540.
        nextLevelExperience = 540;
        baseInitiative = 70;
        baseHitPoints = 75;

        supportOne = true;
        supportOneBarrierCreation = 40;
        supportOneAccuracy = 0.99f;
        supportOneScope = Unit.Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        // Runs after every assignment above, so it sees the final values.
        refreshCurrentParameters(true);
    }

    /**
     * Adds two candidates, Id126Faceless then Id127Defiler, both given the same
     * permanentImprovements argument and appended after anything already in the list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements permanentImprovements)
    {
        promotionParty.add(new Id126Faceless(permanentImprovements));
        promotionParty.add(new Id127Defiler(permanentImprovements));
    }
}
