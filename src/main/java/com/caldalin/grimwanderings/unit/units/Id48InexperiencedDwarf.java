/*
 * Defines the level-1 dwarf warrior that starts a promotion chain: initiateUnitParameters sets its
 * inherited stats and ends with refreshCurrentParameters(true), and fillPromotionParty offers
 * exactly one next form, Strongman, which in turn offers Viking and Serviceman.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id48InexperiencedDwarf extends Unit{
    public Id48InexperiencedDwarf() {
    }

    public Id48InexperiencedDwarf(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 48;
        nameRU = "Неопытный гном";
        nameEN = "Inexperienced dwarf";
        descriptionRU = "Неопытные и молодые гномы слабы в битве но сильны духом";
        descriptionEN = "What young dwarves lack in skill, they make up for with spirit";

        promotionTiers = 6;

        portraitPath = "units/Id" + id + "InexperiencedDwarf.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/humanMale4.mp3";
        attackOneSoundPath = "sounds/action/swing15.mp3";
        attackOneHitPath = "sounds/hit/hack16.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        // A lower threshold than the 100 used by the other level-1 units in these files.
        nextLevelExperience = 90;

        baseInitiative = 40;
        baseHitPoints = 150;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Unit.Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {
        Unit unit;

        // Builds the candidate with the same improvements object this method received, so it goes
        // through the Unit constructor that takes improvements rather than the no-argument one.
        unit = new Id49Strongman(improvements);
        promotedParty.add(unit);
    }
}
