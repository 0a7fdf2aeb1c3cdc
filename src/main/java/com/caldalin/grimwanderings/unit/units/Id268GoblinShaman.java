/*
 * Sets up the first stage of a goblin support line: Id268GoblinShaman, then
 * Id269GoblinVoodooShaman, then Id270GoblinVoodooPriest. It fills the supportOne fields and leaves
 * all attackOne fields unset, with barrier creation as its effect. refreshCurrentParameters(true)
 * runs once every field is assigned. fillPromotionParty hands on the caller's improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id268GoblinShaman extends Unit {

    public Id268GoblinShaman() {
    }

    public Id268GoblinShaman(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 268;
        nameRU = "Гоблин шаман";
        nameEN = "Goblin shaman";
        descriptionRU = "Некоторые умные гоблины становятся шаманами, они дают советы вождям и защищают в бою войска своей магией";
        descriptionEN = "Some clever goblins become shamans. They give advice to the leaders and defend troops in battle with their magic";

        promotionTiers = 3;
        portraitPath = "units/Id268GoblinShaman.jpg";
        // The support asset paths fill the role the attack paths play in the attacker classes,
        // since only supportOne is enabled.
        supportOneImagePath = "unitActions/barrier1.png";
        groanPath = "sounds/groan/goblin10.mp3";
        supportOneSoundPath = "sounds/action/barrier1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;
        size = 1;
        subLevel = 1;
        nextLevelExperience = 50;

        // Support goblins use 70, above the fire line's 50 and the air line's 35.
        baseInitiative = 70;
        baseHitPoints = 30;

        supportOne = true;
        // Barrier creation is 10 here and doubles to 20 for the voodoo shaman.
        supportOneBarrierCreation = 10;
        // 0.99 is well above the 0.8 the attacking goblins use.
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The new unit is appended to the caller's list.
        unitsParty.add(new Id269GoblinVoodooShaman(unitPermanentImprovements));
    }

}
