/*
 * Sets up a level-3 stone gargoyle warrior, the first of three gargoyle classes linked through
 * fillPromotionParty: Stone, then Granite, then Darkness. It sets no description text here. It has
 * an equal 0.3f resist to six damage sources, regeneration 15 and an earth-element claw on one
 * nearest target. initiateUnitParameters finishes with refreshCurrentParameters.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id355StoneGargoyle extends Unit {
    @Override
    public void initiateUnitParameters() {
        this.id = 355;
        this.nameRU = "Каменная гаргулья";
        this.nameEN = "Stone gargoyle";
        this.promotionTiers = 3;
        this.portraitPath = "units/Id355StoneGargoyle.jpg";
        this.attackOneImagePath = "unitActions/claw2.png";
        this.groanPath = "sounds/groan/monster19.mp3";
        this.attackOneSoundPath = "sounds/action/swing4.mp3";
        this.attackOneHitPath = "sounds/hit/hack17.mp3";

        this.race = Race.Beast;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;

        this.level = 3;
        this.subLevel = 1;
        this.nextLevelExperience = 905;

        this.baseInitiative = 50;
        this.baseHitPoints = 150;
        this.regeneration = 15;

        // Each gargoyle step adds 0.1f to all six resists (0.3f here, 0.4f for Granite, 0.5f for
        // Darkness), while hit points stay at 150 and regeneration at 15.
        this.basePhysicalDamageResist = 0.3f;
        this.baseFireResist = 0.3f;
        this.baseAirResist = 0.3f;
        this.baseEarthResist = 0.3f;
        this.baseWaterResist = 0.3f;
        this.baseDeathResist = 0.3f;

        this.attackOne = true;
        // Base earth damage is 70, rising by 25 at each step to 95 and then 120.
        this.baseAttackOneDamage = 70;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Earth;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets  =1;


        this.refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Offers a Granite gargoyle carrying the same UnitPermanentImprovements object.
        promotionParty.add(new Id356GraniteGargoyle(unitPermanentImprovements));
    }

    public Id355StoneGargoyle() {
    }

    public Id355StoneGargoyle(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
