/*
 * Defines the id-54 level-4 dwarf rifleman. Its single attack differs from Id52 and Id53: it uses
 * Scope.AnyUnit instead of NearestUnits and sets attackOneResistIgnore. As in the sibling units,
 * the fields are filled before refreshCurrentParameters(true). fillPromotionParty offers
 * Id58Bomber and Id59Racketeer, each built with the improvements object passed in.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id54Rifleman extends Unit {

    public Id54Rifleman() {
    }

    public Id54Rifleman(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 54;
        this.nameRU = "Бронебойщик";
        this.nameEN = "Rifleman";
        this.descriptionRU = "Мушкет этого гнома способен пробить любую броню и поразить цель с любого расстояния";
        this.descriptionEN = "The dwarven musket can reach any target and rip through armor";
        this.promotionTiers = 6;
        this.portraitPath = "units/Id54Rifleman.jpg";
        this.attackOneImagePath = "unitActions/gun2.png";
        this.groanPath = "sounds/groan/humanMale10.mp3";
        this.attackOneSoundPath = "sounds/action/gun1.mp3";
        this.attackOneHitPath = "sounds/hit/bluntBlow7.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 1560;
        this.baseInitiative = 40;
        this.baseHitPoints = 230;
        this.attackOne = true;
        // A base damage of 70 is the lowest of the three level-4 units here (Argus 100, warrior
        // 120). It is paired with the AnyUnit scope and the resist-ignore flag set below.
        this.baseAttackOneDamage = 70;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;
        this.attackOneResistIgnore = true;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends two candidates in order. Id58Bomber keeps this unit's AnyUnit scope and resist
        // ignore and also sets attackOneBarrierIgnore.
        promotionParty.add(new Id58Bomber(unitPermanentImprovements));
        promotionParty.add(new Id59Racketeer(unitPermanentImprovements));
    }
}
