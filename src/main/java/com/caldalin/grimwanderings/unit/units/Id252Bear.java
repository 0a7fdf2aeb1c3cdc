/*
 * Defines the bear, a neutral level 2 wild animal with one melee claw attack.
 * initiateUnitParameters sets its stats, art and sounds and then calls refreshCurrentParameters.
 * fillPromotionParty adds nothing, so the bear has no promotion path.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id252Bear extends Unit {

    public Id252Bear() { super(); }
    public Id252Bear(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 252;

        nameRU = "Медведь";
        nameEN = "Bear";

        descriptionRU = "Крупное млекопитающее, которое может победить даже опытного воина";
        descriptionEN = "A large mammal that can defeat even an experienced warrior";

        portraitPath = "units/Id252Bear.jpg";
        // Claw art is used here in place of the horn images used by the hoofed animals.
        attackOneImagePath = "unitActions/claw1.png";

        groanPath = "sounds/groan/animal4.mp3";
        attackOneSoundPath = "sounds/action/swing17.mp3";
        attackOneHitPath = "sounds/hit/hack4.mp3";

        race = Race.WildAnimal;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // The bear is at level 2 like the spirit deer but needs 465 experience to advance, against
        // the spirit deer's 530.
        nextLevelExperience = 465;

        baseInitiative = 40;
        baseHitPoints = 180;

        attackOne = true;
        // Damage 55 is the highest among the size 1 animals here, just above the spirit deer's 50.
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * The empty body gives the bear no promotion option.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
    }

}
