/*
 * Defines the level-1 dwarven mage unit whose one support action targets a single unit and raises
 * physical damage resist by 0.25f for a duration of 1. fillPromotionParty adds a Blacksmith and a
 * Templar, both level-2 units defined alongside it.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id74Talented extends Unit {
    public Id74Talented() {
    }

    public Id74Talented(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 74;

        nameRU = "Одаренный";
        nameEN = "Talented";

        descriptionRU = "Начинающий свой магический путь маг. Знает несколько заклинаний, которые помогают воинам не чувствовать боли";
        descriptionEN = "A beginner in the magical arts, he knows a few spells to ease the pain of allies";

        promotionTiers = 4;

        portraitPath = "units/Id74Talented.jpg";
        supportOneImagePath = "unitActions/increaseDefence1.png";

        groanPath = "sounds/groan/humanMale4.mp3";
        supportOneSoundPath = "sounds/action/increaseDefence1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;

        unitClass = UnitClass.Mage;

        unitType = UnitType.RegularUnit;

        size = 1;

        level = 1;
        subLevel = 1;

        nextLevelExperience = 100;

        baseInitiative = 70;
        baseHitPoints = 65;

        supportOne = true;
        // Support accuracy is 0.99f, the same value used by Blacksmith and Templar.
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        // No heal value is set for this support, only this resist increase.
        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.25f;
        physicalDamageResistIncreaseDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> subclasses, UnitPermanentImprovements permanentImprovements) {
        // Each new unit receives the same permanentImprovements object that was passed in, and the
        // Blacksmith is added before the Templar.
        subclasses.add(new Id75Blacksmith(permanentImprovements));
        subclasses.add(new Id76Templar(permanentImprovements));
    }
}
