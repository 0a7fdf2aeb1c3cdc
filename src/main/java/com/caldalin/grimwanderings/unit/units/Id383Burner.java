/*
 * Defines the neutral Burner. initiateUnitParameters fills inherited Unit fields with its
 * identity, media paths, classification, level data, base stats, a fire resistance and a
 * six-target fire attack, then calls refreshCurrentParameters(true). fillPromotionParty appends
 * one Id384FireDragon built with the caller's improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id383Burner extends Unit {

    public Id383Burner() {
        super();
    }

    public Id383Burner(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 383;
        nameRU = "Сжигатель";
        nameEN = "Burner";
        promotionTiers = 3;

        portraitPath = "units/Id383Burner.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/monster9.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        // Size 2 matches every Giant-class unit in these classes, while the Warrior, Archer and
        // Mage classes here use size 1.
        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2520;

        baseInitiative = 40;
        baseHitPoints = 450;

        baseFireResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
        // Gives the Fire dragon the same improvements object this call received.
        promotionPartyList.add(new Id384FireDragon(unitPermanentImprovements));
    }
}
