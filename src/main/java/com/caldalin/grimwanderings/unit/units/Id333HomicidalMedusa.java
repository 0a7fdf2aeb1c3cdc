/*
 * Sets up the middle medusa mage, reached from Id332YoungMedusa and promoting to
 * Id334StoneEyedMedusa. Its values sit between its neighbours': level 3, hit points 100 against 70
 * and 130, damage 40 against 25 and 50, and earth resist 0.3f between 0.2f and 0.4f.
 * initiateUnitParameters ends with refreshCurrentParameters, as in the neighbouring steps.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id333HomicidalMedusa extends Unit {
    @SuppressWarnings("unused")
    public Id333HomicidalMedusa(){}
    public Id333HomicidalMedusa(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 333;

        nameRU = "Смертоносная медуза";
        nameEN = "Homicidal medusa";

        promotionTiers = 3;

        portraitPath = "units/Id333HomicidalMedusa.jpg";
            attackOneImagePath = "unitActions/magicEarth1.png";

        groanPath = "sounds/groan/humanFemale9.mp3";
            attackOneSoundPath = "sounds/action/magicEarth1.mp3";
            attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Medusa;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Mage;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1_085;

        baseInitiative = 30;
        baseHitPoints = 100;

            baseEarthResist = 0.3f;

        attackOne = true;
            baseAttackOneDamage = 40;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.Earth;
            attackOneScope = Unit.Scope.AnyUnit;
            attackOneNumberOfTargets = 6;

        petrification = true;
            // Compared with Id332YoungMedusa, accuracy rises by 0.05f from 0.1f, while chance to
            // break falls by 0.1f from 0.6f.
            petrificationAccuracy = 0.15f;
            petrificationChanceToBreak = 0.5f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> tierThreeUnits, UnitPermanentImprovements unitPermanentImprovements){
        // Builds one new Id334StoneEyedMedusa per call from the same improvements object, so the
        // chain continues one more step.
        tierThreeUnits.add(new Id334StoneEyedMedusa(unitPermanentImprovements));
    }
}
