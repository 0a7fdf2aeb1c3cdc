/*
 * Promoted form of Id374Ami, with the same support attack and damage reduction setup but level 5,
 * 180 hit points and a reduction amount of 0.25. fillPromotionParty adds nothing, so no further
 * candidates come from this class.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id375Merehim extends Unit {
    public Id375Merehim() {
    }

    public Id375Merehim(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 375;
        nameRU = "Мерезин";
        nameEN = "Merehim";
        promotionTiers = 2;
        portraitPath = "units/Id375Merehim.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/undead8.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        // This needs 2465 experience against 1610 for Id374Ami, which is 855 more.
        nextLevelExperience = 2465;

        baseInitiative = 60;
        baseHitPoints = 180;
        baseFireResist = 0.3f;

        attackOne = true;
        // As in Id374Ami, no base damage is assigned for this attack. Accuracy 0.85 and the
        // reduction fields are the values given.
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        damageReduction = true;
        damageReductionAccuracy = 1.0f;
        damageReductionAmount = 0.25f;
        damageReductionDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
