/*
 * Sets up unit kind 368. initiateUnitParameters assigns the inherited fields, including a fire
 * attack, and ends with refreshCurrentParameters(true), and fillPromotionParty appends a new
 * Id369Metathiax built with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id368Naoth extends Unit
{

    public Id368Naoth() {}

    public Id368Naoth(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 368;

        nameRU = "Наот";
        nameEN = "Naoth";

        promotionTiers = 2;

        portraitPath = "units/Id368Naoth.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/orc9.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Demon;
        type = Type.Neutral;
        // Archer class with Scope.AnyUnit, the pairing every Archer unit here uses, while the
        // Warrior and Giant units use Scope.NearestUnits.
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2575;
        baseInitiative = 55;
        baseHitPoints = 170;

        baseFireResist = 0.5f;

        attackOne = true;
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.8f;
        // Only this unit and Id369Metathiax attack with AttackSource.Fire and set
        // attackOneBarrierDestroy; both also have baseFireResist 0.5f.
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        attackOneBarrierDestroy = true;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {
        unitParty.add(new Id369Metathiax(permanentImprovements));
    }

}
