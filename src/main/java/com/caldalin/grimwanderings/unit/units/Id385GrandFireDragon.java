/*
 * Defines the neutral Grand fire dragon, reached from Id384FireDragon's promotion list.
 * initiateUnitParameters sets its identity, media, classification, level data, base stats, fire
 * resistance, six-target fire attack and burning fields before calling
 * refreshCurrentParameters(true), and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id385GrandFireDragon extends Unit {

    public Id385GrandFireDragon() {
        super();
    }

    public Id385GrandFireDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 385;
        nameRU = "Великий огненный дракон";
        nameEN = "Grand fire dragon";
        promotionTiers = 3;

        portraitPath = "units/Id385GrandFireDragon.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/monster11.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 4190;

        baseInitiative = 40;
        baseHitPoints = 650;

        baseFireResist = 0.35f;

        attackOne = true;
        baseAttackOneDamage = 120;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Among these classes only this one enables burning; its four fields are assigned before
        // refreshCurrentParameters, so that call runs with them already set.
        burning = true;
        burningAccuracy = 0.5f;
        burningDamage = 30;
        burningDuration = 2;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
