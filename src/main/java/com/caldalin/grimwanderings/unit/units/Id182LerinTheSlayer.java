/*
 * Defines Lerin, a Hero-type elf burglar that, like Magineyl, sets no descriptions, promotion
 * tiers or promotion costs. initiateUnitParameters gives it two physical melee attacks with the
 * same damage, accuracy, scope, target count, images and sounds, each with barrier destroy
 * enabled, then calls refreshCurrentParameters(true). fillPromotionParty leaves the given list
 * unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id182LerinTheSlayer extends Unit{

    public Id182LerinTheSlayer(){

    }

    public Id182LerinTheSlayer(UnitPermanentImprovements permanentImprovements){

        super(permanentImprovements);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party,
                                   UnitPermanentImprovements permanentImprovements){}

    @Override
    public void initiateUnitParameters(){

        this.id = 182;

        this.nameRU = "Лерин убийца";
        this.nameEN = "Lerin the slayer";

        this.portraitPath = "units/Id182LerinTheSlayer.jpg";

        this.attackOneImagePath = "unitActions/sword2.png";
        this.attackTwoImagePath = "unitActions/sword2.png";

        this.groanPath = "sounds/groan/humanMale9.mp3";
        this.attackOneSoundPath = "sounds/action/swing21.mp3";
        this.attackTwoSoundPath = "sounds/action/swing21.mp3";
        this.attackOneHitPath = "sounds/hit/hack2.mp3";
        this.attackTwoHitPath = "sounds/hit/hack2.mp3";

        this.race = Race.Elf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Burglar;
        this.unitType = UnitType.Hero;

        this.size = 1;

        this.level = 1;
        this.subLevel = 1;
        this.nextLevelExperience = 100;

        this.baseInitiative = 60;
        this.baseHitPoints = 120;
        // The only unit in these files that sets evasion, at 0.1f, and its initiative of 60 is the
        // highest among them.
        this.evasion = 0.1f;

        this.attackOne = true;
        this.baseAttackOneDamage = 20;
        this.attackOneAccuracy = 0.85f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.attackOneBarrierDestroy = true;

        // Copies attack one's values field by field and adds attackTwoNewTarget, as the Scavenger
        // and Dracolich also do.
        this.attackTwo = true;
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 20;
        this.attackTwoAccuracy = 0.85f;
        this.attackTwoSource = AttackSource.PhysicalDamage;
        this.attackTwoScope = Scope.NearestUnits;
        this.attackTwoNumberOfTargets = 1;
        this.attackTwoBarrierDestroy = true;

        this.refreshCurrentParameters(true);

    }

}
