/*
 * Sets up the first of three neutral medusa mages chained through fillPromotionParty:
 * Id332YoungMedusa, then Id333HomicidalMedusa, then Id334StoneEyedMedusa. initiateUnitParameters
 * gives it an Earth attack that may pick any unit and lists six targets, plus an earth resist and
 * a petrification effect. It then calls refreshCurrentParameters.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id332YoungMedusa extends Unit {
    @SuppressWarnings("unused")
    public Id332YoungMedusa(){}
    public Id332YoungMedusa(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 332;

        nameRU = "Молодая медуза";
        nameEN = "Young medusa";

        promotionTiers = 3;

        portraitPath = "units/Id332YoungMedusa.jpg";
            attackOneImagePath = "unitActions/magicEarth1.png";

        groanPath = "sounds/groan/humanFemale8.mp3";
            attackOneSoundPath = "sounds/action/magicEarth1.mp3";
            attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Medusa;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Mage;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 475;

        baseInitiative = 30;
        baseHitPoints = 70;

            baseEarthResist = 0.2f;

        attackOne = true;
            baseAttackOneDamage = 25;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.Earth;
            attackOneScope = Unit.Scope.AnyUnit;
            attackOneNumberOfTargets = 6;

        // Petrification accuracy 0.1f is the lowest in the chain and chance to break 0.6f the
        // highest. The next two steps move these to 0.15f/0.5f and then 0.25f/0.4f.
        petrification = true;
            petrificationAccuracy = 0.1f;
            petrificationChanceToBreak = 0.6f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> tierThreeUnits, UnitPermanentImprovements unitPermanentImprovements){
        // Adds the next step of the chain and passes it this call's improvements object.
        tierThreeUnits.add(new Id333HomicidalMedusa(unitPermanentImprovements));
    }
}
