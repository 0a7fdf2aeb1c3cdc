/*
 * Defines a level 4 undead mage with a single attack, built by assigning the base fields inherited
 * from Unit in initiateUnitParameters and then calling refreshCurrentParameters(true). No
 * second-attack fields or media paths are set, so those keep whatever Unit gives them. Its cost
 * tweak uses reputationMultiplier instead of the threshold-and-discount pairs the other units set,
 * and fillPromotionParty offers Id166Vampire and Id167Lich.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id161Necromancer extends Unit {
    public Id161Necromancer() {
    }
    
    public Id161Necromancer(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
    
    
    @Override
    public void initiateUnitParameters() {
        //Special
        id = 161;
        nameRU = "Некромант";
        nameEN = "Necromancer";
        descriptionRU = "Самая большая часть армии неживых именно они поднимают и создают новых воинов для армии." +
                " Делятся на многие касты и отвечают за практически все ритуалы";
        descriptionEN = "Though there are many subdisciplines, Necromancers raise the undead legions." +
                " They perform the majority of rituals";
        promotionTiers = 6;
        portraitPath = "units/Id161Necromancer.jpg";
        // Only first-attack image, sound and hit paths appear, matching the one attack configured
        // below.
        attackOneImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead5.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        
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
        nextLevelExperience = 1625;
        
        //Defense parameters
        baseInitiative = 40;
        baseHitPoints = 130;
        baseDeathResist = 0.4f;
        
        //First attack
        attackOne = true;
        // 65 Death damage against up to 6 targets with AnyUnit scope, the highest single-attack
        // damage among the undead units here.
        baseAttackOneDamage = 65;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        
        // A bare 0.2 reputation multiplier with no threshold field beside it.
        promotionCosts.reputationMultiplier = 0.2f;
        
        //-------------------------INITIATION END---------------------------
        
        refreshCurrentParameters(true);
        
    }
    
    
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionTargets, UnitPermanentImprovements unitPermanentImprovements) {
        // Both candidates share the improvements object passed in, Vampire added first.
        promotionTargets.add(new Id166Vampire(unitPermanentImprovements));
        promotionTargets.add(new Id167Lich(unitPermanentImprovements));
    }
    
}
