/*
 * Defines the goblin archer, a first-tier ranged neutral unit. initiateUnitParameters gives it low
 * hit points and damage and a one-target attack that may reach any unit rather than only the
 * nearest, then refreshes the current parameters. fillPromotionParty leaves the list empty.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id261GoblinArcher extends Unit
{
    public Id261GoblinArcher() {}

    public Id261GoblinArcher(UnitPermanentImprovements improvements)
    {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 261;

        nameRU = "Гоблин лучник";
        nameEN = "Goblin archer";

        descriptionRU = "Гоблины, которые боятся сближаться с противниками, берут луки и убивают врагов с дистанции";
        descriptionEN = "The natural cowardice of goblins inspires many to take up bows and fight from afar";

        // Neither promotionTiers nor level is assigned here, so both keep the values Unit gives
        // them.
        portraitPath = "units/Id261GoblinArcher.jpg";
        attackOneImagePath = "unitActions/arrow1.png";

        groanPath = "sounds/groan/goblin3.mp3";
        attackOneSoundPath = "sounds/action/arrow4.mp3";
        attackOneHitPath = "sounds/hit/arrow3.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        subLevel = 1;
        // 50, the same threshold as the first-tier Id255GoblinSwordsman.
        nextLevelExperience = 50;

        baseInitiative = 50;

        baseHitPoints = 25;

        attackOne = true;
        baseAttackOneDamage = 10;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit rather than the NearestUnits used by the goblin melee units, with the target
        // count still at one.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Called last so it sees every value set above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {}
}
