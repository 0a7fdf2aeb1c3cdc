/*
 * Defines the level 5 orc Warrior unit with id 11, a single-target physical melee unit. Its
 * promotion goes to either Id14HeadOfTheTribe or Id15SwordMaster. initiateUnitParameters sets the
 * base fields and a fame discount on promotion cost, then calls refreshCurrentParameters(true).
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id11Veteran extends Unit {
    public Id11Veteran(){}

    public Id11Veteran( UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id= 11;

        nameRU="Ветеран";
        nameEN="Veteran";
        descriptionRU="Ветераны сражаются столько, сколько себя помнят, многие погибли от их оружия, и многие еще погибнут, ведь убить его раньше, чем он убьет вас невозможно";
        descriptionEN="Veterans know nothing but battle. They fight and they die. Every soldier knows that their death will come on the field";

        // Six promotion tiers, one more than the five set on each mage unit alongside it.
        promotionTiers = 6;

        portraitPath="units/Id11Veteran.jpg";
        attackOneImagePath = "unitActions/axe3.png";

        groanPath = "sounds/groan/orc10.mp3";
        attackOneSoundPath = "sounds/action/swing6.mp3";
        attackOneHitPath = "sounds/hit/hack5.mp3";

        race=Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType=UnitType.RegularUnit;

        size=1;
        level=5;
        subLevel = 1;
        nextLevelExperience = 2385;
        baseInitiative=45;
        baseHitPoints=310;
        attackOne=true;
        baseAttackOneDamage =125;
        attackOneAccuracy=0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // NearestUnits scope with a single target, unlike the AnyUnit scope the mages use.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Fame-based discount of 0.25f with threshold multiplier 1; no reputation discount is set
        // for this unit.
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.25f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds two candidates in this order, so the caller's list gains Head of the Tribe before
        // Sword Master; both receive the same improvements object.
        promotionParty.add(new Id14HeadOfTheTribe( unitPermanentImprovements));
        promotionParty.add(new Id15SwordMaster( unitPermanentImprovements));
    }
}
