/*
 * Sets up a neutral medusa support unit that sets no attack fields and whose only action is a
 * heal. initiateUnitParameters leaves promotionTiers unassigned and gives it initiative 10, the
 * lowest of these units. It then calls refreshCurrentParameters, and fillPromotionParty adds
 * nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id335RuthfulMedusa extends Unit {
    @SuppressWarnings("unused")
    public Id335RuthfulMedusa(){}
    public Id335RuthfulMedusa(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 335;

        nameRU = "Медуза милосердия";
        nameEN = "Ruthful medusa";

        portraitPath = "units/Id335RuthfulMedusa.jpg";
            supportOneImagePath = "unitActions/heal1.png";

        groanPath = "sounds/groan/humanFemale2.mp3";
            supportOneSoundPath = "sounds/action/heal1.mp3";
            supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Medusa;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Support;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 915;

        baseInitiative = 10;
        baseHitPoints = 110;

        // This support lists six targets from any unit with heal 70, whereas the support of
        // Id32Outcast lists one target and no heal.
        supportOne = true;
            supportOneHeal = 70;
            supportOneAccuracy = 0.99f;
            supportOneScope = Unit.Scope.AnyUnit;
            supportOneNumberOfTargets = 6;

         // Last step, after all support fields are set.
         refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> tierThreeUnits, UnitPermanentImprovements unitPermanentImprovements){

    }
}
