/*
 * Defines a level 1 human hero mage whose Water attack reaches up to 6 targets in AnyUnit scope,
 * with 75 hit points, the lowest here. initiateUnitParameters sets identity, assets and stats,
 * then calls refreshCurrentParameters(true); fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id94MeonTheWizard extends Unit {
    public Id94MeonTheWizard() {}

    public Id94MeonTheWizard(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 94;
        nameRU = "Меон колдун";
        nameEN = "Meon the wizard";

        portraitPath = "units/Id94MeonTheWizard.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/humanMale1.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.Hero;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        baseInitiative = 40;
        baseHitPoints = 75;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        // The same Water source, scope and target count as Id89Creator, but no
        // waterResistReduction fields are set, so this attack carries no resistance-lowering
        // effect.
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {

    }
}
