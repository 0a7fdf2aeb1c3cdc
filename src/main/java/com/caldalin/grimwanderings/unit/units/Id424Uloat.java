/*
 * Sets up Uloat, id 424, a neutral level 7 AncientGod giant of size 2. Its stats go into inherited
 * Unit fields, and the current parameters are refreshed afterwards. Its divine attack reaches up
 * to six targets and also has pass-through enabled. It offers no promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id424Uloat extends Unit {
    public Id424Uloat() {
    }

    public Id424Uloat(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 424;
        nameRU = "Улоат";
        nameEN = "Uloat";
        portraitPath = "units/Id424Uloat.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/bigMonster2.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.AncientGod;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 7;
        subLevel = 1;
        nextLevelExperience = 5740;
        baseInitiative = 30;
        baseHitPoints = 670;
        // Stun and petrification are both set as blocks, and fear as an immunity.
        stunBlock = true;
        petrificationBlock = true;
        fearImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 150;
        attackOneAccuracy = 0.9f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        // Reaches up to six targets through the AnyUnit scope with 150 base damage at 0.9
        // accuracy.
        attackOneNumberOfTargets = 6;
        // Pass-through is switched on with a percentage value of 0.5.
        passThroughAttack = true;
        passThroughAttackPercentage = 0.5f;
        refreshCurrentParameters(true);
    }

    /**
     * Leaves promotionUnits unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
