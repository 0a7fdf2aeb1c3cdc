/*
 * Defines the Common soldier, an orc warrior, by assigning constant values to the inherited Unit
 * fields in initiateUnitParameters and ending with refreshCurrentParameters. The constructors
 * forward directly to Unit. fillPromotionParty appends two candidate units, Soldier and Cautery,
 * each built with the permanent improvements passed in.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id5CommonSoldier extends Unit {

    public Id5CommonSoldier() {
        super();
    }

    public Id5CommonSoldier(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 5;
        this.nameRU = "Рядовой";
        this.nameEN = "Common soldier";
        this.descriptionRU = "Те из воинов, кто отличился и получил приказ присоединиться к армии";
        this.descriptionEN = "Distinguished warriors are invited to join an army";
        this.promotionTiers = 6;
        // This line uses id, so id has to be assigned first; here it gives
        // units/Id5CommonSoldier.jpg.
        this.portraitPath = "units/Id" + id + "CommonSoldier.jpg";
        this.attackOneImagePath = "unitActions/sword1.png";
        this.groanPath = "sounds/groan/orc4.mp3";
        this.attackOneSoundPath = "sounds/action/swing3.mp3";
        this.attackOneHitPath = "sounds/hit/hack2.mp3";
        this.race = Race.Orc;
        this.type=Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level =2;
        this.subLevel = 1;
        this.nextLevelExperience = 485;
        this.baseInitiative = 45;
        this.baseHitPoints = 180;
        this.attackOne = true;
        this.baseAttackOneDamage = 50;
        this.attackOneAccuracy = 0.80f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;

        // The refresh is kept after all assignments so that it sees the finished base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitList, UnitPermanentImprovements permanentImprovements) {
        // Both units are appended in this order to whatever the caller's list already holds, and
        // both receive the same permanentImprovements argument.
        unitList.add(new Id6Soldier(permanentImprovements));
        unitList.add(new Id7Cautery(permanentImprovements));
    }
}
