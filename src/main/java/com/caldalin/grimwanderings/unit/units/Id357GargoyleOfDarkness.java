/*
 * Sets up the level-5 end of the gargoyle chain, reached from Granite. fillPromotionParty adds
 * nothing, so no further promotion is offered from here. initiateUnitParameters assigns the
 * chain's top values (0.5f resists and 120 earth damage) while keeping 150 hit points and
 * regeneration 15, then calls refreshCurrentParameters.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id357GargoyleOfDarkness extends Unit {
    @Override
    public void initiateUnitParameters() {
        this.id = 357;
        this.nameRU = "Гаргулья тьмы";
        this.nameEN = "Gargoyle of darkness";
        this.promotionTiers = 3;
        this.portraitPath = "units/Id357GargoyleOfDarkness.jpg";
        // Uses claw3 art where Stone and Granite use claw2; the Manticore shares this image.
        this.attackOneImagePath = "unitActions/claw3.png";
        this.groanPath = "sounds/groan/monster21.mp3";
        this.attackOneSoundPath = "sounds/action/swing6.mp3";
        this.attackOneHitPath = "sounds/hit/hack2.mp3";

        this.race = Race.Beast;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;

        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 2515;

        this.baseInitiative = 50;
        this.baseHitPoints = 150;
        this.regeneration = 15;

        // Every listed resist is 0.5f, the highest resist value set in these files.
        this.basePhysicalDamageResist = 0.5f;
        this.baseFireResist = 0.5f;
        this.baseAirResist = 0.5f;
        this.baseEarthResist = 0.5f;
        this.baseWaterResist = 0.5f;
        this.baseDeathResist = 0.5f;

        this.attackOne = true;
        this.baseAttackOneDamage = 120;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Earth;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets  =1;


        // The last step, taken after every value is in place.
        this.refreshCurrentParameters(true);
    }

    /**
     * The list passed in is left unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }

    public Id357GargoyleOfDarkness() {
    }

    public Id357GargoyleOfDarkness(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
