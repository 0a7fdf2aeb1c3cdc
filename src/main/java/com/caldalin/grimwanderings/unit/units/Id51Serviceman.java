/*
 * Defines a level-3 dwarf warrior that Strongman can promote into; initiateUnitParameters sets the
 * inherited stats for a single attack using gun image and sound assets, ends with
 * refreshCurrentParameters(true), and fillPromotionParty offers one next form, Id54Rifleman.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id51Serviceman extends Unit{
    public Id51Serviceman() {
    }

    public Id51Serviceman(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 51;
        nameRU = "Военнослужащий";
        nameEN = "Serviceman";
        descriptionRU = "Гном прошедший обучение и поступивший в армию гномов";
        descriptionEN = "A standard soldier, formally trained and adequately equipped";

        promotionTiers = 6;

        portraitPath = "units/Id" + id + "Serviceman.jpg";
        // Shares the gun2.png image with Id46FafurTheGunner but plays its own gun2.mp3 sound
        // instead of gun1.mp3.
        attackOneImagePath = "unitActions/gun2.png";

        groanPath = "sounds/groan/humanMale7.mp3";
        attackOneSoundPath = "sounds/action/gun2.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow6.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1085;

        baseInitiative = 40;
        baseHitPoints = 200;

        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit, the scope the archer Fafur uses, while the other warrior-class units here use
        // NearestUnits.
        attackOneScope = Unit.Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {
        Unit unit;

        // One candidate, created fresh with the received improvements and appended after anything
        // already in the list.
        unit = new Id54Rifleman(improvements);
        promotedParty.add(unit);
    }
}
