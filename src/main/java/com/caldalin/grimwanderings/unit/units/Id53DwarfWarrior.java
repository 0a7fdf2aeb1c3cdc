/*
 * Defines the id-53 level-4 dwarf warrior. Among the three level-4 units here it has the most hit
 * points (280, against 200 and 230) and the highest base damage (120, against 100 and 70).
 * initiateUnitParameters fills Unit's base fields, then sets a fame entry on the inherited
 * promotionCosts, then calls refreshCurrentParameters(true). fillPromotionParty offers two level-5
 * branches, Id56General and Id57Favorit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id53DwarfWarrior extends Unit {

    public Id53DwarfWarrior() {
    }

    public Id53DwarfWarrior(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 53;
        this.nameRU = "Витязь";
        this.nameEN = "Dwarf warrior";
        this.descriptionRU = "Бойцы гномов физически превосходит большинство своих сородичей и могут стать грозным противников в битве";
        this.descriptionEN = "The backbone of the Dwarven army, the standard warrior is the most numerous";
        this.promotionTiers = 6;
        this.portraitPath = "units/Id53DwarfWarrior.jpg";
        this.attackOneImagePath = "unitActions/hammer1.png";
        this.groanPath = "sounds/groan/humanMale9.mp3";
        this.attackOneSoundPath = "sounds/action/massiveSwing9.mp3";
        this.attackOneHitPath = "sounds/hit/massiveBluntBlow4.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 1740;
        this.baseInitiative = 40;
        this.baseHitPoints = 280;
        this.attackOne = true;
        this.baseAttackOneDamage = 120;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // promotionCosts is inherited and is written before the refresh call. The pair of
        // threshold multiplier 1 and discount 0.2 is the same one that Id57Favorit and Id58Bomber
        // use.
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.2f;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Candidates are appended in the order General, then Favorit, so the caller's list keeps
        // that order. Both candidates receive the same improvements object.
        promotionParty.add(new Id56General(unitPermanentImprovements));
        promotionParty.add(new Id57Favorit(unitPermanentImprovements));
    }
}
