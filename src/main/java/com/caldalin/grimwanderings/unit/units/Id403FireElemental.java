/*
 * Defines the fire elemental as a Unit subclass: initiateUnitParameters writes fixed identity,
 * asset and combat values into inherited fields and finishes with refreshCurrentParameters(true),
 * while fillPromotionParty offers no promotions. The no-argument constructor does nothing itself,
 * and the other hands the permanent improvements to Unit's constructor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id403FireElemental extends Unit {

    public Id403FireElemental() {}

    public Id403FireElemental(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 403;

        nameRU = "Огненный элементаль";
        nameEN = "Fire elemental";

        portraitPath = "units/Id403FireElemental.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";

        groanPath = "sounds/groan/monster20.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        // Mage class and size 1, whereas the air, earth and water elementals are Giant class with
        // size 2.
        race = Race.Elemental;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 5;
        subLevel = 1;
        nextLevelExperience = 2360;

        baseInitiative = 40;
        baseHitPoints = 150;
        baseFireResist = 0.9f;
        burningImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // This call comes last, after every field above has been assigned.
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so the caller's promotions list comes back unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotions, UnitPermanentImprovements improvements) {
    }

}
