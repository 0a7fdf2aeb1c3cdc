/*
 * Defines the Gnoll guard, a level 2 archer-class gnoll whose single physical attack targets
 * nearest units. initiateUnitParameters sets its fields and calls refreshCurrentParameters(true)
 * last. fillPromotionParty is empty, so the guard offers no promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id232GnollGuard extends Unit{

    public Id232GnollGuard()
    {}

    public Id232GnollGuard(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 232;
        nameRU = "Стража гноллов";
        nameEN = "Gnoll guard";
        portraitPath = "units/Id232GnollGuard.jpg";
        attackOneImagePath = "unitActions/spear1.png";
        groanPath = "sounds/groan/rat4.mp3";
        attackOneSoundPath = "sounds/action/swing10.mp3";
        attackOneHitPath = "sounds/hit/hack19.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        // Archer class, yet the guard uses Scope.NearestUnits, while the gnoll archer chain uses
        // AnyUnit.
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 530;
        // Initiative 60, the highest of all the units in these files.
        baseInitiative = 60;
        baseHitPoints = 120;
        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {

    }
}
