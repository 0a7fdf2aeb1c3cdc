/*
 * Defines a level 1 earth mage whose attack has six as its number of targets and deals 15 damage,
 * against the Ranger's 25 on one target. It begins the sorceress line, and fillPromotionParty
 * supplies the next stage.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id288YoungSorceress extends Unit {

    public Id288YoungSorceress() {
    }

    public Id288YoungSorceress(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 288;
        nameRU = "Молодая волшебница";
        nameEN = "Young sorceress";
        promotionTiers = 3;
        portraitPath = "units/Id288YoungSorceress.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanFemale9.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 90;
        baseInitiative = 40;
        baseHitPoints = 45;
        // Resist of 0.2 toward the same Earth source its own attack uses. The later stages of this
        // line raise it to 0.25 and then 0.3.
        baseEarthResist = 0.2f;
        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        refreshCurrentParameters(true);
    }

    /**
     * Puts one Id289Sorceress into the list, sharing the improvements object this call received.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
        party.add(new Id289Sorceress(permanentImprovements));
    }
}
