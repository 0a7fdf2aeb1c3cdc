/*
 * Defines the Dracolich unit by assigning fixed values to inherited Unit fields in
 * initiateUnitParameters and then calling refreshCurrentParameters(true). It follows the
 * Scavenger's layout: a one-target physical melee attack plus a six-target death attack with
 * AnyUnit scope. It has no poison and uses higher damage and hit points. fillPromotionParty leaves
 * the supplied list unchanged, and the constructor taking improvements only passes them to Unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id179Dracolich extends Unit{

    public Id179Dracolich(){

    }

    public Id179Dracolich(UnitPermanentImprovements permanentImprovements){

        super(permanentImprovements);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party,
                                   UnitPermanentImprovements permanentImprovements){}

    @Override
    public void initiateUnitParameters(){

        this.id = 179;

        this.nameRU = "Драколич";
        this.nameEN = "Dracolich";

        this.descriptionRU = "Путём сложнейшего ритуала лич перемещает свою душу и разум в дракона рока, подавляя его сознание и обретая новые возможности";
        this.descriptionEN = "Through secret and complex rituals, a Necromancer can transfer his essence into a Dragon of Doom";

        this.promotionTiers = 5;

        this.portraitPath = "units/Id179Dracolich.jpg";

        this.attackOneImagePath = "unitActions/claw3.png";
        this.attackTwoImagePath = "unitActions/magicDeath1.png";

        this.groanPath = "sounds/groan/undead23.mp3";
        this.attackOneSoundPath = "sounds/action/swing19.mp3";
        this.attackTwoSoundPath = "sounds/action/magicDeath1.mp3";
        this.attackOneHitPath = "sounds/hit/hack17.mp3";
        this.attackTwoHitPath = "sounds/hit/effect1.mp3";

        this.race = Race.Undead;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;

        this.size = 2;

        // Same level as the Smashing Horror but needs 3590 experience for the next level instead
        // of 3840.
        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 3590;

        this.baseInitiative = 40;
        this.baseHitPoints = 400;

        this.baseDeathResist = 0.4f;

        this.attackOne = true;
        this.baseAttackOneDamage = 70;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;

        // The second attack has twice the Scavenger's base damage, 60 against 30, with the same
        // six targets, scope and new-target flag.
        this.attackTwo = true;
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 60;
        this.attackTwoAccuracy = 0.8f;
        this.attackTwoSource = AttackSource.Death;
        this.attackTwoScope = Scope.AnyUnit;
        this.attackTwoNumberOfTargets = 6;

        // The only unit here that sets reputationMultiplier; its reputation discount is negative,
        // -0.25f, while the Smashing Horror uses 0.2f.
        this.promotionCosts.reputationMultiplier = 0.2f;
        this.promotionCosts.reputationDiscountThresholdMultiplier = 1f;
        this.promotionCosts.reputationDiscount = -0.25f;

        this.refreshCurrentParameters(true);

    }

}
