/*
 * Defines the orc archer with id 16, a level-1 unit with five promotion tiers and one physical
 * attack against a single target with scope AnyUnit. initiateUnitParameters assigns the base
 * values and finishes with refreshCurrentParameters(true). fillPromotionParty offers two
 * promotions, appending a new Id17Beater and then a new Id18WitchDoctorDisciple, both built with
 * the caller's improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id16Acolyte extends Unit {
    /**
     * Empty body, so only the implicit super() call runs.
     */
    public Id16Acolyte() {
    }

    public Id16Acolyte(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 16;
        nameRU = "Прислужник";
        nameEN = "Acolyte";
        descriptionRU = "Молодые орки, не выделяющиеся физическими способностями, и поэтому вынужденные помогать шаманам племени в их ремесле";
        descriptionEN = "These servants are young orcs who are not blessed with physical prowess." +
                " They are therefore pressed into service of tribal shamans in their craft";
        promotionTiers = 5;

        portraitPath = "units/Id16Acolyte.jpg";
        attackOneImagePath = "unitActions/throwingAxe1.png";
        groanPath = "sounds/groan/orc15.mp3";
        attackOneSoundPath = "sounds/action/throw1.mp3";
        attackOneHitPath = "sounds/hit/hack8.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 110;

        // No resist field is assigned here, unlike the undead units in this document, which set
        // baseDeathResist to 0.4f.
        baseInitiative = 55;
        baseHitPoints = 50;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
        // Both units are appended in this order to the end of the given list, and the same
        // improvements reference is passed to each.
        units.add(new Id17Beater(unitPermanentImprovements));
        units.add(new Id18WitchDoctorDisciple(unitPermanentImprovements));
    }
}
