/*
 * Sets base values for the level-3 undead warrior, the third step of the skeleton line after
 * Id137SkeletonSamurai. It then offers Id140Wraithguard or Id141FallenAngel as promotions, and
 * calls refreshCurrentParameters once all fields are assigned.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id138Mauler extends Unit {

    public Id138Mauler(){
    }

    public Id138Mauler(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 138;
        nameRU = "Истязатель";
        nameEN = "Mauler";
        descriptionRU = "Скелеты воины, что смогли выжить в десятках сражений становятся истязателями. " +
                "Это элитная пехота армии мёртвых";
        descriptionEN = "Skeletal warriors who have survived multiple battles serve as heavy shock troops";
        promotionTiers = 5;

        //ARTWORK
        portraitPath = "units/Id138Mauler.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/undead12.mp3";
        attackOneSoundPath = "sounds/action/swing4.mp3";
        attackOneHitPath = "sounds/hit/hack7.mp3";

        //COMMON
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        // Experience needed climbs 90, 545 and 1010 across the line, in steps of 455 and 465.
        nextLevelExperience = 1010;
        baseInitiative = 50;
        baseHitPoints = 210;
        baseDeathResist = 0.15f;

        //ABILITIES
        //basic attack
        attackOne = true;
        // Damage 75 and 210 hit points complete the fixed steps of +25 damage and +50 hit points,
        // starting from 25 and 110 at the Warrior.
        baseAttackOneDamage = 75;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Adds Wraithguard then FallenAngel, each constructed from the caller's improvements.
     * promotionParty grows by two per call and keeps any units already in it.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {
        promotionParty.add(new Id140Wraithguard(improvements));
        promotionParty.add(new Id141FallenAngel(improvements));
    }
}
