/*
 * Defines a level-3 orc melee fighter with 230 base hit points and one 75-damage physical attack
 * against the nearest units. initiateUnitParameters sets all base values and ends with
 * refreshCurrentParameters(true); fillPromotionParty offers one successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id6Soldier extends Unit {

    public Id6Soldier() {

    }

    public Id6Soldier(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {

        this.id = 6;
        this.nameRU = "Солдат";
        this.nameEN = "Soldier";
        this.descriptionRU = "Солдатами становятся орки пережившие свой первый десяток сражений";
        this.descriptionEN = "Few orcs survive ten battles, but those who do are truly Soldiers";
        // Six promotion tiers, where every other unit in these files sets five.
        this.promotionTiers = 6;
        this.portraitPath = "units/Id6Soldier.jpg";
        this.attackOneImagePath = "unitActions/hammer1.png";
        this.groanPath = "sounds/groan/orc5.mp3";
        this.attackOneSoundPath = "sounds/action/massiveSwing2.mp3";
        this.attackOneHitPath = "sounds/hit/massiveBluntBlow1.mp3";

        this.race = Unit.Race.Orc;
        this.type = Unit.Type.Playable;
        this.unitClass = Unit.UnitClass.Warrior;

        this.unitType = UnitType.RegularUnit;

        this.size = 1;
        this.level = 3;
        this.subLevel = 1;
        this.nextLevelExperience = 1090;

        this.baseInitiative = 45;

        // 230 base hit points, well above the 120 to 160 of the dwarf ranged units in these files.
        this.baseHitPoints = 230;

        this.attackOne = true;
        this.baseAttackOneDamage = 75;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        // NearestUnits scope sets this attack apart from the AnyUnit attacks of the ranged units
        // in these files.
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;

        // Runs last, after the attack fields.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements unitPermanentImprovements) {

        // Builds Id8SkilledFighter with the same improvements passed in.
        promotionParty.add(new Id8SkilledFighter(unitPermanentImprovements));
    }
}
