/*
 * A demon mage unit: Unit fields get fixed stats, media paths and one Earth attack that can reach
 * up to six targets, with a poison effect attached. fillPromotionParty adds nothing, so this class
 * offers no promotion candidates of its own.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id370Mahallat extends Unit {
    public Id370Mahallat() {
    }

    public Id370Mahallat(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 370;
        nameRU = "Махаллат";
        nameEN = "Mahallat";
        // promotionTiers is not assigned here, so it keeps whatever value Unit gives it.
        portraitPath = "units/Id370Mahallat.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/orc11.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1530;

        baseInitiative = 50;
        baseHitPoints = 100;
        baseFireResist = 0.3f;
        baseEarthResist = 0.2f;

        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // Poison has its own accuracy of 0.5, separate from the attack's 0.8, with damage 25 and
        // duration 2.
        poison = true;
        poisonAccuracy = 0.5f;
        poisonDamage = 25;
        poisonDuration = 2;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
