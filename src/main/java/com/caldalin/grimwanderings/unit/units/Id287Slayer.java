/*
 * Defines the level 2 archer that a Ranger promotes into. It keeps the same initiative of 60 and
 * accuracy of 0.8, but has 90 hit points and 40 damage instead of 50 and 25.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id287Slayer extends Unit {

    public Id287Slayer() {
    }

    public Id287Slayer(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 287;
        nameRU = "Убийца";
        nameEN = "Slayer";
        promotionTiers = 3;
        portraitPath = "units/Id287Slayer.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/humanFemale8.mp3";
        attackOneSoundPath = "sounds/action/arrow3.mp3";
        attackOneHitPath = "sounds/hit/arrow1.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        // Raised from the Ranger's 100. Together with level 2 this marks the second step of the
        // archer line.
        nextLevelExperience = 510;
        baseInitiative = 60;
        baseHitPoints = 90;
        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so a caller's party list comes back unchanged and this unit offers no further
     * promotion candidate.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {

    }
}
