/*
 * Defines the level 2 stage of the earth mage line. Compared with the level 1 stage, hit points go
 * from 45 to 75, damage from 15 to 30 and earth resist from 0.2 to 0.25. Initiative 40, accuracy
 * 0.8 and six targets stay the same.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id289Sorceress extends Unit {

    public Id289Sorceress() {
    }

    public Id289Sorceress(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 289;
        nameRU = "Волшебница";
        nameEN = "Sorceress";
        promotionTiers = 3;
        portraitPath = "units/Id289Sorceress.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanFemale1.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 480;
        baseInitiative = 40;
        baseHitPoints = 75;
        baseEarthResist = 0.25f;
        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // Called after the resist and attack fields, so this stage's values are already set when
        // it runs.
        refreshCurrentParameters(true);
    }

    /**
     * Offers Id290ForestChild as the only candidate, which continues the line to its level 3
     * stage.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
        party.add(new Id290ForestChild(permanentImprovements));
    }
}
