/*
 * Defines the gnoll gladiator, a size 2, level 1 giant with two physical attacks of 20 each. The
 * first attack is scoped to the nearest units, and the second is scoped to any unit and flagged
 * for a new target. initiateUnitParameters fills the inherited fields, reuses the first attack's
 * media for the second, and refreshes current parameters last. fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id242GnollGladiator extends Unit {
    public Id242GnollGladiator() {
    }

    public Id242GnollGladiator(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 242;
        this.nameRU = "Гнолл гладиатор";
        this.nameEN = "Gnoll gladiator";

        this.portraitPath = "units/Id242GnollGladiator.jpg";
        this.attackOneImagePath = "unitActions/javelin1.png";
        // Copies the value assigned on the line above, so it must stay after it; moved earlier, it
        // would copy whatever attackOneImagePath held before.
        this.attackTwoImagePath = this.attackOneImagePath;
        this.groanPath = "sounds/groan/monster6.mp3";
        // The same ordering holds here and on the next line: each second-attack path copies the
        // first-attack path assigned just before it on that line.
        this.attackOneSoundPath = "sounds/action/swing11.mp3"; this.attackTwoSoundPath = this.attackOneSoundPath;
        this.attackOneHitPath = "sounds/hit/hack20.mp3"; this.attackTwoHitPath = this.attackOneHitPath;
        this.race = Unit.Race.Gnoll;
        this.type = Unit.Type.Neutral;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;
        this.size = 2;
        this.level = 1;
        this.subLevel = 1;
        this.nextLevelExperience = 170;
        this.baseInitiative = 50;
        this.baseHitPoints = 180;
        this.attackOne = true;
        this.baseAttackOneDamage = 20;
        this.attackOneAccuracy = 0.8F;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.attackTwo = true;
        // Flagged for a new target and paired with AnyUnit scope below, where the first attack
        // uses NearestUnits.
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 20;
        this.attackTwoAccuracy = 0.8F;
        this.attackTwoSource = AttackSource.PhysicalDamage;
        this.attackTwoScope = Scope.AnyUnit;
        this.attackTwoNumberOfTargets = 1;
        this.refreshCurrentParameters(true);

    }
}
