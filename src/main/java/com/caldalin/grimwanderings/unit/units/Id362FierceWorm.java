/*
 * Sets up unit kind 362, the unit that Id361GiantWorm appends in fillPromotionParty.
 * initiateUnitParameters assigns the inherited fields, ending with refreshCurrentParameters(true),
 * and fillPromotionParty leaves the caller's list untouched.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id362FierceWorm extends Unit
{

    public Id362FierceWorm() {}

    public Id362FierceWorm(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 362;

        nameRU = "Лютый червь";
        nameEN = "Fierce worm";

        promotionTiers = 2;

        portraitPath = "units/Id362FierceWorm.jpg";
        attackOneImagePath = "unitActions/jaw3.png";
        groanPath = "sounds/groan/monster1.mp3";
        attackOneSoundPath = "sounds/action/bite3.mp3";
        attackOneHitPath = "sounds/hit/bite3.mp3";

        race = Race.Beast;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        // Compared with Id361GiantWorm: level goes from 5 to 6, hit points from 550 to 650, damage
        // from 175 to 200 and next-level experience from 3690 to 3980, while initiative, size and
        // scope stay the same.
        level = 6;
        subLevel = 1;
        nextLevelExperience = 3980;
        baseInitiative = 35;
        baseHitPoints = 650;

        attackOne = true;
        baseAttackOneDamage = 200;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        attackOneResistIgnore = true;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {

    }

}
