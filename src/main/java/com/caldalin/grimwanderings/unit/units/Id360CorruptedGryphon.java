/*
 * Sets up unit kind 360, the unit that Id359Gryphon adds in its fillPromotionParty.
 * initiateUnitParameters assigns the inherited fields and calls refreshCurrentParameters(true)
 * last, and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id360CorruptedGryphon extends Unit
{

    public Id360CorruptedGryphon() {}

    public Id360CorruptedGryphon(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 360;

        nameRU = "Чумной грифон";
        nameEN = "Corrupted gryphon";

        promotionTiers = 2;

        portraitPath = "units/Id360CorruptedGryphon.jpg";
        attackOneImagePath = "unitActions/claw2.png";
        groanPath = "sounds/groan/monster24.mp3";
        attackOneSoundPath = "sounds/action/swing9.mp3";
        attackOneHitPath = "sounds/hit/hack5.mp3";

        race = Race.Beast;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        // Compared with Id359Gryphon: level goes from 3 to 4, hit points from 100 to 140, damage
        // from 60 to 80 and counter-attack hits from 1 to 2, while accuracy, initiative and scope
        // are unchanged.
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1685;
        baseInitiative = 60;
        baseHitPoints = 140;

        counterAttackNumberOfHits = 2;
        counterAttackDamagePercentage = 1f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {

    }

}
