/*
 * Sets up the last medusa mage in the chain that starts at Id332YoungMedusa. Of the three it has
 * the highest level (4), hit points (130), damage (50), earth resist (0.4f) and petrification
 * accuracy (0.25f), and the lowest chance to break (0.4f). Its fillPromotionParty adds nothing, so
 * the chain stops here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id334StoneEyedMedusa extends Unit {
    @SuppressWarnings("unused")
    public Id334StoneEyedMedusa(){}
    public Id334StoneEyedMedusa(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 334;

        nameRU = "Камнеглазая медуза";
        nameEN = "Stone-eyed medusa";

        promotionTiers = 3;

        portraitPath = "units/Id334StoneEyedMedusa.jpg";
            attackOneImagePath = "unitActions/magicEarth1.png";

        groanPath = "sounds/groan/humanFemale1.mp3";
            attackOneSoundPath = "sounds/action/magicEarth1.mp3";
            attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Unit.Race.Medusa;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Mage;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1_665;

        baseInitiative = 30;
        baseHitPoints = 130;

            baseEarthResist = 0.4f;

        // The attack block has the same shape in all three medusa mages: Earth source, any-unit
        // scope, six targets and 0.8f accuracy. Only baseAttackOneDamage changes, from 25 to 40 to
        // 50.
        attackOne = true;
            baseAttackOneDamage = 50;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.Earth;
            attackOneScope = Unit.Scope.AnyUnit;
            attackOneNumberOfTargets = 6;

        petrification = true;
            petrificationAccuracy = 0.25f;
            petrificationChanceToBreak = 0.4f;

        // Runs after petrification is set, the same order as the earlier steps.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> tierFourUnits, UnitPermanentImprovements unitPermanentImprovements){

    }
}
