/*
 * Defines a level-4 dwarf water caster that hits up to six targets anywhere for 65 base damage. It
 * is one of the two units the level-3 Magician lists as promotions. Base values are assigned in
 * one method, and promotion costs get both a reputation and a fame entry.
 * refreshCurrentParameters(true) runs last, and promotion offers a single successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id68Thaumaturge extends Unit {

    public Id68Thaumaturge() {
    }

    public Id68Thaumaturge(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {

        this.id = 68;
        this.nameRU = "Кудесник";
        this.nameEN = "Thaumaturge";
        this.descriptionRU = "Кудесниками становятся заклинатели, которые научились переносить свою силу в руны, и таким образом накапливать энергию для создания мощных заклинаний";
        this.descriptionEN = "Thaumaturges are casters who have learned to bind their power into runes. These reserves of power allow them to cast ever more powerful spells";
        this.promotionTiers = 5;
        this.portraitPath = "units/Id68Thaumaturge.jpg";
        this.attackOneImagePath = "unitActions/magicWater1.png";
        this.groanPath = "sounds/groan/humanMale11.mp3";
        this.attackOneSoundPath = "sounds/action/magicWater1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";

        this.race = Unit.Race.Dwarf;
        this.type = Unit.Type.Playable;
        this.unitClass = Unit.UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;

        this.size = 1;
        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 1585;

        this.baseInitiative = 30;

        this.baseHitPoints = 150;

        // Up from the 0.25 water resistance of the Magician that promotes into this unit.
        this.baseWaterResist = 0.3f;

        this.attackOne = true;
        this.baseAttackOneDamage = 65;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Water;
        this.attackOneScope = Scope.AnyUnit;
        // 65 base damage times six targets gives up to 390 base damage per use.
        this.attackOneNumberOfTargets = 6;

        this.promotionCosts.reputationDiscountThresholdMultiplier = -1;
        // Negative, unlike every other discount set in these files; the fame discount below is a
        // positive 0.2.
        this.promotionCosts.reputationDiscount = -0.2f;
        this.promotionCosts.fameDiscountThresholdMultiplier = 1;
        this.promotionCosts.fameDiscount = 0.2f;

        // Runs after both promotion-cost entries are filled.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements unitPermanentImprovements) {

        // Adds one successor only, built with the same improvements passed in.
        promotionParty.add(new Id72Runemaster(unitPermanentImprovements));
    }
}
