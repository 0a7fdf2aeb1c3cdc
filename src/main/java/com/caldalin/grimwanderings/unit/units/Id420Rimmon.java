/*
 * Sets up Rimmon, id 420, a neutral level 6 archer of the AncientGod race. All of its stats,
 * sounds and images are written into inherited Unit fields before the current parameters are
 * refreshed. It has no description and no promotion tiers set here, and it offers no promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id420Rimmon extends Unit {
    public Id420Rimmon() {
    }

    public Id420Rimmon(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 420;
        nameRU = "Риммон";
        nameEN = "Rimmon";
        portraitPath = "units/Id420Rimmon.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/bigMonster1.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.AncientGod;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2905;
        baseInitiative = 60;
        baseHitPoints = 200;
        // Obscurity duration of 1 and fear immunity are this unit's defensive traits.
        obscurityDuration = 1;
        fearImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 150;
        // Accuracy is written as the whole number 1, the top of the 0 to 1 scale the other units'
        // values fall in.
        attackOneAccuracy = 1;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        // The single divine attack is also flagged to destroy barriers.
        attackOneBarrierDestroy = true;
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing to promotionUnits.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
