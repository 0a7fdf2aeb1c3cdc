/*
 * Defines the Ice Dragon unit. initiateUnitParameters sets names, asset paths, classification,
 * level data and stats, plus a single Water attack on six targets and a fame discount on promotion
 * costs, then finishes with refreshCurrentParameters(true). It is the only unit here with a water
 * resist, and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id180IceDragon extends Unit{

    public Id180IceDragon(){

    }

    public Id180IceDragon(UnitPermanentImprovements permanentImprovements){

        super(permanentImprovements);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party,
                                   UnitPermanentImprovements permanentImprovements){}

    @Override
    public void initiateUnitParameters(){

        this.id = 180;

        this.nameRU = "Ледяной дракон";
        this.nameEN = "Ice dragon";

        this.descriptionRU = "Дракон рока, что полностью высвободил силу магов. Где бы он ни пролетал, за ним остаётся лишь ледяная пустошь";
        this.descriptionEN = "Some dragons free themselves from magical meddling. Where they pass there is nothing left but a frozen wasteland";

        this.promotionTiers = 5;

        this.portraitPath = "units/Id180IceDragon.jpg";

        this.attackOneImagePath = "unitActions/magicWater1.png";

        this.groanPath = "sounds/groan/undead24.mp3";
        this.attackOneSoundPath = "sounds/action/magicWater1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";

        this.race = Race.Undead;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;

        this.size = 2;

        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 3730;

        this.baseInitiative = 40;
        this.baseHitPoints = 380;

        // The water resist of 0.25f is added on top of the 0.4f death resist that every undead
        // unit in these files sets.
        this.baseWaterResist = 0.25f;
        this.baseDeathResist = 0.4f;

        this.attackOne = true;
        // A base damage of 110 across six targets, compared with 60 in the Dracolich's six-target
        // attack.
        this.baseAttackOneDamage = 110;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Water;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 6;

        // Only fame fields are set, with no goldMultiplier, unlike the Scavenger, which also sets
        // goldMultiplier to 0.8f.
        this.promotionCosts.fameDiscountThresholdMultiplier = 1f;
        this.promotionCosts.fameDiscount = 0.2f;

        this.refreshCurrentParameters(true);

    }

}
