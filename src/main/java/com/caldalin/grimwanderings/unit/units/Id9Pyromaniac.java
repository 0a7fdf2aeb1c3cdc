/*
 * Defines the Pyromaniac, an orc warrior with two attacks, each hitting one nearest unit: a fire
 * attack and a stronger physical one. initiateUnitParameters sets both attacks with their image
 * and sound paths, plus a reputation-based promotion discount, and then refreshes its current
 * values. fillPromotionParty offers two promotion choices.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id9Pyromaniac extends Unit
{
    public Id9Pyromaniac()
    {
        super();
    }
    public Id9Pyromaniac(UnitPermanentImprovements unitPermanentImprovements)
    {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        // 0x9 is 9, which matches the number in the class name.
        id = 0x9;
        nameRU = "Пироман";
        nameEN = "Pyromaniac";
        descriptionRU = "Пироман пользуется тем же кнутом что и выжигатели, но его мастерство куда выше. каждый удар кнута отсекает по конечности";
        descriptionEN = "Pyromen use a similar flaming whip as a Cautery, but with greater skill and precision. A skilled Pyroman can sever limbs with the flick of the flame";
        promotionTiers = 6;

        portraitPath = "units/Id9Pyromaniac.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        attackTwoImagePath = "unitActions/whip2.png";

        groanPath = "sounds/groan/orc8.mp3";

        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackTwoSoundPath = "sounds/action/whip1.mp3";

        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/whip1.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 1765;

        baseInitiative = 45;

        baseHitPoints = 250;
        // 1 / 4F is 0.25, and fire is the only resistance set here.
        baseFireResist = 1 / 4F;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.8F;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The second attack has the same accuracy, scope and target count as the first, but deals
        // 70 physical damage where the first deals 30 fire damage.
        attackTwo = true;
        baseAttackTwoDamage = 70;
        attackTwoAccuracy = 0.8F;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        // The reputation threshold multiplier is negative, -1.1F, and is paired with a 0.3F
        // discount; both are stored as given.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.1F;
        promotionCosts.reputationDiscount = 0.3F;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(final ArrayList<Unit> promotionParty, final UnitPermanentImprovements unitPermanentImprovements)
    {
        // Appends both candidates in this order to the caller's list, and both share the
        // improvements object.
        promotionParty.add(new Id12PrisonerOfHell(unitPermanentImprovements));
        promotionParty.add(new Id13FireThrower(unitPermanentImprovements));
    }
}
