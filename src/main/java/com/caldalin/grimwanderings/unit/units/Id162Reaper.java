/*
 * Defines a level 4 undead mage reached from Id159DarknessWalker, raising its stats and adding
 * poison to the physical first attack. initiateUnitParameters fills the base fields inherited from
 * Unit, names, descriptions, media paths, level, defense, two single-target attacks and a
 * reputation cost adjustment, and then calls refreshCurrentParameters(true). fillPromotionParty
 * adds nothing, so the caller's list stays as it was.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id162Reaper extends Unit {
    public Id162Reaper() {
    }
    
    public Id162Reaper(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
    
    
    @Override
    public void initiateUnitParameters() {
        //Special
        id = 162;
        nameRU = "Жнец";
        nameEN = "Reaper";
        descriptionRU = "Собирающий свою жатву на поле боя жнец воистину страшен. Он перенасыщен силой бога" +
                " и каждое его движение несёт смерть";
        descriptionEN = "Gathering his harvest on the battlefield, " +
                "the Reaper is truly terrible. " +
                "Reapers are one with Thanatos, every movement is death";
        promotionTiers = 6;
        portraitPath = "units/Id162Reaper.jpg";
        attackOneImagePath = "unitActions/scythe2.png";
        attackTwoImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead6.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing14.mp3";
        attackTwoSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/massiveHack6.mp3";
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
        nextLevelExperience = 1640;
        
        //Defense parameters
        baseInitiative = 60;
        // Hit points rise to 125 from the Darkness walker's 95, while initiative stays at 60.
        baseHitPoints = 125;
        baseDeathResist = 0.4f;
        
        //First attack
        attackOne = true;
        baseAttackOneDamage = 30;
        // Poison is set only on this unit among these files; its 0.6 accuracy is a field separate
        // from the 0.8 attackOneAccuracy, with 30 poison damage over a duration of 2.
        poison = true;
        poisonAccuracy = 0.6f;
        poisonDamage = 30;
        poisonDuration = 2;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        
        //Range attack
        attackTwo = true;
        // The Death attack rises to 50 from the Darkness walker's 40, still one target.
        baseAttackTwoDamage = 50;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Death;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 1;
        
        // A +1 reputation threshold multiplier with a -0.3 discount, both signs opposite to the
        // Darkness walker's -1 and 0.2.
        promotionCosts.reputationDiscountThresholdMultiplier = 1f;
        promotionCosts.reputationDiscount = -0.3f;
        
        //-------------------------INITIATION END---------------------------
        
        refreshCurrentParameters(true);
        
    }
    
    
    /**
     * Adds no promotion candidates; the list passed in is left untouched.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionTargets, UnitPermanentImprovements unitPermanentImprovements) {
    }
    
}
