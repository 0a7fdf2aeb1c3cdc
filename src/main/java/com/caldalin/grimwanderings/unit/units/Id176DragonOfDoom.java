/*
 * Configures id 176, a level 4 undead Giant reached from id 173, which keeps that unit's
 * two-attack pattern with both damage figures raised. The physical attack goes from 60 to 70 and
 * the six-target Death attack from 20 to 40. Hit points rise from 300 to 350, while initiative
 * stays at 40. initiateUnitParameters also sets a fame-based promotion cost discount before its
 * closing refreshCurrentParameters(true) call, and fillPromotionParty offers ids 179 and 180.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id176DragonOfDoom extends Unit
{
    public Id176DragonOfDoom()
    {
    }

    public Id176DragonOfDoom(UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        super(incomingUnitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 176;

        nameRU = "Дракон рока";
        nameEN = "Dragon of doom";

        descriptionRU = "Хранители, что добрались до останков великих магов, пожирая их, они впитывают силу";
        descriptionEN = "As Cryptkeepers injest ever more powerful mages, they only grow in power";

        promotionTiers = 5;

        portraitPath = "units/Id176DragonOfDoom.jpg";

        attackOneImagePath = "unitActions/claw2.png";

        attackTwoImagePath = "unitActions/magicDeath1.png";

        groanPath = "sounds/groan/undead20.mp3";
        attackOneSoundPath = "sounds/action/swing16.mp3";

        attackTwoSoundPath = "sounds/action/magicDeath1.mp3";

        attackOneHitPath = "sounds/hit/hack19.mp3";

        attackTwoHitPath = "sounds/hit/effect1.mp3";


        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 4;
        subLevel = 1;
        // nextLevelExperience 2320 matches id 174, while id 175 uses 2350.
        nextLevelExperience = 2320;

        baseInitiative = 40;
        baseHitPoints = 350;



        baseDeathResist = 0.4f;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 40;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Death;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        // Fame threshold multiplier 1 with a 0.25 discount. Unlike id 174, no reputation or title
        // fields are set here.
        promotionCosts.fameDiscountThresholdMultiplier = 1;
        promotionCosts.fameDiscount = 0.25f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        // Both options get the same improvements object, added in this order.
        units.add(new Id179Dracolich(incomingUnitPermanentImprovements));
        units.add(new Id180IceDragon(incomingUnitPermanentImprovements));
    }
}
