/*
 * Defines a level 6 neutral dragon giant with a single death attack that can hit up to six units
 * anywhere. It has a 0.6f death resistance, the highest resistance set in these files.
 * initiateUnitParameters assigns everything and then calls refreshCurrentParameters(true).
 * fillPromotionParty leaves the list as it is.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id393BlackDragon extends Unit{


    public Id393BlackDragon() {
        super();
    }

    public Id393BlackDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 393;
        this.nameRU = "Черный дракон";
        this.nameEN = "Black dragon";
        this.portraitPath = "units/Id393BlackDragon.jpg";
        this.attackOneImagePath = "unitActions/magicDeath1.png";
        this.groanPath = "sounds/groan/monster19.mp3";
        this.attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";
        this.race = Race.Dragon;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;
        this.size = 2;
        this.level = 6;
        this.subLevel = 1;
        this.nextLevelExperience = 4220;
        this.baseInitiative = 40;
        this.baseHitPoints = 620;
        // Matches the Death source of its attack and is written as a fraction of 1.
        this.baseDeathResist = 0.6f;
        this.attackOne = true;
        this.baseAttackOneDamage = 130;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Death;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 6;
        // Called after all fields are assigned, so the refresh works from the final base values.
        refreshCurrentParameters(true);
    }

    /**
     * Adds no candidates to the caller's list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
