/*
 * Defines the Gnoll archer, entry to the chain archer, ranger, rifleman, grenader, each with
 * promotionTiers 4. initiateUnitParameters sets the base fields for a single-target physical
 * attack with AnyUnit scope and ends with refreshCurrentParameters(true). fillPromotionParty
 * supplies a ranger built from the same improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id233GnollArcher extends Unit{

    public Id233GnollArcher()
    {}

    public Id233GnollArcher(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 233;
        nameRU = "Гнолл лучник";
        nameEN = "Gnoll archer";
        promotionTiers = 4;
        portraitPath = "units/Id233GnollArcher.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/rat5.mp3";
        attackOneSoundPath = "sounds/action/arrow2.mp3";
        attackOneHitPath = "sounds/hit/arrow1.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        subLevel = 1;
        // 55 experience is the smallest threshold among these units. The ranger next in line needs
        // 100.
        nextLevelExperience = 55;
        baseInitiative = 40;
        baseHitPoints = 50;
        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit rather than NearestUnits, and every step of this chain keeps that scope.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {
        // The ranger is built with the improvements object this call received.
        firstPromotionParty.add(new Id234GnollRanger(permanentImprovements));
    }
}
