/*
 * Sets up a neutral harpy support unit that heals one target for 20 and also carries a 0.1
 * physical damage resistance increase with duration 2, all as fixed values on inherited Unit
 * fields.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id280SaintHarpy extends Unit{
    public Id280SaintHarpy(){}

    /**
     * Passes the permanent improvements to the Unit constructor; the empty constructor above uses
     * Unit's no-argument constructor.
     */
    public Id280SaintHarpy(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 280;

        nameRU = "Праведная гарпия";
        nameEN = "Saint harpy";

        descriptionRU = "Не все гарпий служат тьме, есть гарпий которые избирают путь света и исцеляют союзников";
        descriptionEN = "Not all harpies serve the darkness, there are harpies who choose the path of light and heal allies";

        portraitPath = "units/Id280SaintHarpy.jpg";
        supportOneImagePath = "unitActions/heal1.png";

        groanPath = "sounds/groan/humanFemale4.mp3";
        supportOneSoundPath = "sounds/action/heal1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Harpy;
        type = Type.Neutral;

        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 110;

        // Initiative 10 is the lowest in this set of units, where the others use 40 to 70.
        baseInitiative = 10;

        baseHitPoints = 60;

        supportOne = true;
        supportOneHeal = 20;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        // These three fields are set beside the heal in the same call; how they combine with
        // supportOne is decided where Unit reads them.
        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.1f;
        physicalDamageResistIncreaseDuration = 2;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
