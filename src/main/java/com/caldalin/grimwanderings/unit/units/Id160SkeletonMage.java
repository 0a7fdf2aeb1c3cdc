/*
 * Defines a level 4 undead mage whose two magic attacks, Death then Fire, each reach up to six
 * targets, using base fields inherited from Unit. initiateUnitParameters sets names, descriptions,
 * media paths, level, defense, attacks and a fame discount, ending with
 * refreshCurrentParameters(true) once all values are in place. fillPromotionParty offers
 * Id164AbyssTamer and Id165Demolisher as the next step.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id160SkeletonMage extends Unit {
    public Id160SkeletonMage() {
    }
    
    public Id160SkeletonMage(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
    
    
    @Override
    public void initiateUnitParameters() {
        //Special
        id = 160;
        nameRU = "Скелет маг";
        nameEN = "Skeleton mage";
        descriptionRU = "Когда погрязший обращается к разрушительной стороне некромантии," +
                " он получает невероятную силу расплачиваясь за это своей жизнью";
        descriptionEN = "When mages turn to the destructive side of necromancy, they gain " +
                "great power at the cost of their lives";
        promotionTiers = 6;
        portraitPath = "units/Id160SkeletonMage.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        attackTwoImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/undead4.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackTwoSoundPath = "sounds/action/magicFire1.mp3";
        // Both attacks share the same hit sound even though their images and action sounds differ.
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";
        
        //--------------------STATISTICS------------------------
        //Race and type
        race = Race.Undead;
        type = Type.Playable;
        
        //Unit class
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        
        //Level
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1550;
        
        //Defense parameters
        baseInitiative = 40;
        baseHitPoints = 125;
        // A 0.4 death resist, the same value every undead unit in these files sets.
        baseDeathResist = 0.4f;
        
        //First attack
        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        // Six targets with AnyUnit scope; the Fire attack below matches that reach but drops
        // damage from 40 to 30.
        attackOneNumberOfTargets = 6;
        
        //Range attack
        attackTwo = true;
        baseAttackTwoDamage = 30;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Fire;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;
        
        // Only fame cost fields are set, a threshold multiplier of 1 with a 0.2 discount; no
        // reputation fields are touched.
        promotionCosts.fameDiscountThresholdMultiplier = 1f;
        promotionCosts.fameDiscount = 0.2f;
        
        //-------------------------INITIATION END---------------------------
        
        refreshCurrentParameters(true);
        
    }
    
    
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionTargets, UnitPermanentImprovements unitPermanentImprovements) {
        // Both candidates share the improvements object passed in and are appended in this order,
        // AbyssTamer first.
        promotionTargets.add(new Id164AbyssTamer(unitPermanentImprovements));
        promotionTargets.add(new Id165Demolisher(unitPermanentImprovements));
    }
    
}
