/*
 * Defines a level-3 dwarf warrior reached from Strongman; initiateUnitParameters sets its
 * inherited stats and ends with refreshCurrentParameters(true), and fillPromotionParty offers two
 * next forms, Id52Argus and Id53DwarfWarrior.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id50Viking extends Unit{
    public Id50Viking() {
    }

    public Id50Viking(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 50;
        nameRU = "Викинг";
        nameEN = "Viking";
        descriptionRU = "Представители старых традиций гномов. Они живут лишь битвами и не ведают страха";
        descriptionEN = "Representatives of older traditions, these dwarves show no fear and live for the fight";

        promotionTiers = 6;

        portraitPath = "units/Id" + id + "Viking.jpg";
        attackOneImagePath = "unitActions/mace2.png";

        groanPath = "sounds/groan/humanMale6.mp3";
        attackOneSoundPath = "sounds/action/swing17.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow5.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        // 995 experience, slightly below the 1085 of Serviceman, the other level-3 form Strongman
        // promotes into.
        nextLevelExperience = 995;

        baseInitiative = 40;
        baseHitPoints = 250;

        attackOne = true;
        // A NearestUnits attack with 90 damage and 250 hit points, against Serviceman's 50 damage
        // at AnyUnit scope and 200 hit points.
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Unit.Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {
        Unit unit;

        // Appends Id52Argus then Id53DwarfWarrior, both constructed with the same improvements
        // object.
        unit = new Id52Argus(improvements);
        promotedParty.add(unit);
        unit = new Id53DwarfWarrior(improvements);
        promotedParty.add(unit);
    }
}
