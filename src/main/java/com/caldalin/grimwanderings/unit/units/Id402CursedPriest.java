/*
 * Defines a Naga support unit that heals instead of attacking: it sets only the supportOne fields,
 * leaving attackOne unassigned, and heals one unit under AnyUnit scope for 120 at 0.99 accuracy.
 * Its water resistance of 0.8 is the highest in this group, and its promotion hook adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id402CursedPriest extends Unit {
    public Id402CursedPriest() {
    }
    public Id402CursedPriest(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 402;
        nameRU = "Проклятая жрица";
        nameEN = "Cursed priest";
        portraitPath = "units/Id402CursedPriest.jpg";
        supportOneImagePath = "unitActions/heal1.png";
        groanPath = "sounds/groan/humanFemale9.mp3";
        supportOneSoundPath = "sounds/action/heal1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Naga;
        type = Type.Neutral;
        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1705;
        baseInitiative = 10;
        baseHitPoints = 150;
        baseWaterResist = 0.8f;

        supportOne = true;
        supportOneHeal = 120;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        // Placed after the support fields so the recomputation includes the heal settings.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> playerHeroParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
