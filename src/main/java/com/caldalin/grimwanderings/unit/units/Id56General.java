/*
 * Defines the id-56 level-5 dwarf general, reached from Id53DwarfWarrior. It is the only unit in
 * this group that sets counter-attack fields. initiateUnitParameters fills the base stats, then
 * adjusts promotionCosts with a gold multiplier and a reputation entry before refreshing.
 * fillPromotionParty offers a single candidate, Id60BloodthirstyStrategist.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id56General extends Unit {

    public Id56General() {
    }

    public Id56General(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 56;
        this.nameRU = "Полководец";
        this.nameEN = "General";
        this.descriptionRU = "Гномы которые прошли сотни битв и смогли отличится в бою своей силой и стратегией";
        this.descriptionEN = "Tactical prowess and skill in combat has seen this leader through hundreds of battles";
        this.promotionTiers = 6;
        this.portraitPath = "units/Id56General.jpg";
        this.attackOneImagePath = "unitActions/sword3.png";
        this.groanPath = "sounds/groan/humanMale12.mp3";
        this.attackOneSoundPath = "sounds/action/swing18.mp3";
        this.attackOneHitPath = "sounds/hit/hack18.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 2420;
        this.baseInitiative = 45;
        this.baseHitPoints = 280;
        // counterAttackNumberOfHits 1 and counterAttackDamagePercentage 1 are set only here among
        // these units. The other units leave both fields at whatever Unit gives them.
        this.counterAttackNumberOfHits = 1;
        this.counterAttackDamagePercentage = 1;
        this.attackOne = true;
        this.baseAttackOneDamage = 130;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // A goldMultiplier of 1.2 is the larger of the two in this group; Id58Bomber uses 1.1.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        // The expression 0-0.2f evaluates to -0.2f, so reputationDiscount is negative while the
        // fame discounts elsewhere are +0.2. Id58Bomber uses the same expression.
        promotionCosts.reputationDiscount = 0-0.2f;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        promotionParty.add(new Id60BloodthirstyStrategist(unitPermanentImprovements));
    }
}
