/*
 * Defines a level-3 Cultist giant. initiateUnitParameters gives it size 2, 360 hit points and one
 * physical strike on a single nearest unit with pass-through enabled, then refreshes current
 * values. fillPromotionParty adds no successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id315Doombringer extends Unit {
    public Id315Doombringer(){
    }

    public Id315Doombringer(UnitPermanentImprovements permanentImprovements){
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id=315;
        nameRU ="Предвестник рока";
        nameEN="Doombringer";
        descriptionRU="Там где явится предвестник рока скоро придёт армия Таноса" +
                " и никто не спасётся от неё";
        descriptionEN="This harbinger of Thanatos confirms to all that fate is coming. " +
                "Death cannot be escaped";

        portraitPath="units/Id315Doombringer.jpg";
        attackOneImagePath="unitActions/scythe2.png";

        groanPath="sounds/groan/undead6.mp3";
        attackOneSoundPath="sounds/action/massiveSwing12.mp3";
        attackOneHitPath="sounds/hit/massiveHack2.mp3";

        race=Race.Cultist;
        type=Type.Neutral;
        unitClass=UnitClass.Giant;
        unitType=UnitType.RegularUnit;

        // Size 2, the only unit defined here larger than 1.
        size=2;
        level=3;
        subLevel=1;
        nextLevelExperience=1620;

        baseInitiative=40;
        // Hit points of 360 are the most of these units, next to the Highlander's 240.
        baseHitPoints=360;
        baseDeathResist=0.15f;

        //fills
        attackOne=true;

        // A single target at 100 damage is the largest per-hit value among these units.
        baseAttackOneDamage =100;
        attackOneAccuracy=0.8f;
        attackOneSource= AttackSource.PhysicalDamage;
        attackOneScope= Scope.NearestUnits;
        attackOneNumberOfTargets=1;

        // Pass-through is switched on with percentage 0.5. The flag and its percentage are set as
        // a pair.
        passThroughAttack=true;
        passThroughAttackPercentage=0.5f;

        // Last call, after every base field is in place.
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so no promotion follows.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements promotionUnitsPermanentImprovements) {
    }

}
