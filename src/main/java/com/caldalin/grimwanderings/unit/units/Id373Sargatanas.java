/*
 * Last unit of the demon mage chain, reached from Id372Nefthada, with level 7, 200 hit points and
 * a 120-damage Fire attack on up to six targets. fillPromotionParty adds nothing, so this class
 * offers no further candidates.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id373Sargatanas extends Unit {
    public Id373Sargatanas() {
    }

    public Id373Sargatanas(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 373;
        nameRU = "Саргатанас";
        nameEN = "Sargatanas";
        promotionTiers = 3;
        portraitPath = "units/Id373Sargatanas.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/orc14.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 7;
        subLevel = 1;
        // This is 3630 against 2730 for the previous unit, a rise of 900, while the earlier step
        // from 2450 to 2730 was 280.
        nextLevelExperience = 3630;

        baseInitiative = 40;
        baseHitPoints = 200;
        baseFireResist = 0.5f;

        attackOne = true;
        baseAttackOneDamage = 120;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
