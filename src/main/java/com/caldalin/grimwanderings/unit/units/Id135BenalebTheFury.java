/*
 * Defines an undead archer hero whose death-source attack can target any unit and may cut the
 * target's initiative. Base values are set before refreshCurrentParameters, and no promotion
 * options are added.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id135BenalebTheFury extends Unit {

    public Id135BenalebTheFury(){
    }

    public Id135BenalebTheFury(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 135;
        nameRU = "Беналеб неистовый";
        nameEN = "Benaleb the fury";

        //ARTWORK
        portraitPath = "units/Id135BenalebTheFury.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/undead9.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        //COMMON
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.Hero;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 60;
        // At 75 hit points, this is the lowest of the three heroes, against Varam's 150 and
        // Aarlek's 100.
        baseHitPoints = 75;
        evasion = 0.1f;

        //ABILITIES
        //basic attack
        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.Death;
        // Uses AnyUnit scope instead of the NearestUnits scope used by the two melee heroes.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        //ability
        initiativeReduction = true;
        // The initiative reduction has its own accuracy of 0.8, separate from the attack's 0.85.
        // Its amount of 0.5 lasts for duration 2.
        initiativeReductionAccuracy = 0.8f;
        initiativeReductionAmount = 0.5f;
        initiativeReductionDuration = 2;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {

    }
}
