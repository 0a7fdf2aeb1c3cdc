/*
 * Defines the id-57 level-5 dwarf favorit, the second branch from Id53DwarfWarrior. It has the
 * highest hit points (300) and base damage (150) in this group. It reuses the warrior's fame
 * discount settings and offers Id61DwarfKing as its single promotion candidate.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id57Favorit extends Unit {
    public Id57Favorit() {
    }

    public Id57Favorit(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 57;
        this.nameRU = "Фаворит";
        this.nameEN = "Favorit";
        this.descriptionRU = "Воины гномов прошедшие самые жестокие битвы и многократные победители различных арен";
        this.descriptionEN = "Arena champion and veteran of war, these warriors are recognized for their talents as well as service";;
        this.promotionTiers = 6;
        this.portraitPath = "units/Id57Favorit.jpg";
        this.attackOneImagePath = "unitActions/axe3.png";
        this.groanPath = "sounds/groan/humanMale13.mp3";
        this.attackOneSoundPath = "sounds/action/swing11.mp3";
        this.attackOneHitPath = "sounds/hit/hack2.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 2340;
        this.baseInitiative = 40;
        this.baseHitPoints = 300;
        this.attackOne = true;
        this.baseAttackOneDamage = 150;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // This is the same fame pair as Id53DwarfWarrior, so both tiers of this branch get
        // threshold multiplier 1 and discount 0.2.
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;
        // Called last, after promotionCosts is set, in the same order as every other unit in this
        // group.
        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends a single candidate, passing the improvements object straight to its constructor.
        promotionParty.add(new Id61DwarfKing(unitPermanentImprovements));
    }
}
