/*
 * Defines the Gnoll lieutenant's fixed stats and its single promotion path. The improvements
 * constructor hands its argument to the Unit constructor. initiateUnitParameters fills the base
 * fields and ends with refreshCurrentParameters(true). fillPromotionParty offers a Gnoll commander
 * built from the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id227GnollLieutenant extends Unit{

    public Id227GnollLieutenant()
    {}

    public Id227GnollLieutenant(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 227;
        nameRU = "Гнолл лейтенант";
        nameEN = "Gnoll  lieutenant";
        promotionTiers = 5;
        portraitPath = "units/Id227GnollLieutenant.jpg";
        attackOneImagePath = "unitActions/axe2.png";
        groanPath = "sounds/groan/orc10.mp3";
        attackOneSoundPath = "sounds/action/swing8.mp3";
        attackOneHitPath = "sounds/hit/hack17.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 915;
        baseInitiative = 50;
        baseHitPoints = 210;
        attackOne = true;
        baseAttackOneDamage = 75;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Damage reduction uses accuracy 1, amount 0.3f and duration 1. The commander this unit
        // promotes into changes only the amount, to 0.5f.
        damageReductionAccuracy = 1;
        damageReductionAmount = 0.3f;
        damageReductionDuration = 1;
        // Called after every assignment above, so anything it derives from these base fields sees
        // their final values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {
        // The commander receives the improvements object passed in here, not a new one.
        firstPromotionParty.add(new Id228GnollCommander(permanentImprovements));
    }
}
