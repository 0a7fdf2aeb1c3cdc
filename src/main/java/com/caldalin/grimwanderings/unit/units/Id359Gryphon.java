/*
 * Sets up one unit kind by overriding two Unit hooks. initiateUnitParameters assigns the inherited
 * fields (id 359, names, media paths, race, class, level and attack figures) and ends with
 * refreshCurrentParameters(true). fillPromotionParty appends a new Id360CorruptedGryphon to the
 * list it receives.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id359Gryphon extends Unit
{

    public Id359Gryphon() {}

    public Id359Gryphon(UnitPermanentImprovements permanentImprovements)
    {
        // Hands the improvements object to Unit; the no-argument constructor above makes no such
        // call and implicitly uses Unit's no-argument constructor instead.
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 359;

        nameRU = "Грифон";
        nameEN = "Gryphon";

        promotionTiers = 2;

        portraitPath = "units/Id359Gryphon.jpg";
        attackOneImagePath = "unitActions/claw2.png";
        groanPath = "sounds/groan/monster23.mp3";
        attackOneSoundPath = "sounds/action/swing8.mp3";
        attackOneHitPath = "sounds/hit/hack4.mp3";

        race = Race.Beast;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 940;
        baseInitiative = 60;
        baseHitPoints = 100;

        // One counter-attack hit at percentage 1f; Id360CorruptedGryphon, the unit added below,
        // raises this to 2 hits.
        counterAttackNumberOfHits = 1;
        counterAttackDamagePercentage = 1f;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements)
    {
        // Passes the same improvements object on, so the new unit is built with what this one was
        // given.
        unitParty.add(new Id360CorruptedGryphon(permanentImprovements));
    }

}
