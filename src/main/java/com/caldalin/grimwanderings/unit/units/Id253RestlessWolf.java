/*
 * Defines the restless wolf, a neutral level 1 wild animal of the Giant class that occupies size
 * 2. initiateUnitParameters sets its stats, bite art and sounds, and one melee attack, then calls
 * refreshCurrentParameters. fillPromotionParty adds nothing, so the wolf cannot promote.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id253RestlessWolf extends Unit {

    public Id253RestlessWolf() { super(); }
    public Id253RestlessWolf(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 253;

        nameRU = "Неспокойный волк";
        nameEN = "Restless wolf";

        descriptionRU = "Оскверненный волк, которого полностью поглотила тьма. Он уже больше не спит - только охотится";
        descriptionEN = "A Desecrated Wolf, completely consumed by the darkness. He no longer sleeps, only hunts, only kills";

        portraitPath = "units/Id253RestlessWolf.jpg";
        // Bite art and sounds replace the swing and hack files that the horned animals use.
        attackOneImagePath = "unitActions/jaw1.png";

        groanPath = "sounds/groan/animal5.mp3";
        attackOneSoundPath = "sounds/action/bite1.mp3";
        attackOneHitPath = "sounds/hit/bite1.mp3";

        race = Race.WildAnimal;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        // Only the wolf and the rhinoceros in this group have size 2 and the Giant class; every
        // other unit is size 1.
        size = 2;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 140;

        baseInitiative = 50;
        // Its 180 hit points at level 1 compare with the ram's 120 at the same level.
        baseHitPoints = 180;

        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Nothing is added to the party list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
    }

}
