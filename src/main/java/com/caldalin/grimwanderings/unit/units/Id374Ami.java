/*
 * A demon support unit whose one attack carries a damage reduction effect on up to six units. It
 * lists Id375Merehim as its promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id374Ami extends Unit {
    public Id374Ami() {
    }

    public Id374Ami(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 374;
        nameRU = "Ами";
        nameEN = "Ami";
        promotionTiers = 2;
        portraitPath = "units/Id374Ami.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/undead7.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1610;

        baseInitiative = 60;
        baseHitPoints = 150;
        baseFireResist = 0.3f;

        // No baseAttackOneDamage is assigned, so the attack keeps the Unit value for it. The
        // values given here are accuracy 0.85, divine source, scope, target count and the damage
        // reduction block.
        attackOne = true;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // The reduction has amount 0.2, accuracy 1.0 and duration 1. Id375Merehim raises the
        // amount to 0.25 and hit points from 150 to 180.
        damageReduction = true;
        damageReductionAccuracy = 1.0f;
        damageReductionAmount = 0.2f;
        damageReductionDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {
        unitArray.add(new Id375Merehim(unitPermanentImprovements));
    }
}
