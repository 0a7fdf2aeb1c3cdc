/*
 * Defines the level-2 step of the undead fear line, reached from the Lost soul. It keeps the same
 * Death-source, any-unit, single-target attack with fearAccuracy 1f, while raising hit points from
 * 45 to 80 and accuracy from 0.65 to 0.70. refreshCurrentParameters(true) runs after all base
 * fields are set, and fillPromotionParty branches into two successors.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id147Ghost extends Unit {

    public Id147Ghost() {}
    public Id147Ghost(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 147; nameRU = "Приведение"; nameEN = "Ghost";
        descriptionRU = "Некроманты наполняют потерянную душу делая её сильнее а главное злее"; descriptionEN = "Necromancers pour dark power into Lost Souls, giving them greater strength and vileness";
        promotionTiers = 4;
        portraitPath = "units/Id147Ghost.jpg";
        attackOneImagePath = "unitActions/fear1.png";
        groanPath = "sounds/groan/undead21.mp3";
        attackOneSoundPath = "sounds/action/fear1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Undead; type = Type.Playable; unitClass = UnitClass.Archer; unitType = UnitType.RegularUnit;
        // Experience needed for the next level grows from the Lost soul's 105 to 545.
        size = 1; level = 2; subLevel = 1; nextLevelExperience = 545; baseInitiative = 20; baseHitPoints = 80;
        baseDeathResist = 0.4f;
        attackOne = true; attackOneAccuracy = 0.70f;attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        fear = true; fearAccuracy = 1f; fearDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> inputParty, UnitPermanentImprovements inputUnitPermanentImprovements) {
        // Both choices are appended in order, Shadow first and then Apparition, each built with
        // the improvements object the caller passed in.
        inputParty.add(new Id148Shadow(inputUnitPermanentImprovements));
        inputParty.add(new Id149Apparition(inputUnitPermanentImprovements));
    }
}
