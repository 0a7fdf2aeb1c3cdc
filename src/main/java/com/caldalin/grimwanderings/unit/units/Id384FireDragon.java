/*
 * Defines the neutral Fire dragon, which Id383Burner offers in its promotion list.
 * initiateUnitParameters sets its identity, media paths, classification, level data, base stats, a
 * fire resistance and a six-target fire attack, ending with refreshCurrentParameters(true);
 * fillPromotionParty appends one Id385GrandFireDragon.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id384FireDragon extends Unit {

    public Id384FireDragon() {
        super();
    }

    /**
     * Id383Burner.fillPromotionParty creates this unit through this constructor.
     */
    public Id384FireDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 384;
        nameRU = "Огненный дракон";
        nameEN = "Fire dragon";
        promotionTiers = 3;

        portraitPath = "units/Id384FireDragon.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/monster10.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 5;
        subLevel = 1;
        // Compared with Id383Burner, level rises from 4 to 5, hit points from 450 to 550, fire
        // resistance from 0.25f to 0.3f and attack damage from 80 to 100.
        nextLevelExperience = 3880;

        baseInitiative = 40;
        baseHitPoints = 550;

        baseFireResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
        promotionPartyList.add(new Id385GrandFireDragon(unitPermanentImprovements));
    }
}
