/*
 * Defines the level 2 stage of the unicorn line. It is still size 2 and limited to the
 * NearestUnits scope. Hit points rise from 160 to 250 and damage from 50 to 75.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id293Unicorn extends Unit {

    public Id293Unicorn() {
    }

    public Id293Unicorn(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 293;
        nameRU = "Единорог";
        nameEN = "Unicorn";
        promotionTiers = 3;
        portraitPath = "units/Id293Unicorn.jpg";
        attackOneImagePath = "unitActions/horn2.png";
        groanPath = "sounds/groan/animal2.mp3";
        attackOneSoundPath = "sounds/action/swing7.mp3";
        attackOneHitPath = "sounds/hit/hack15.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 2;
        subLevel = 1;
        // 810 experience is needed for the next stage, against 170 at level 1.
        nextLevelExperience = 810;
        baseInitiative = 55;
        baseHitPoints = 250;
        attackOne = true;
        baseAttackOneDamage = 75;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Runs after the attack fields, so this stage's values are in place when it is called.
        refreshCurrentParameters(true);
    }

    /**
     * Offers Id294SoaringUnicorn as the sole candidate, built with the improvements object given
     * to this call.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
        party.add(new Id294SoaringUnicorn(permanentImprovements));

    }
}
