/*
 * Sets up unit kind 369, the unit that Id368Naoth appends. initiateUnitParameters fills the
 * inherited fields and then calls refreshCurrentParameters(true), and fillPromotionParty leaves
 * the caller's list unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id369Metathiax extends Unit
{

    public Id369Metathiax() {}

    public Id369Metathiax(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 369;

        nameRU = "Метатиакс";
        nameEN = "Metathiax";

        promotionTiers = 2;

        portraitPath = "units/Id369Metathiax.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/orc10.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        // Compared with Id368Naoth: level goes from 5 to 6, hit points from 170 to 190, damage
        // from 90 to 130 and next-level experience from 2575 to 2925; the attack image and sounds
        // are the same, and only the portrait and groan differ.
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2925;
        baseInitiative = 55;
        baseHitPoints = 190;

        baseFireResist = 0.5f;

        attackOne = true;
        baseAttackOneDamage = 130;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        attackOneBarrierDestroy = true;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {

    }

}
