/*
 * Sets up a level-5 manticore warrior with a 100-damage physical attack on one nearest target plus
 * a poison effect. Unlike the other classes in these files, it sets no promotionTiers.
 * fillPromotionParty adds nothing, and initiateUnitParameters closes with refreshCurrentParameters
 * once every field is assigned.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id358Manticore extends Unit {
    @Override
    public void initiateUnitParameters() {
        this.id = 358;
        this.nameRU = "Мантикора";
        this.nameEN = "Manticore";
        this.portraitPath = "units/Id358Manticore.jpg";
        this.attackOneImagePath = "unitActions/claw3.png";
        this.groanPath = "sounds/groan/monster22.mp3";
        this.attackOneSoundPath = "sounds/action/swing7.mp3";
        this.attackOneHitPath = "sounds/hit/hack3.mp3";

        this.race = Race.Beast;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;

        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 2405;

        // Initiative 60 is the highest in these files; the other units range from 40 to 50.
        this.baseInitiative = 60;
        this.baseHitPoints = 220;

        // The only unit here that sets obscurityDuration, with a value of 1.
        this.obscurityDuration = 1;

        this.attackOne = true;
        this.baseAttackOneDamage = 100;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets  =1;

        // Poison is configured alongside the main attack, with 0.8f accuracy like the attack, 40
        // damage and a duration of 2.
        this.poison = true;
        this.poisonAccuracy = 0.8f;
        this.poisonDamage = 40;
        this.poisonDuration = 2;


        this.refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }

    public Id358Manticore() {
    }

    public Id358Manticore(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
