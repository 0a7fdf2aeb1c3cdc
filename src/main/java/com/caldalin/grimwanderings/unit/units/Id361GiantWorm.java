/*
 * Sets up unit kind 361. initiateUnitParameters fills the inherited Unit fields and then calls
 * refreshCurrentParameters(true), and fillPromotionParty appends a new Id362FierceWorm built with
 * the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id361GiantWorm extends Unit
{

    public Id361GiantWorm() {}

    public Id361GiantWorm(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 361;

        nameRU = "Гигантский червь";
        nameEN = "Giant worm";

        promotionTiers = 2;

        portraitPath = "units/Id361GiantWorm.jpg";
        attackOneImagePath = "unitActions/jaw3.png";
        groanPath = "sounds/groan/monster25.mp3";
        attackOneSoundPath = "sounds/action/bite2.mp3";
        attackOneHitPath = "sounds/hit/bite2.mp3";

        race = Race.Beast;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        // Size 2 with the Giant class, like Id35YoungMinotaur; its base initiative of 35 is the
        // lowest here and is shared only with Id362FierceWorm.
        size = 2;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 3690;
        baseInitiative = 35;
        baseHitPoints = 550;

        attackOne = true;
        baseAttackOneDamage = 175;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Among these classes only the two worm units set attackOneResistIgnore; any attack field
        // not assigned here keeps the value it already had from Unit.
        attackOneResistIgnore = true;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {
        unitParty.add(new Id362FierceWorm(permanentImprovements));
    }

}
