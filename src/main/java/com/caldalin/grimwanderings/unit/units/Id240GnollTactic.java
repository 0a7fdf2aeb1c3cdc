/*
 * Defines the gnoll tactic, a level 2 support unit whose single action raises one unit's damage.
 * It is the promotion target of the cold-blooded gnoll, which uses the same layout with weaker
 * numbers. initiateUnitParameters fills the inherited fields and refreshes current parameters
 * last. fillPromotionParty adds nothing, ending that line.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id240GnollTactic extends Unit {
    public Id240GnollTactic() {
    }

    public Id240GnollTactic(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 240;
        this.nameRU = "Гнолл тактик";
        this.nameEN = "Gnoll tactic";
        this.promotionTiers=2;
        this.portraitPath = "units/Id240GnollTactic.jpg";
        this.supportOneImagePath = "unitActions/increaseDamage1.png";
        this.groanPath = "sounds/groan/orc16.mp3";
        this.supportOneSoundPath ="sounds/action/increaseDamage1.mp3";
        this.supportOneHitPath ="sounds/hit/effect1.mp3";
        this.race = Unit.Race.Gnoll;
        this.type = Unit.Type.Neutral;
        this.unitClass = UnitClass.Support;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 2;
        this.subLevel = 1;
        // 495 experience to the next level, against 100 for the unit it promotes from.
        this.nextLevelExperience = 495;
        this.baseInitiative = 70;
        this.baseHitPoints = 100;
        this.supportOne = true;
        this.supportOneAccuracy = 0.99F;
        this.supportOneScope = Unit.Scope.AnyUnit;
        this.supportOneNumberOfTargets = 1;
        this.damageIncrease = true;
        // Double the 0.25F of the cold-blooded gnoll, with the same duration of 1.
        this.damageIncreaseAmount = 0.5F;
        this.damageIncreaseDuration =1;
        this.refreshCurrentParameters(true);

    }
}
