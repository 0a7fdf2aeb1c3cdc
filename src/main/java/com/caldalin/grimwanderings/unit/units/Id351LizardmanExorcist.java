/*
 * Sets up a level-1 lizardman mage whose water attack reaches up to six targets, and names its
 * promotion. initiateUnitParameters assigns identity, media paths, stats and the attack, and
 * finishes with refreshCurrentParameters. fillPromotionParty then offers a Warlock and passes
 * along the same UnitPermanentImprovements object it received.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id351LizardmanExorcist extends Unit{
    @Override
    public void initiateUnitParameters() {
        this.id = 351;
        this.nameRU = "Ящер экзорцист";
        this.nameEN = "Lizardman exorcist";
        this.descriptionRU = "Ящеры, которые имеют способности к магии, становятся экзорцистами в бою. Они помогают с помощью магии воды, а в мирное время изгоняют злых духов";
        this.descriptionEN = "In battle an Exorcist commands powerful waves, in peace their pure waters purge evil";
        this.promotionTiers = 2;
        this.portraitPath = "units/Id351LizardmanExorcist.jpg";
        this.attackOneImagePath = "unitActions/magicWater1.png";
        this.groanPath = "sounds/groan/orc2.mp3";
        this.attackOneSoundPath = "sounds/action/magicWater1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";

        this.race = Race.LizardMan;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Mage;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;

        this.level = 1;
        this.subLevel = 1;
        this.nextLevelExperience = 100;

        this.baseInitiative = 40;
        this.baseHitPoints = 45;

        // Water resist is the only resist set here, and it matches the element of this unit's own
        // attack.
        this.baseWaterResist = 0.2f;

        this.attackOne = true;
        this.baseAttackOneDamage = 15;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Water;
        this.attackOneScope = Scope.AnyUnit;
        // Six targets at 15 base damage each; the Warlock this unit promotes into keeps six
        // targets but doubles the damage to 30.
        this.attackOneNumberOfTargets  =6;

        this.refreshCurrentParameters(true);
    }
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Each call appends one candidate, so calling twice on the same list adds a second
        // Warlock.
        promotionParty.add(new Id352LizardmanWarlock(unitPermanentImprovements));
    }

    public Id351LizardmanExorcist() {
    }

    public Id351LizardmanExorcist(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
