/*
 * Sets up the level-4 middle link of the gargoyle chain: Stone promotes into this class, and
 * fillPromotionParty offers Gargoyle of darkness next. initiateUnitParameters follows the Stone
 * form's layout with higher numbers and leaves the description texts unset here. It ends with
 * refreshCurrentParameters.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id356GraniteGargoyle extends Unit {
    @Override
    public void initiateUnitParameters() {
        this.id = 356;
        this.nameRU = "Гранитовая гаргулья";
        this.nameEN = "Granite gargoyle";
        this.promotionTiers = 3;
        this.portraitPath = "units/Id356GraniteGargoyle.jpg";
        this.attackOneImagePath = "unitActions/claw2.png";
        this.groanPath = "sounds/groan/monster20.mp3";
        this.attackOneSoundPath = "sounds/action/swing5.mp3";
        this.attackOneHitPath = "sounds/hit/hack1.mp3";

        this.race = Race.Beast;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;

        this.level = 4;
        this.subLevel = 1;
        // The next level needs 1555 experience, between 905 for Stone and 2515 for Darkness.
        this.nextLevelExperience = 1555;

        this.baseInitiative = 50;
        this.baseHitPoints = 150;
        this.regeneration = 15;

        // All six listed resists are 0.4f, one 0.1f step above Stone.
        this.basePhysicalDamageResist = 0.4f;
        this.baseFireResist = 0.4f;
        this.baseAirResist = 0.4f;
        this.baseEarthResist = 0.4f;
        this.baseWaterResist = 0.4f;
        this.baseDeathResist = 0.4f;

        this.attackOne = true;
        // Damage is 95, which is 25 more than Stone's 70 and 25 less than Darkness's 120.
        this.baseAttackOneDamage = 95;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Earth;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets  =1;


        this.refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Each call adds one Gargoyle of darkness with the same improvements object.
        promotionParty.add(new Id357GargoyleOfDarkness(unitPermanentImprovements));
    }

    public Id356GraniteGargoyle() {
    }

    public Id356GraniteGargoyle(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
