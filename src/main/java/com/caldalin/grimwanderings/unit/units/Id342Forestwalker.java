/*
 * Defines a level 3 neutral Ent warrior with base physical resistance and one melee attack. It is
 * the only unit here whose fillPromotionParty adds a unit, an Id343Ent. initiateUnitParameters
 * sets the inherited Unit fields and ends with refreshCurrentParameters(true).
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Бродящий по лесу
 */
public class Id342Forestwalker extends Unit {

    public Id342Forestwalker() {
    }

    public Id342Forestwalker(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 342;
        nameRU = "Бродящий по лесу";
        nameEN = "Forestwalker";

        descriptionRU = "Бродящий по лесу это страж границ лесов. Он бродит в поисках нарушителей, которые могут нанести вред лесу и уничтожает их";
        descriptionEN = "Forestwalkers guard the bounderies of the forests. They patrol tirelessly for invaders";
        promotionTiers = 3;

        // With id 342 this gives units/Id342Forestwalker.jpg.
        portraitPath = "units/Id" + id + "Forestwalker.jpg";
        attackOneImagePath = "unitActions/claw2.png";
        groanPath = "sounds/groan/monster14.mp3";
        attackOneSoundPath = "sounds/action/swing24.mp3";
        attackOneHitPath = "sounds/hit/hack15.mp3";

        race = Race.Ent;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 960;

        baseInitiative = 30;
        baseHitPoints = 200;
        basePhysicalDamageResist = 0.2f;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called after all assignments, including the base resistance, so it works from the final
        // values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends one new Id343Ent to the caller's list, built with the same
        // UnitPermanentImprovements the caller passed in; any entries already in the list stay.
        promotionParty.add(new Id343Ent(unitPermanentImprovements));
    }
}
