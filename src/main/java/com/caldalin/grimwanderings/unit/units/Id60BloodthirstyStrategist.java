/*
 * Defines the Bloodthirsty strategist, a level 6 dwarf warrior with one physical attack on nearest
 * units and counterattack fields set. Its two constructors forward to Unit. initiateUnitParameters
 * overwrites the inherited fields with constants, adjusts four values on the inherited
 * promotionCosts object, and finishes with refreshCurrentParameters. fillPromotionParty has an
 * empty body, so the list passed in is left as it was.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id60BloodthirstyStrategist extends Unit {

    public Id60BloodthirstyStrategist() {
        super();
    }

    public Id60BloodthirstyStrategist(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 60;
        this.nameRU = "Кровожадный стратег";
        this.nameEN = "Bloodthirsty strategist";
        // The Russian description is split over two literals joined with +, giving one string.
        this.descriptionRU = "Лишь единицы могут носить титул кровавый стратег. Они сильны физически и духом ," +
                " им плевать на потери, а те кто осмелился им перечить давно мертвы или работают в шахтах в качестве рабов";
        this.descriptionEN = "These brutal commanders care not for losses, only the glory of battle. Those who disobey are executed or enslaved";
        this.promotionTiers = 6;
        // This line depends on id being set above; with 60 it builds
        // units/Id60BloodthirstyStrategist.jpg.
        this.portraitPath = "units/Id" + id + "BloodthirstyStrategist.jpg";
        this.attackOneImagePath = "unitActions/sword3.png";
        this.groanPath = "sounds/groan/humanMale3.mp3";
        this.attackOneSoundPath = "sounds/action/swing19.mp3";
        this.attackOneHitPath = "sounds/hit/hack19.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 6;
        this.subLevel = 1;
        this.nextLevelExperience = 2790;
        this.baseInitiative = 45;
        this.baseHitPoints = 280;
        this.counterAttackNumberOfHits = 2;
        this.counterAttackDamagePercentage = 1;
        this.attackOne = true;
        this.baseAttackOneDamage = 140;
        this.attackOneAccuracy = 0.80f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // Besides the reputation discount pair also used by the Racketeer, this unit sets
        // goldMultiplier and reputationMultiplier on promotionCosts.
        this.promotionCosts.goldMultiplier = 1.2f;
        this.promotionCosts.reputationMultiplier = 0.2f;
        this.promotionCosts.reputationDiscountThresholdMultiplier =-1;
        this.promotionCosts.reputationDiscount = 0.25f;

        // This call runs after every assignment so that the refresh works from the completed base
        // values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitList, UnitPermanentImprovements permanentImprovements) {

    }
}
