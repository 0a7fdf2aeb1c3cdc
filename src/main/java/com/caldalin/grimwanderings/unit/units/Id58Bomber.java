/*
 * Defines the id-58 level-5 dwarf bomber, reached from Id54Rifleman. It keeps the rifleman's
 * AnyUnit scope and resist ignore and adds attackOneBarrierIgnore. It is the only unit here that
 * sets gold, reputation and fame cost entries together. fillPromotionParty is empty, so it offers
 * no promotion candidates.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id58Bomber extends Unit {
    public Id58Bomber() {
    }

    public Id58Bomber(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 58;
        this.nameRU = "Гранатомётчик";
        this.nameEN = "Bomber";
        this.descriptionRU = "Этот гном многие годы улучшал свой мушкет и в конечном итоге он создал совершенно новое оружие " +
                "которому не страшны толпы врагов";
        this.descriptionEN = "Over the years dwarven innovations have led to weapons that can terrify groups";
        this.promotionTiers = 6;
        this.portraitPath = "units/Id58Bomber.jpg";
        this.attackOneImagePath = "unitActions/cannon1.png";
        this.groanPath = "sounds/groan/humanMale1.mp3";
        this.attackOneSoundPath = "sounds/action/cannon1.mp3";
        this.attackOneHitPath = "sounds/hit/massiveBluntBlow3.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 2505;
        this.baseInitiative = 40;
        this.baseHitPoints = 240;
        this.attackOne = true;
        // Damage rises from the rifleman's 70 to 90 and hit points from 230 to 240, while accuracy
        // stays at 0.8.
        this.baseAttackOneDamage = 90;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;
        this.attackOneResistIgnore = true;
        this.attackOneBarrierIgnore = true;
        // A goldMultiplier of 1.1 sits below the general's 1.2. reputationDiscount is -0.2f (from
        // 0-0.2f) and fameDiscount is +0.2, so the two discounts carry opposite signs.
        promotionCosts.goldMultiplier = 1.1f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = 0-0.2f;
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;
        refreshCurrentParameters(true);
    }

    /**
     * The body is empty, so the caller's list comes back unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
