/*
 * Defines the level 3 and final stage of the earth mage line. It has 105 hit points, 50 damage
 * across six targets and an earth resist of 0.3, and keeps the line's shared 40 initiative and 0.8
 * accuracy.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id290ForestChild extends Unit {

    public Id290ForestChild() {
    }

    public Id290ForestChild(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 290;
        nameRU = "Дитя леса";
        nameEN = "Forest child";
        promotionTiers = 3;
        portraitPath = "units/Id290ForestChild.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanFemale2.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1045;
        baseInitiative = 40;
        baseHitPoints = 105;
        baseEarthResist = 0.3f;
        attackOne = true;
        // Damage grows 15, 30, 50 across the three stages of this line, while hit points grow 45,
        // 75, 105.
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        refreshCurrentParameters(true);
    }

    /**
     * Leaves the party list as it was, so no promotion candidate comes from this unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {

    }
}
