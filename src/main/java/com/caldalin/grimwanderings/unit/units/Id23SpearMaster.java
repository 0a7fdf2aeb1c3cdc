/*
 * Defines the spear master, a level 4 orc archer with one physical attack on any single unit and
 * 30 regeneration. initiateUnitParameters sets its stats, texts and media paths, adjusts the
 * inherited promotionCosts object, and refreshes the current parameters last. fillPromotionParty
 * offers Id26MainstayOfTheTribe as the next form, built with the same permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id23SpearMaster extends Unit {
    public Id23SpearMaster() {
    }

    public Id23SpearMaster(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
        unit.add(new Id26MainstayOfTheTribe(unitPermanentImprovements));
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 23;
        this.nameRU = "Мастер копья";
        this.nameEN = "Spear master";
        this.descriptionRU = "Мастер копья может попасть в любую щель доспеха, это ветераны многих сражений, обычно они командуют метателями";
        this.descriptionEN = "Spear Masters have deadly precision, able to target any weakness in defense. They often command others in the field";
        // Five promotion tiers here, against two or three for the other units in this document.
        this.promotionTiers = 5;
        this.portraitPath = "units/Id23SpearMaster.jpg";
        this.attackOneImagePath = "unitActions/javelin2.png";
        this.groanPath = "sounds/groan/orc22.mp3";
        this.attackOneSoundPath = "sounds/action/swing10.mp3";
        this.attackOneHitPath = "sounds/hit/hack12.mp3";
        this.race = Unit.Race.Orc;
        this.type = Unit.Type.Playable;
        this.unitClass = Unit.UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 1740;
        this.baseInitiative = 55;
        this.baseHitPoints = 130;
        this.regeneration = 30;
        this.attackOne = true;
        this.baseAttackOneDamage = 80;
        this.attackOneAccuracy = 0.8F;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;
        // These write into promotionCosts, an inherited object rather than a field of this class,
        // so it must already exist when this method runs. The discount is given as a fraction,
        // 0.2F.
        this.promotionCosts.reputationDiscountThresholdMultiplier = 1;
        this.promotionCosts.reputationDiscount = 0.2F;
        this.refreshCurrentParameters(true);

    }

}
