/*
 * Sets up unit kind 363, the first of four linked Demon warriors (363 to 366).
 * initiateUnitParameters fills the inherited fields and calls refreshCurrentParameters(true) last,
 * and fillPromotionParty appends a new Id364Arioh with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id363Xaphan extends Unit
{

    public Id363Xaphan() {}

    public Id363Xaphan(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 363;

        nameRU = "Ксафан";
        nameEN = "Xaphan";

        // promotionTiers is 4 in each of the four linked classes, Id363Xaphan through Id366Behard.
        promotionTiers = 4;

        portraitPath = "units/Id363Xaphan.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/orc4.mp3";
        attackOneSoundPath = "sounds/action/swing10.mp3";
        attackOneHitPath = "sounds/hit/hack6.mp3";

        race = Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1595;
        baseInitiative = 50;
        baseHitPoints = 240;

        // All four units in that chain keep baseFireResist at 0.3f while their level, hit points
        // and damage rise.
        baseFireResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {
        // The improvements object is passed on unchanged to the next unit.
        unitParty.add(new Id364Arioh(permanentImprovements));
    }

}
