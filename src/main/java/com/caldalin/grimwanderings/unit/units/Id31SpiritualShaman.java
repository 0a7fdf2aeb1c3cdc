/*
 * Configures a level 3 orc mage whose only action is a support spell that raises damage; no attack
 * fields are set. Inherited Unit fields are assigned first, and refreshCurrentParameters(true) is
 * called after all of them. Promotion offers two successors instead of one.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id31SpiritualShaman extends Unit {

    public Id31SpiritualShaman() {
    }

    public Id31SpiritualShaman(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 31;
        nameRU = "Духовный шаман";
        nameEN = "Spiritual shaman";
        descriptionRU = "Духовные шаманы говорят с великими вождями прошлого, вся мудрость полководцев орков движется с их войсками";
        descriptionEN = "Spirit Shamans commune with the great leaders of the past. The warhost marches with the wisdom of ages long passed";
        promotionTiers = 4;

        portraitPath = "units/Id31SpiritualShaman.jpg";
        supportOneImagePath = "unitActions/increaseDamage1.png";

        groanPath = "sounds/groan/orc6.mp3";
        supportOneSoundPath = "sounds/action/increaseDamage1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Orc;
        type = Type.Playable;

        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;

        nextLevelExperience = 960;

        baseInitiative = 70;
        baseHitPoints = 110;

        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        // Reaches up to six targets anywhere on the field, but the buff is brief:
        // damageIncreaseDuration is 1 against 10 for Id322Shamaness.
        supportOneNumberOfTargets = 6;

        damageIncrease = true;
        damageIncreaseAmount = 0.3f;
        damageIncreaseDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Id33KeepersOfTheTribe and Id34MadOracle are appended in that order, each given the same
        // improvements object. The caller's list therefore grows by two.
        nextGenerationParty.add(new Id33KeepersOfTheTribe(unitPermanentImprovements));
        nextGenerationParty.add(new Id34MadOracle(unitPermanentImprovements));
    }
}
