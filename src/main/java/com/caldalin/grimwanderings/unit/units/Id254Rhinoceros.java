/*
 * Defines the rhinoceros, a size 2 Giant-class wild animal whose single melee attack has extra
 * options. initiateUnitParameters sets its stats, art and sounds, turns on block ignoring and a
 * pass-through attack, and then calls refreshCurrentParameters after all fields are set.
 * fillPromotionParty adds nothing, so the rhinoceros has no promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id254Rhinoceros extends Unit {

    public Id254Rhinoceros() { super(); }
    public Id254Rhinoceros(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 254;

        nameRU = "Носорог";
        nameEN = "Rhinoceros";

        descriptionRU = "Крупное животное, которое сможет протаранить группу солдат. Его сложно убить из-за толстой шкуры";
        descriptionEN = "A large animal that can ram a group of soldiers. It's hard to kill because of its thick hide";

        portraitPath = "units/Id254Rhinoceros.jpg";
        attackOneImagePath = "unitActions/horn2.png";

        groanPath = "sounds/groan/animal6.mp3";
        attackOneSoundPath = "sounds/action/swing18.mp3";
        attackOneHitPath = "sounds/hit/hack5.mp3";

        race = Race.WildAnimal;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 770;

        // Initiative 30 is the lowest of all units here, while hit points 300 and damage 100 are
        // the highest.
        baseInitiative = 30;
        baseHitPoints = 300;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // attackOneBlockIgnore is set only for this unit among those here.
        attackOneBlockIgnore = true;

        // Only this unit sets passThroughAttack, and its percentage is given as a fraction, 0.5f,
        // rather than as 50.
        passThroughAttack = true;
        passThroughAttackPercentage = 0.5f;

        refreshCurrentParameters(true);
    }

    /**
     * The empty body leaves the party list unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
    }

}
