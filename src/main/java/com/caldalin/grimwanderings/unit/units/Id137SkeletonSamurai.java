/*
 * Sets base values for the level-2 undead warrior reached from Id136SkeletonWarrior, then lists
 * two promotion choices. Its stats sit one step up that chain, with 50 more hit points and 25 more
 * damage than the Warrior.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id137SkeletonSamurai extends Unit {

    public Id137SkeletonSamurai(){
    }

    public Id137SkeletonSamurai(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 137;
        nameRU = "Скелет самурай";
        nameEN = "Skeleton samurai";
        descriptionRU = "Самураи что при жизни нарушили свою клятву, после смерти обречены на вечную службу в армии мёртвых";
        descriptionEN = "Noble warriors who violate their oaths in life are bound to service in death";
        promotionTiers = 5;

        //ARTWORK
        portraitPath = "units/Id137SkeletonSamurai.jpg";
        attackOneImagePath = "unitActions/sword1.png";
        groanPath = "sounds/groan/undead11.mp3";
        attackOneSoundPath = "sounds/action/swing3.mp3";
        attackOneHitPath = "sounds/hit/hack6.mp3";

        //COMMON
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        // 545 experience to the next level, against 90 for the Warrior and 1010 for the Mauler.
        nextLevelExperience = 545;
        baseInitiative = 50;
        // Worked step: 110 + 50 = 160 hit points, and the Mauler adds 50 again for 210.
        baseHitPoints = 160;
        baseDeathResist = 0.15f;

        //ABILITIES
        //basic attack
        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Appends two candidates in order, Mauler then DeathMessenger, each a new instance given the
     * same improvements object. Callers that read promotionParty by index see that order.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {
        promotionParty.add(new Id138Mauler(improvements));
        promotionParty.add(new Id139DeathMessenger(improvements));
    }
}
