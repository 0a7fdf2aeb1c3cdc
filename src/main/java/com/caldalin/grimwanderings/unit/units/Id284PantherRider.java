/*
 * Defines a level-2 neutral human and elf warrior riding a panther: 140 hit points, initiative 55
 * and a single-target melee physical attack of 45, with no resistances set here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id284PantherRider extends Unit{
    public Id284PantherRider(){}

    /**
     * Passes the permanent improvements on to the Unit constructor.
     */
    public Id284PantherRider(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 284;

        nameRU = "Всадница на пантере";
        nameEN = "Panther rider";

        portraitPath = "units/Id284PantherRider.jpg";
        attackOneImagePath = "unitActions/spear1.png";

        groanPath = "sounds/groan/humanFemale5.mp3";
        attackOneSoundPath = "sounds/action/swing5.mp3";
        attackOneHitPath = "sounds/hit/hack19.mp3";

        race = Race.HumansElfs;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 475;

        baseInitiative = 55;

        // No resistance fields are assigned, so all of them keep whatever values Unit gives them.
        baseHitPoints = 140;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Last step, after every base value is in place.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
