/*
 * Configures id 172, a level 3 undead Giant reached from id 171, with the same single
 * nearest-target physical attack but larger numbers: damage rises from 80 to 110 and hit points
 * from 250 to 310. initiateUnitParameters sets the inherited base fields and finishes with
 * refreshCurrentParameters(true). fillPromotionParty offers the two level 4 forms that follow.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id172BoneDragon extends Unit
{
    public Id172BoneDragon()
    {
    }

    public Id172BoneDragon(UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        super(incomingUnitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 172;

        nameRU = "Костяной дракон";
        nameEN = "Bone dragon";

        descriptionRU = "Если костяной могильщик попадает в руки к некромантам, он становится костяным драконом";
        descriptionEN = "Should a Gravekeeper's bones fall into the hands of Necromancers, Bone Dragons rise";

        promotionTiers = 5;

        portraitPath = "units/Id172BoneDragon.jpg";

        attackOneImagePath = "unitActions/claw2.png";

        groanPath = "sounds/groan/undead16.mp3";
        attackOneSoundPath = "sounds/action/swing12.mp3";
        attackOneHitPath = "sounds/hit/hack15.mp3";


        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        // Level 3 with subLevel 1; nextLevelExperience 1490 is the threshold for this stage,
        // compared with 710 on id 171.
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1490;

        baseInitiative = 45;
        baseHitPoints = 310;

        baseDeathResist = 0.4f;

        attackOne = true;

        baseAttackOneDamage = 110;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        // Adds the level 4 options in order, each built with the caller's improvements.
        // Id174DragonNecromancer adds nothing when asked for its own promotions.
        units.add(new Id174DragonNecromancer(incomingUnitPermanentImprovements));
        units.add(new Id175HopesDevourer(incomingUnitPermanentImprovements));
    }
}
