/*
 * Defines a playable dwarf mage unit with id 80 that heals up to six units for 60 each and has no
 * resist effects. initiateUnitParameters sets the fields and ends with
 * refreshCurrentParameters(true); fillPromotionParty leaves the list unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id80Ecclesiastic extends Unit {

    public Id80Ecclesiastic() {
    }

    public Id80Ecclesiastic(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 80;
        nameRU = "Священнослужитель";
        nameEN = "Ecclesiastic";
        descriptionRU = "Верховные жрецы гномов, великие лекари, молитвы которых возвращают безнадежно раненых к жизни";
        descriptionEN = "High priests of dwarves, their prayers can bring the most gravely wounded back from the brink";
        promotionTiers = 4;

        // Resolves to units/Id80Ecclesiastic.jpg; the heal image and sound are the same files
        // Id79Priest uses.
        portraitPath = "units/Id" + id + "Ecclesiastic.jpg";
        supportOneImagePath = "unitActions/heal1.png";
        groanPath = "sounds/groan/humanMale10.mp3";
        supportOneSoundPath = "sounds/action/heal1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 1040;
        baseInitiative = 10;
        baseHitPoints = 125;

        supportOne = true;
        supportOneHeal = 60;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 6;

        // Among these files, goldMultiplier 1.2 is set only on this unit. The reputation settings
        // take Id77Experimenter's form, with 0.25 instead of 0.3.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.25f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements parentUpi) {
    }
}
