/*
 * Defines a level 2 mage whose single attack deals divine damage to six targets. It also sets
 * accuracy, amount and duration values for a damage reduction. It offers no promotion candidate.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id291Bane extends Unit {

    public Id291Bane() {
    }

    public Id291Bane(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 291;
        nameRU = "Несущий погибель";
        nameEN = "Bane";
        portraitPath = "units/Id291Bane.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/humanMale1.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 545;
        baseInitiative = 50;
        baseHitPoints = 70;
        attackOne = true;
        baseAttackOneDamage = 20;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // Reduction amount is 0.2 over a duration of 1, with the same 0.8 accuracy as the attack.
        damageReductionAccuracy = 0.8f;
        damageReductionAmount = 0.2f;
        damageReductionDuration = 1;
        // Called last, after the reduction fields as well.
        refreshCurrentParameters(true);
    }

    /**
     * Has an empty body, so the caller's list is left untouched.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {


    }
}
