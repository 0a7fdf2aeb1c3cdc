/*
 * Defines a level 6 orc warrior through the base fields inherited from Unit: names and
 * descriptions in two languages, art and sound paths, 300 hit points, two matching physical
 * attacks and cost settings for both reputation and fame. initiateUnitParameters assigns every
 * value before its closing refreshCurrentParameters(true) call, and fillPromotionParty leaves the
 * list it receives unchanged. Both attacks reuse the same image, swing sound and hit sound paths.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id15SwordMaster extends Unit {
    public Id15SwordMaster() {
    }
    
    public Id15SwordMaster(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
    
    
    @Override
    public void initiateUnitParameters() {
        //Special
        id = 15;
        nameRU = "Мастер меча";
        nameEN = "Sword master";
        descriptionRU = "Мастера меча буквально с рождения учаться сражаться в стенах орочьего" +
                " города ургк-хор. прежде чем противник успеет ударить мастер меча нанесет ему множество ран";
        // The first English piece ends with a space so the joined text keeps a gap between "in"
        // and "the".
        descriptionEN = "From birth those chosen to be Sword Masters learn to fight in " +
                "the walls of the great city of Orsk-Urk-Choir. They can land a dozen strikes before an enemy can land one";
        promotionTiers = 6;
        portraitPath = "units/Id15SwordMaster.jpg";
        attackOneImagePath = "unitActions/sword3.png";
        attackTwoImagePath = "unitActions/sword3.png";
        groanPath = "sounds/groan/orc14.mp3";
        attackOneSoundPath = "sounds/action/swing8.mp3";
        attackTwoSoundPath = "sounds/action/swing8.mp3";
        attackOneHitPath = "sounds/hit/hack7.mp3";
        attackTwoHitPath = "sounds/hit/hack7.mp3";
        
        //--------------------STATISTICS------------------------
        //Race and type
        race = Race.Orc;
        type = Type.Playable;
        
        //Unit class
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        
        //Level
        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2905;
        
        //Defense parameters
        baseInitiative = 50;
        // No baseDeathResist is set here, unlike the 0.4 that each undead unit in these files
        // sets.
        baseHitPoints = 300;
        
        //Melee attack
        attackOne = true;
        // Both attacks share 90 damage, 0.8 accuracy and a physical source, and both use
        // Scope.NearestUnits rather than the AnyUnit scope the undead units use.
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        
        //Second attack
        attackTwo = true;
        // Among these units only this one and Id163HarbingerOfDeath set attackTwoNewTarget.
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 90;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;
        
        
        // Two separate adjustments: reputation with a -1 threshold multiplier and a -0.5 discount,
        // then fame with a +1 threshold multiplier and a 0.25 discount.
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = -0.5f;
        
        promotionCosts.fameDiscountThresholdMultiplier = 1f;
        promotionCosts.fameDiscount = 0.25f;
        
        //-------------------------INITIATION END---------------------------
        
        refreshCurrentParameters(true);
        
    }
    
    
    /**
     * Adds nothing, so the caller's promotionTargets list keeps exactly the contents it had.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionTargets, UnitPermanentImprovements unitPermanentImprovements) {
    }
    
}
