/*
 * Defines the cold-blooded gnoll, a level 1 support unit whose only action raises one unit's
 * damage. initiateUnitParameters fills the inherited fields and ends by refreshing current
 * parameters. fillPromotionParty offers the gnoll tactic as its promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id239ColdBloodedGnoll extends Unit {
    public Id239ColdBloodedGnoll() {
    }

    public Id239ColdBloodedGnoll(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
        // Passes the same improvements on, so the promoted Id240GnollTactic is built with what
        // this unit carries.
        unit.add(new Id240GnollTactic(unitPermanentImprovements));
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 239;
        this.nameRU = "Хладнокровный гнолл";
        this.nameEN = "Cold-Blooded Gnoll";
        this.promotionTiers=2;
        this.portraitPath = "units/Id239ColdBloodedGnoll.jpg";
        this.supportOneImagePath = "unitActions/increaseDamage1.png";
        this.groanPath = "sounds/groan/rat4.mp3";
        this.supportOneSoundPath ="sounds/action/increaseDamage1.mp3";
        this.supportOneHitPath ="sounds/hit/effect1.mp3";
        this.race = Unit.Race.Gnoll;
        this.type = Unit.Type.Neutral;
        this.unitClass = UnitClass.Support;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 1;
        this.subLevel = 1;
        this.nextLevelExperience = 100;
        this.baseInitiative = 70;
        this.baseHitPoints = 50;
        this.supportOne = true;
        this.supportOneAccuracy = 0.99F;
        this.supportOneScope = Unit.Scope.AnyUnit;
        this.supportOneNumberOfTargets = 1;
        this.damageIncrease = true;
        // A boost of 0.25F lasting a duration of 1; the tactic it promotes into sets 0.5F, twice
        // this value.
        this.damageIncreaseAmount = 0.25F;
        this.damageIncreaseDuration = 1;
        this.refreshCurrentParameters(true);

    }
}
