/*
 * Defines a level 3 undead mage by filling the base fields it inherits from Unit inside
 * initiateUnitParameters: names and descriptions in two languages, image and sound paths, level
 * and defense values, two single-target attacks and a reputation cost adjustment. The closing
 * refreshCurrentParameters(true) call comes after every assignment. fillPromotionParty offers the
 * two units it promotes into, Id162Reaper and Id163HarbingerOfDeath, both level 4.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id159DarknessWalker extends Unit {
    public Id159DarknessWalker() {
    }
    
    /**
     * Hands the improvements object to Unit; the no-argument constructor above relies on Unit's
     * no-argument constructor instead.
     */
    public Id159DarknessWalker(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
    
    
    @Override
    public void initiateUnitParameters() {
        //Special
        id = 159;
        nameRU = "Бороздящий тьму";
        nameEN = "Darkness walker";
        // Each continued literal starts with a space so the sentences do not run together when
        // joined.
        descriptionRU = "Он же безымянный." +
                " Посланники Таноса." +
                " Через них Танос излагает свою волю для других расс";
        descriptionEN = "Nameless ones who spread the will and message of Thanatos";
        promotionTiers = 6;
        portraitPath = "units/Id159DarknessWalker.jpg";
        attackOneImagePath = "unitActions/scythe2.png";
        attackTwoImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead3.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing13.mp3";
        attackTwoSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/massiveHack5.mp3";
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
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1015;
        
        //Defense parameters
        baseInitiative = 60;
        baseHitPoints = 95;
        baseDeathResist = 0.4f;
        
        //First attack
        attackOne = true;
        // The physical first attack does half the damage of the Death-sourced second one, 20
        // against 40, at the same 0.8 accuracy and one target each.
        baseAttackOneDamage = 20;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        
        //Range attack
        attackTwo = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Death;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 1;
        
        // A -1 reputation threshold multiplier paired with a positive 0.2 discount;
        // Id15SwordMaster uses the same -1 multiplier with a negative discount.
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = 0.2f;
        
        //-------------------------INITIATION END---------------------------
        
        refreshCurrentParameters(true);
        
    }
    
    
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionTargets, UnitPermanentImprovements unitPermanentImprovements) {
        // Both candidates share the one improvements object passed in and are appended in this
        // order, Reaper first.
        promotionTargets.add(new Id162Reaper(unitPermanentImprovements));
        promotionTargets.add(new Id163HarbingerOfDeath(unitPermanentImprovements));
    }
    
}
