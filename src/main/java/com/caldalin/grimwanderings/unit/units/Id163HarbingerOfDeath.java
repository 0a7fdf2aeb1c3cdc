/*
 * Defines a level 4 undead mage reached from Id159DarknessWalker, trading single-target damage for
 * a Death attack that reaches up to six targets. initiateUnitParameters assigns the base fields
 * inherited from Unit, names, descriptions, media paths, level, defense, attacks and a title-based
 * cost discount, then calls refreshCurrentParameters(true). It is the only unit here that imports
 * ParametersParty, needed for the title value, and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id163HarbingerOfDeath extends Unit {
    public Id163HarbingerOfDeath() {
    }
    
    public Id163HarbingerOfDeath(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
    
    
    @Override
    public void initiateUnitParameters() {
        //Special
        id = 163;
        nameRU = "Предвестник смерти";
        nameEN = "Harbinger of death";
        descriptionRU = "Если предвестни смерти куда-либо направляется, знай, заним следует смерть." +
                " Он указающий пёрст Таноса, именно он направляет армии неживых";
        descriptionEN = "If these forerunners of death are ever spotted, know then that death follows." +
                " They are the finger of Thanatos, where they point the legion goes";
        promotionTiers = 6;
        portraitPath = "units/Id163HarbingerOfDeath.jpg";
        attackOneImagePath = "unitActions/scythe2.png";
        attackTwoImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead7.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing15.mp3";
        attackTwoSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/massiveHack7.mp3";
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
        nextLevelExperience = 1745;
        
        //Defense parameters
        baseInitiative = 60;
        // At 135 hit points and 1745 next-level experience it sits above Id162Reaper's 125 and
        // 1640 at the same level.
        baseHitPoints = 135;
        baseDeathResist = 0.4f;
        
        //First attack
        attackOne = true;
        // The physical first attack drops to 25 damage against one target, while the second widens
        // to six.
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        
        //Range attack
        attackTwo = true;
        // Sets attackTwoNewTarget like Id15SwordMaster, here on a six-target Death attack of 40
        // damage.
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Death;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;
        
        // A discount keyed to ParametersParty.Title.dreadKnight rather than to reputation or fame,
        // worth 0.4.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.dreadKnight;
        promotionCosts.titleDiscount = 0.4f;
        
        //-------------------------INITIATION END---------------------------
        
        refreshCurrentParameters(true);
        
    }
    
    
    /**
     * Adds no promotion candidates, so the caller's list keeps its contents.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionTargets, UnitPermanentImprovements unitPermanentImprovements) {
    }
    
}
