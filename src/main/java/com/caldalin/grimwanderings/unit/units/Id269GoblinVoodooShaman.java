/*
 * Second goblin support stage, between Id268GoblinShaman and Id270GoblinVoodooPriest.
 * initiateUnitParameters writes level 1 support values into the inherited fields and calls
 * refreshCurrentParameters(true) only after all of them are set. fillPromotionParty appends an
 * Id270GoblinVoodooPriest that receives the same improvements object this unit got.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id269GoblinVoodooShaman extends Unit {

    public Id269GoblinVoodooShaman() {
    }

    public Id269GoblinVoodooShaman(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 269;
        nameRU = "Гоблин шаман вуду";
        nameEN = "Goblin voodoo shaman";
        descriptionRU = "Гоблины-шаманы делают куклы Вуду войск гоблинов и защищают их с помощью магии";
        descriptionEN = "Goblin Shamans make Voodoo dolls of goblin troops and protect them with defensive magic";

        promotionTiers = 3;
        portraitPath = "units/Id269GoblinVoodooShaman.jpg";
        supportOneImagePath = "unitActions/barrier1.png";
        groanPath = "sounds/groan/goblin11.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        // 100 is double the shaman's 50.
        nextLevelExperience = 100;

        baseInitiative = 70;
        // 60 doubles the shaman's 30 hit points, the same ratio as the barrier value.
        baseHitPoints = 60;

        supportOne = true;
        // 20 is twice the shaman's 10.
        supportOneBarrierCreation = 20;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        // It runs after every support field is set, so it reads the final values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The same improvements reference is forwarded, so it carries through the promotion.
        unitsParty.add(new Id270GoblinVoodooPriest(unitPermanentImprovements));
    }

}
