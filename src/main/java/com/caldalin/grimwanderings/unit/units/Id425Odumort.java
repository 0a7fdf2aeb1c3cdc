/*
 * Sets up Odumort, id 425, a neutral level 7 AncientGod giant. It is the only unit among these
 * that defines two attacks, each with its own image, sound and hit path. Everything is written
 * into inherited Unit fields before the current parameters are refreshed, and it offers no
 * promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id425Odumort extends Unit {
    public Id425Odumort() {
    }

    public Id425Odumort(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 425;
        nameRU = "Одуморт";
        nameEN = "Odumort";
        portraitPath = "units/Id425Odumort.jpg";
        // Attack one uses the bite assets and attack two the fire magic assets, so each attack
        // path field must stay paired with the matching attack.
        attackOneImagePath = "unitActions/jaw4.png";
        attackTwoImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/bigMonster3.mp3";
        attackOneSoundPath = "sounds/action/bite4.mp3";
        attackTwoSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/bite4.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";
        race = Race.AncientGod;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 7;
        subLevel = 1;
        nextLevelExperience = 5500;
        baseInitiative = 40;
        baseHitPoints = 700;
        stunBlock = true;
        petrificationBlock = true;
        fearImmunity = true;
        // The first attack is physical, hits one AnyUnit target for 100 base damage, and has 0.9
        // accuracy.
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.9f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // The second attack is fire, reaching up to six targets for 80 base damage at 0.9
        // accuracy. It is flagged to choose a new target rather than reuse the first attack's.
        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 80;
        attackTwoAccuracy = 0.9f;
        attackTwoSource = AttackSource.Fire;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;
        refreshCurrentParameters(true);
    }

    /**
     * No promotion units are added.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
