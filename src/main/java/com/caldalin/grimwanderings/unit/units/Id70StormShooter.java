/*
 * Defines a level-4 dwarf archer with one 70-damage physical shot at any single target plus a
 * bleeding effect. It is one of the two successors the Rowdy offers. initiateUnitParameters sets
 * base values, bleeding parameters and a reputation entry in promotionCosts, then calls
 * refreshCurrentParameters(true). Its promotion hook adds nothing, so no further promotion is
 * offered.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id70StormShooter extends Unit {

    public Id70StormShooter() {
    }

    public Id70StormShooter(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {

        this.id = 70;
        this.nameRU = "Стрелок бури";
        this.nameEN = "Storm shooter";
        this.descriptionRU = "О них мало кто знает хоть что-то, и никто не знает всего, живущие близ ледяных великанов адепты Ордена Бури - прекрасные лучники, некоторые сомневаются материальны ли они, ведь после них нет ни следов, ни тех, кто в чем то виноват перед орденом";
        this.descriptionEN = "The Order of the Storm are a secretive sect who live among the Ice Giants. They are expert marksmen with their deadly bows. Some say they are ethereal creatures, as they leave neither track nor trace behind";
        this.promotionTiers = 5;
        this.portraitPath = "units/Id70StormShooter.jpg";
        this.attackOneImagePath = "unitActions/arrow2.png";
        this.groanPath = "sounds/groan/humanMale13.mp3";
        this.attackOneSoundPath = "sounds/action/arrow4.mp3";
        this.attackOneHitPath = "sounds/hit/arrow4.mp3";

        this.race = Unit.Race.Dwarf;
        this.type = Unit.Type.Playable;
        this.unitClass = Unit.UnitClass.Archer;

        this.unitType = UnitType.RegularUnit;

        this.size = 1;
        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 1695;

        this.baseInitiative = 50;

        // 140 base hit points, up from the Rowdy's 125; its 70 base damage and 50 initiative match
        // the Rowdy's.
        this.baseHitPoints = 140;

        this.attackOne = true;
        this.baseAttackOneDamage = 70;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;

        // Only this unit in these files sets bleeding fields; its 0.8 bleeding accuracy matches
        // the accuracy used by every attack here.
        this.bleeding = true;
        this.bleedingAccuracy = 0.8f;
        this.bleedingDamage = 25;
        this.bleedingDamageAmplifier = 25;
        this.bleedingDuration = 2;

        // Multiplier 1 and discount 0.25 here, while the Rowdy uses -1 and 0.2 for the same
        // fields.
        this.promotionCosts.reputationDiscountThresholdMultiplier = 1;
        this.promotionCosts.reputationDiscount = 0.25f;

        // Runs after the bleeding and promotion-cost fields are set.
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing to the list, so this unit has no promotion options.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements unitPermanentImprovements) {
    }
}
