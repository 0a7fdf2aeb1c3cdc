/*
 * Defines a level-3 dwarf ranged caster with one water attack that can reach up to six targets
 * anywhere on the field. initiateUnitParameters fills in identity, media paths, classification and
 * base combat numbers. It calls refreshCurrentParameters(true) as its last step, so that call runs
 * on the values just set. fillPromotionParty offers two promotion options, each built with the
 * caller's permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id65Magician extends Unit {

    public Id65Magician() {
    }

    /**
     * Hands the carried-over permanent improvements to Unit; the no-argument constructor above
     * leaves them to Unit's own default constructor.
     */
    public Id65Magician(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {

        this.id = 65;
        this.nameRU = "Заклинатель";
        this.nameEN = "Magician";
        this.descriptionRU = "Ученые, изучившие магические книги, им ни к чему оружия - снег и вода их оружие";
        this.descriptionEN = "Scholars who have studied magical tomes, they have aught to do with standard weaponry. Their weapons are ice and water";
        this.promotionTiers = 5;
        this.portraitPath = "units/Id65Magician.jpg";
        this.attackOneImagePath = "unitActions/magicWater1.png";
        this.groanPath = "sounds/groan/humanMale8.mp3";
        this.attackOneSoundPath = "sounds/action/magicWater1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";

        this.race = Unit.Race.Dwarf;
        this.type = Unit.Type.Playable;
        this.unitClass = Unit.UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;

        this.size = 1;
        this.level = 3;
        this.subLevel = 1;
        this.nextLevelExperience = 1040;

        this.baseInitiative = 30;

        this.baseHitPoints = 120;

        this.baseWaterResist = 0.25f;

        this.attackOne = true;
        this.baseAttackOneDamage = 50;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Water;
        this.attackOneScope = Scope.AnyUnit;
        // Six targets with AnyUnit scope, unlike the single-target archers in these files.
        this.attackOneNumberOfTargets = 6;

        // Kept last so it runs only after every field above is assigned.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements unitPermanentImprovements) {

        // Both new units receive the same improvements object the caller passed, not fresh
        // defaults, and are appended after anything already in the list.
        promotionParty.add(new Id68Thaumaturge(unitPermanentImprovements));
        promotionParty.add(new Id69Elementalist(unitPermanentImprovements));
    }
}
