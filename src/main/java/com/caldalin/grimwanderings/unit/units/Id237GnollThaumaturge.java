/*
 * Defines the Gnoll thaumaturge, a level 1 mage-class gnoll with promotionTiers 2 and an Air
 * attack that reaches six targets at AnyUnit scope. initiateUnitParameters sets the base fields,
 * including a 0.25f air resistance, then calls refreshCurrentParameters(true). fillPromotionParty
 * offers an Id238GnollWizard constructed with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id237GnollThaumaturge extends Unit{

    public Id237GnollThaumaturge()
    {}

    public Id237GnollThaumaturge(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 237;
        nameRU = "Гнолл кудесник";
        nameEN = "Gnoll thaumaturge";
        promotionTiers = 2;
        portraitPath = "units/Id237GnollThaumaturge.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/rat2.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 30;
        baseHitPoints = 60;
        // The only base resistance this unit sets, and it matches the Air source of its own
        // attack.
        baseAirResist = 0.25f;
        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        // Six targets at 15 base damage, compared with the single-target physical attacks of the
        // gnoll warriors and archers.
        attackOneNumberOfTargets = 6;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {
        // The wizard receives the improvements object passed in here.
        firstPromotionParty.add(new Id238GnollWizard(permanentImprovements));
    }
}
