/*
 * Defines the level 3 and last stage of the unicorn line. Across the three stages hit points go
 * 160, 250, 360 and damage goes 50, 75, 100. Initiative 55, accuracy 0.8, size 2 and the
 * NearestUnits scope stay fixed.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id294SoaringUnicorn extends Unit {

    public Id294SoaringUnicorn() {
    }

    public Id294SoaringUnicorn(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 294;
        nameRU = "Парящий единорог";
        nameEN = "Soaring unicorn";
        promotionTiers = 3;
        portraitPath = "units/Id294SoaringUnicorn.jpg";
        attackOneImagePath = "unitActions/horn2.png";
        groanPath = "sounds/groan/animal3.mp3";
        attackOneSoundPath = "sounds/action/swing8.mp3";
        attackOneHitPath = "sounds/hit/hack17.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1640;
        baseInitiative = 55;
        baseHitPoints = 360;
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    /**
     * Has no body, so the party list passed in keeps whatever it already held and nothing is
     * offered as a next stage.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
    }
}
