/*
 * Defines the neutral Hydra. initiateUnitParameters sets its identity, media paths,
 * classification, level data, base stats with regeneration, one single-target physical attack and
 * the ruinous-attack fields on inherited Unit members, then calls refreshCurrentParameters(true);
 * fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id387Hydra extends Unit {

    public Id387Hydra() {
        super();
    }

    public Id387Hydra(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 387;
        nameRU = "Гидра";
        nameEN = "Hydra";

        portraitPath = "units/Id387Hydra.jpg";
        attackOneImagePath = "unitActions/jaw4.png";
        groanPath = "sounds/groan/monster13.mp3";
        attackOneSoundPath = "sounds/action/bite4.mp3";
        attackOneHitPath = "sounds/hit/bite4.mp3";

        race = Race.Dragon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 7;
        subLevel = 1;
        nextLevelExperience = 5460;

        baseInitiative = 40;
        baseHitPoints = 600;
        // Only this class sets regeneration, here 100 against 600 base hit points.
        regeneration = 100;

        attackOne = true;
        baseAttackOneDamage = 240;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Only this class enables ruinousAttack, with a percentage of 0.8f; both are set before
        // the refresh call.
        ruinousAttack = true;
        ruinousAttackPercentage = 0.8f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
