/*
 * Defines the level-3 Apparition branch of the undead fear line, reached from the Ghost alongside
 * the Shadow. Its Death attack with fearAccuracy 1f names six targets instead of one, while its
 * accuracy drops from the Ghost's 0.70 to 0.50. Base fields are set, then
 * refreshCurrentParameters(true) runs, and fillPromotionParty lists two further successors.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id149Apparition extends Unit {

    public Id149Apparition() {}
    public Id149Apparition(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 149; nameRU = "Призрак"; nameEN = "Apparition";
        descriptionRU = "Летающие над полем боя, призраки сковывают страхом целые армии"; descriptionEN = "Flying over the battlefield, Apparitions torment entire armies";
        promotionTiers = 4;
        portraitPath = "units/Id149Apparition.jpg";
        attackOneImagePath = "unitActions/fear1.png";
        groanPath = "sounds/groan/undead23.mp3";
        attackOneSoundPath = "sounds/action/fear1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Undead; type = Type.Playable; unitClass = UnitClass.Archer; unitType = UnitType.RegularUnit;
        // Needs 1065 experience for the next level, slightly below the Shadow's 1100 at the same
        // level.
        size = 1; level = 3; subLevel = 1; nextLevelExperience = 1065; baseInitiative = 20; baseHitPoints = 120;
        baseDeathResist = 0.4f;
        attackOne = true; attackOneAccuracy = 0.50f;attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        fear = true; fearAccuracy = 1f; fearDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> inputParty, UnitPermanentImprovements inputUnitPermanentImprovements) {
        // Faces of death is appended first, then Incarnation of fear, both built with the caller's
        // improvements.
        inputParty.add(new Id152FacesOfDeath(inputUnitPermanentImprovements));
        inputParty.add(new Id153IncarnationOfFear(inputUnitPermanentImprovements));
    }
}
