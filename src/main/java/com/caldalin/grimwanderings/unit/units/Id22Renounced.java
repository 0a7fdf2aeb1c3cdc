/*
 * Defines the Renounced, a playable orc archer-class unit with Russian and English descriptions, a
 * water attack over six targets and its own promotion cost settings. initiateUnitParameters
 * assigns the base fields, then writes into the inherited promotionCosts object before calling
 * refreshCurrentParameters(true). fillPromotionParty adds nothing, so no promotion candidates come
 * from this unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id22Renounced extends Unit{

    public Id22Renounced()
    {}

    public Id22Renounced(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 22;
        nameRU = "Отвергнутый";
        nameEN = "Renounced";
        // Of these units, only this one assigns descriptions. The gnoll units leave descriptionRU
        // and descriptionEN untouched.
        descriptionRU = "Те из учеников, которые по каким-либо причинам были изгнаны шаманами из рядов учеников, и не " +
                "могут найти себе места в жесткой иерархии племени";
        descriptionEN = "These were disciples who were found lacking by shamans. They must now struggle to find a place " +
                "in the rigid hierarchy of the tribe";
        promotionTiers = 5;
        portraitPath = "units/Id22Renounced.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";
        groanPath = "sounds/groan/orc21.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1085;
        baseInitiative = 45;
        baseHitPoints = 80;
        // The only base resistance this unit sets. It matches the Water source of its own attack.
        baseWaterResist = 0.2f;
        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        // Scope AnyUnit with six targets, where the melee gnolls use NearestUnits with a single
        // target.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // This is the only unit here that touches promotionCosts. The -1.0f multiplier and the
        // 0.4f discount are stored before the refresh call, so they are already in place when it
        // runs.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        promotionCosts.reputationDiscount = 0.4f;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {

    }
}
