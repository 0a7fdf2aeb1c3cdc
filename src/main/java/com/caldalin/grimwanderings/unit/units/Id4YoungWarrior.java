/*
 * Defines a level-1 orc warrior regular unit: initiateUnitParameters sets the inherited names,
 * media paths and single melee attack and ends with refreshCurrentParameters(true), and
 * fillPromotionParty appends one candidate, Id5CommonSoldier.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id4YoungWarrior extends Unit{
    public Id4YoungWarrior() {
    }

    public Id4YoungWarrior(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 4;
        nameRU = "Молодой воин";
        nameEN = "Young warrior";
        descriptionRU = "Те кто только начал свой путь к славе, они выступают на аренах, надеясь выжить и вступить в армию";
        descriptionEN = "Young orcs hone their skills in the arena, hoping to gain fame and join the armies";

        promotionTiers = 6;

        // With id 4 this builds "units/Id4YoungWarrior.jpg"; the single-digit id is not
        // zero-padded, unlike the two-digit ids such as Id44 or Id48.
        portraitPath = "units/Id" + id + "YoungWarrior.jpg";
        attackOneImagePath = "unitActions/axe1.png";

        groanPath = "sounds/groan/orc3.mp3";
        attackOneSoundPath = "sounds/action/swing2.mp3";
        attackOneHitPath = "sounds/hit/hack5.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        // Initiative 45 is above the 40 of the dwarf warriors in these files.
        baseInitiative = 45;
        baseHitPoints = 130;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Unit.Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {
        Unit unit;

        // A fresh Id5CommonSoldier is created with the received improvements on each call, so
        // repeated calls add repeated candidates.
        unit = new Id5CommonSoldier(improvements);
        promotedParty.add(unit);
    }
}
