/*
 * Defines the neutral Crystal dragon as a Unit subclass. initiateUnitParameters sets its identity,
 * media paths, classification, level data, base stats, a water resistance and one water attack,
 * then calls refreshCurrentParameters(true); fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id382CrystalDragon extends Unit {

    public Id382CrystalDragon() {
        super();
    }

    public Id382CrystalDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        // promotionTiers is not assigned here, so it keeps whatever value Unit gives it.
        id = 382;
        nameRU = "Хрустальный дракон";
        nameEN = "Crystal dragon";

        portraitPath = "units/Id382CrystalDragon.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";
        groanPath = "sounds/groan/monster8.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1795;

        baseInitiative = 40;
        baseHitPoints = 125;

        baseWaterResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        // The attack has six targets within AnyUnit scope, where the single-target units set 1.
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
