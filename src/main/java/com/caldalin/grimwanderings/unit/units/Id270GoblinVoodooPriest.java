/*
 * Defines the neutral goblin support unit with id 270, whose only action is a single-target
 * barrier rather than an attack. initiateUnitParameters fills the inherited fields and ends with
 * refreshCurrentParameters(true), and fillPromotionParty adds no successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id270GoblinVoodooPriest extends Unit {
    public Id270GoblinVoodooPriest() {
    }

    public Id270GoblinVoodooPriest(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters(){
        id = 270;

        nameRU = "Гоблин жрец вуду";
        nameEN = "Goblin voodoo priest";

        descriptionRU = "Гоблины-шаманы, которые набрали знаний, становятся жрецами и хранят секреты магии Вуду";
        descriptionEN = "Goblin Shamans who are privy to the true secrets of Voodoo";

        promotionTiers = 3;

        portraitPath = "units/Id270GoblinVoodooPriest.jpg";
        supportOneImagePath = "unitActions/barrier1.png";

        groanPath = "sounds/groan/goblin12.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";

        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 2;
        subLevel = 1;
        nextLevelExperience = 535;

        baseInitiative = 70;
        baseHitPoints = 100;

        // Uses the supportOne fields instead of attackOne; no attack flag is set, so within this
        // method its action is a barrier of 40 at 0.99 accuracy on one target chosen under
        // Scope.AnyUnit.
        supportOne = true;
        supportOneBarrierCreation = 40;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Empty, so the list passed in gains no entry.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements promotionParamUnitPermanentImprovements) {

    }
}
