/*
 * Defines the gnoll healer, a level 1 support unit whose single action heals one unit for 25.
 * initiateUnitParameters fills the inherited fields and refreshes current parameters last, and
 * fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id241GnollHealer extends Unit {
    public Id241GnollHealer() {
    }

    public Id241GnollHealer(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 241;
        this.nameRU = "Гнолл целитель";
        this.nameEN = "Gnoll healer";

        // No promotionTiers is assigned here, unlike the other gnolls, so the inherited value
        // stays.
        this.portraitPath = "units/Id241GnollHealer.jpg";
        this.supportOneImagePath = "unitActions/heal1.png";
        this.groanPath = "sounds/groan/humanFemale6.mp3";
        this.supportOneSoundPath ="sounds/action/heal1.mp3";
        this.supportOneHitPath ="sounds/hit/effect1.mp3";
        this.race = Unit.Race.Gnoll;
        this.type = Unit.Type.Neutral;
        this.unitClass = UnitClass.Support;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 1;
        this.subLevel = 1;
        this.nextLevelExperience = 105;
        // Initiative 10 is the lowest in this document, where the other units range from 30 to 70.
        this.baseInitiative = 10;
        this.baseHitPoints = 55;
        this.supportOne = true;
        // The only support effect set here is this flat heal of 25.
        this.supportOneHeal = 25;
        this.supportOneAccuracy = 0.99F;
        this.supportOneScope = Unit.Scope.AnyUnit;
        this.supportOneNumberOfTargets = 1;
        this.refreshCurrentParameters(true);

    }
}
