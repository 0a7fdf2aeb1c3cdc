/*
 * Defines the Dwarf king, a level 6 dwarf warrior with two physical attacks and
 * physicalDamageBlock enabled. The constructors defer to Unit. initiateUnitParameters gives
 * attackOne and attackTwo identical damage, accuracy, source, scope and target count, and reuses
 * one image and sound set for both. promotionCosts receives both a reputation pair and a fame
 * pair, and refreshCurrentParameters is called last. fillPromotionParty is empty and adds no units
 * to the list.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id61DwarfKing extends Unit {

    public Id61DwarfKing() {
        super();
    }

    public Id61DwarfKing(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 61;
        this.nameRU = "Король гномов";
        this.nameEN = "Dwarf king";
        this.descriptionRU = "Королём гномов могут стать только те фавориты которые смогли выжить в бою на смерть среди фаворитов и пройти путь королей";
        this.descriptionEN = "Among many powerful contenders for the throne survives only one";
        this.promotionTiers = 6;
        // This line reads id, so it must follow the id assignment; it yields
        // units/Id61DwarfKing.jpg.
        this.portraitPath = "units/Id" + id + "DwarfKing.jpg";
        this.attackOneImagePath = "unitActions/hammer2.png";
        this.attackTwoImagePath = "unitActions/hammer2.png";
        this.groanPath = "sounds/groan/humanMale4.mp3";
        this.attackOneSoundPath = "sounds/action/massiveSwing12.mp3";
        this.attackTwoSoundPath = "sounds/action/massiveSwing12.mp3";
        this.attackOneHitPath = "sounds/hit/massiveBluntBlow1.mp3";
        this.attackTwoHitPath = "sounds/hit/massiveBluntBlow1.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 6;
        this.subLevel = 1;
        this.nextLevelExperience = 2610;
        this.baseInitiative = 40;
        this.baseHitPoints = 320;
        this.physicalDamageBlock = true;
        this.attackOne = true;
        this.baseAttackOneDamage = 100;
        this.attackOneAccuracy = 0.80f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.attackTwo = true;
        // Only the second attack gets this flag; nothing equivalent is set for attackOne.
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 100;
        this.attackTwoAccuracy = 0.80f;
        this.attackTwoSource = AttackSource.PhysicalDamage;
        this.attackTwoScope = Scope.NearestUnits;
        this.attackTwoNumberOfTargets = 1;
        this.promotionCosts.reputationDiscountThresholdMultiplier =-1;
        // The reputationDiscount here is -0.3, where the Racketeer and strategist use 0.25; the
        // fame pair that follows uses threshold multiplier 1 and discount 0.25.
        this.promotionCosts.reputationDiscount = -0.3f;
        this.promotionCosts.fameDiscountThresholdMultiplier = 1;
        this.promotionCosts.fameDiscount = 0.25f;

        // The refresh stays after both attack blocks and the cost settings, so that every value is
        // assigned before it runs.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitList, UnitPermanentImprovements permanentImprovements) {

    }
}
