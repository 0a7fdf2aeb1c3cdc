/*
 * Defines the antelope, a neutral wild animal with a single melee attack. initiateUnitParameters
 * sets its stats, media paths and classification, then calls refreshCurrentParameters.
 * fillPromotionParty adds nothing, so the antelope has no promotion path.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id250Antelope extends Unit {

    public Id250Antelope() { super(); }
    public Id250Antelope(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 250;

        nameRU = "Антилопа";
        nameEN = "Antelope";

        descriptionRU = "Полурогое парнокопытное животное. Слабое, но может дать отпор";
        descriptionEN = "A half-hoofed cloven-hoofed animal. While no particular threat, they can defend themselves";

        // Neither promotionTiers nor level is assigned here, so both keep the values Unit
        // provides.
        portraitPath = "units/Id250Antelope.jpg";
        attackOneImagePath = "unitActions/horn1.png";

        groanPath = "sounds/groan/animal2.mp3";
        attackOneSoundPath = "sounds/action/swing15.mp3";
        attackOneHitPath = "sounds/hit/hack2.mp3";

        race = Race.WildAnimal;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        subLevel = 1;
        nextLevelExperience = 50;

        baseInitiative = 60;
        // At 40 hit points it has the lowest of any unit in this group, just below the deer's 50.
        baseHitPoints = 40;

        attackOne = true;
        baseAttackOneDamage = 10;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * The empty body leaves the party list as it was.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
    }

}
