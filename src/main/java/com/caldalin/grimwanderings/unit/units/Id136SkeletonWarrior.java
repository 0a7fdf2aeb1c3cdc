/*
 * Defines the level-1 undead warrior that starts a promotion chain. fillPromotionParty offers
 * Id137SkeletonSamurai, which in turn offers Id138Mauler or Id139DeathMessenger.
 * initiateUnitParameters assigns the base values and then calls refreshCurrentParameters.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id136SkeletonWarrior extends Unit {

    public Id136SkeletonWarrior(){
    }

    public Id136SkeletonWarrior(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 136;
        nameRU = "Скелет воин";
        nameEN = "Skeleton warrior";
        descriptionRU = "Самая слабая и самая многочисленная боевая единица в в армии не мёртвых";
        descriptionEN = "The weakest and most numerous combat unit in the undead army";
        promotionTiers = 5;

        //ARTWORK
        portraitPath = "units/Id136SkeletonWarrior.jpg";
        attackOneImagePath = "unitActions/sword1.png";
        groanPath = "sounds/groan/undead10.mp3";
        attackOneSoundPath = "sounds/action/swing2.mp3";
        attackOneHitPath = "sounds/hit/hack5.mp3";

        //COMMON
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 90;
        baseInitiative = 50;
        baseHitPoints = 110;
        // Death resist of 0.15 stays the same through Samurai and Mauler, while hit points and
        // damage grow.
        baseDeathResist = 0.15f;

        //ABILITIES
        //basic attack
        attackOne = true;
        // Damage 25 starts a step of 25 per promotion: 25, 50 and 75 for Warrior, Samurai and
        // Mauler.
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Adds exactly one candidate, built with the caller's improvements object, so the promoted
     * unit receives the same improvements reference.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {
        promotionParty.add(new Id137SkeletonSamurai(improvements));
    }
}
