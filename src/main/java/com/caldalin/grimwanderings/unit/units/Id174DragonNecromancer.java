/*
 * Configures id 174, a level 4 undead Giant reached from id 172, which pairs a physical attack
 * with a healing support action and adds flat resistances across several damage sources. It is a
 * final form: fillPromotionParty leaves the list untouched. Unlike the earlier tiers it also tunes
 * promotionCosts, pairing a reputation-based adjustment with a title-based discount tied to
 * ParametersParty.Title.fatherOfDarkness. refreshCurrentParameters(true) closes the setup.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id174DragonNecromancer extends Unit
{
    public Id174DragonNecromancer()
    {
    }

    public Id174DragonNecromancer(UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        super(incomingUnitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 174;

        nameRU = "Дракон некромант";
        nameEN = "Dragon necromancer";

        descriptionRU = "Результат эксперимента. Что будет, если костяного дракона наделить способностью поднимать мёртвых? Именно так и получился дракон-некромант";
        descriptionEN = "What happens when dragon bones are bound with the power to raise the dead? This monstrosity, of course";

        promotionTiers = 5;

        portraitPath = "units/Id174DragonNecromancer.jpg";

        attackOneImagePath = "unitActions/claw2.png";

        supportOneImagePath = "unitActions/heal1.png";

        groanPath = "sounds/groan/undead18.mp3";
        attackOneSoundPath = "sounds/action/swing14.mp3";

        supportOneSoundPath = "sounds/action/heal1.mp3";

        attackOneHitPath = "sounds/hit/hack17.mp3";

        supportOneHitPath = "sounds/hit/effect1.mp3";


        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 2320;

        baseInitiative = 45;
        baseHitPoints = 280;



        // Physical, fire, air, earth and water resist are each 0.25. Death resist is 0.8, double
        // the 0.4 used by every other unit in these files.
        basePhysicalDamageResist = 0.25f;
        baseFireResist = 0.25f;
        baseAirResist = 0.25f;
        baseEarthResist = 0.25f;
        baseWaterResist = 0.25f;
        baseDeathResist = 0.8f;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The support action heals 60 on a single target chosen from Scope.AnyUnit, with accuracy
        // 0.99 rather than the 0.8 used for attacks.
        supportOne = true;
        supportOneHeal = 60;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        // The reputation fields use a threshold multiplier of 1 and a discount of -0.2, the mirror
        // of id 175's -1 and 0.2. The 0.4 title discount is linked to fatherOfDarkness through
        // titleNeededForDiscount.
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = -0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.fatherOfDarkness;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements incomingUnitPermanentImprovements)
    {

    }
}
