/*
 * Defines the first-level human support unit with id 124. Its single support action creates a
 * barrier of 20 on one target of any unit. initiateUnitParameters fills the inherited Unit fields
 * and ends with refreshCurrentParameters(true). fillPromotionParty offers Id125Obsessed as the
 * only promotion, built with the same permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id124Cultist extends Unit
{
    public Id124Cultist()
    {

    }

    /**
     * Hands permanentImprovements straight to Unit; fillPromotionParty uses this constructor so a
     * promoted form receives the argument it was given.
     */
    public Id124Cultist(Unit.UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    /**
     * Assigns only inherited fields. refreshCurrentParameters(true) is called last, so any value
     * it reads, such as the 50 base hit points or the 90 experience for the next level, is already
     * final.
     */
    public void initiateUnitParameters()
    {
        id = 124;
        nameRU = "Сектант";
        nameEN = "Cultist";
        descriptionRU = "Люди, которые посвятили себя изучению тёмной магии, способны создавать слабые щиты";
        descriptionEN = "People who have devoted themselves to the study of dark magic are able to create weak shields";
        promotionTiers = 5;

        portraitPath = "units/Id124Cultist.jpg";
        supportOneImagePath = "unitActions/barrier1.png";

        groanPath = "sounds/groan/humanMale5.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Human;
        type = Unit.Type.Playable;
        unitClass = Unit.UnitClass.Support;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 90;
        baseInitiative = 70;
        baseHitPoints = 50;

        supportOne = true;
        supportOneBarrierCreation = 20;
        supportOneAccuracy = 0.99f;
        supportOneScope = Unit.Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Appends to the caller's list without clearing it, so candidates already present stay in
     * place.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements permanentImprovements)
    {
        promotionParty.add(new Id125Obsessed(permanentImprovements));
    }
}
