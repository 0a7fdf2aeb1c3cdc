/*
 * Defines the Knight as a subclass of Unit. initiateUnitParameters sets its identity, media paths,
 * level data, base stats, resistances and one physical melee attack, then refreshes its current
 * values. fillPromotionParty offers Noble knight as its only promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id97Knight extends Unit
{
    public Id97Knight()
    {
        super();
    }
    public Id97Knight(UnitPermanentImprovements unitPermanentImprovements)
    {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        // 0x61 is 97, which matches the number in the class name.
        id = 0x61;
        nameRU = "Рыцарь";
        nameEN = "Knight";
        descriptionRU = "Малоимущий дворянин или богатый ремесленник, призванный в армию короля";
        descriptionEN = "Poor nobleman or rich artisan, these armored warriors are conscripted into the army of the kin";
        promotionTiers = 5;

        portraitPath = "units/Id97Knight.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/humanMale4.mp3";

        attackOneSoundPath = "sounds/action/swing22.mp3";

        attackOneHitPath = "sounds/hit/hack15.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 2;
        subLevel = 1;
        nextLevelExperience = 450;

        baseInitiative = 50;

        baseHitPoints = 140;

        // The F suffix makes this float division, so 2 / 10F is 0.2 and each 1 / 10F below is 0.1;
        // written as 2 / 10, integer division would give 0.
        basePhysicalDamageResist = 2 / 10F;
        baseFireResist = 1 / 10F;
        baseAirResist = 1 / 10F;
        baseEarthResist = 1 / 10F;
        baseWaterResist = 1 / 10F;
        baseDeathResist = 1 / 10F;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8F;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called last, after every base field above has been assigned.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(final ArrayList<Unit> promotionParty, final UnitPermanentImprovements unitPermanentImprovements)
    {
        // Appends to the caller's list without clearing it, and passes the same improvements
        // object on to the new candidate.
        promotionParty.add(new Id99NobleKnight(unitPermanentImprovements));
    }
}
