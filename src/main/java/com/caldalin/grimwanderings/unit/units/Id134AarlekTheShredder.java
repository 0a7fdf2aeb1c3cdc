/*
 * Defines an undead burglar hero with evasion 0.1 and a melee physical attack that can land
 * critical hits. Like the other heroes, it starts at level 1, needs 100 experience to level, and
 * sets no description, tiers or promotion costs.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id134AarlekTheShredder extends Unit {

    public Id134AarlekTheShredder(){
    }

    public Id134AarlekTheShredder(UnitPermanentImprovements improvements){
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 134;
        nameRU = "Эарлек шредер";
        nameEN = "Aarlek the shredder";

        //ARTWORK
        portraitPath = "units/Id134AarlekTheShredder.jpg";
        attackOneImagePath = "unitActions/scythe2.png";
        groanPath = "sounds/groan/undead8.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing9.mp3";
        attackOneHitPath = "sounds/hit/massiveHack1.mp3";

        //COMMON
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Burglar;
        unitType = UnitType.Hero;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 60;
        baseHitPoints = 100;
        // Evasion is set here and for Id135, but for none of the regular units.
        evasion = 0.1f;

        //ABILITIES
        //basic attack
        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        //abilitiy
        attackOneCriticalHitChance = 0.5f;
        attackOneCriticalHitMultiplier = 1.5f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements improvements) {

    }
}
