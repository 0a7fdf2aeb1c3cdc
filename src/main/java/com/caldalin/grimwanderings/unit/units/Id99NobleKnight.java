/*
 * Defines the Noble knight, which Knight offers as its promotion. It has a higher level, more hit
 * points, more damage and higher resistances than Knight, and it sets a fame-based discount on its
 * promotion costs. fillPromotionParty then offers two further units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id99NobleKnight extends Unit
{
    public Id99NobleKnight()
    {
        super();
    }
    /**
     * Knight's fillPromotionParty builds this unit through this constructor and hands over its
     * improvements object.
     */
    public Id99NobleKnight(UnitPermanentImprovements unitPermanentImprovements)
    {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        // 0x63 is 99, which matches the number in the class name.
        id = 0x63;
        nameRU = "Благородный рыцарь";
        nameEN = "Noble knight";
        descriptionRU = "В ряды этих рыцарей входят далеко не все дворяне, а только те, которых отобрал сам король";
        descriptionEN = "Not every knight gets a title. Those who distinguish themselves are greanted status by the king";
        promotionTiers = 5;

        portraitPath = "units/Id99NobleKnight.jpg";
        attackOneImagePath = "unitActions/mace2.png";

        groanPath = "sounds/groan/humanMale6.mp3";

        attackOneSoundPath = "sounds/action/swing23.mp3";

        attackOneHitPath = "sounds/hit/bluntBlow1.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 925;

        baseInitiative = 50;

        baseHitPoints = 180;

        // These use float division: 3 / 10F is 0.3 and 2 / 10F is 0.2, each one tenth above
        // Knight's matching value.
        basePhysicalDamageResist = 3 / 10F;
        baseFireResist = 2 / 10F;
        baseAirResist = 2 / 10F;
        baseEarthResist = 2 / 10F;
        baseWaterResist = 2 / 10F;
        baseDeathResist = 2 / 10F;

        attackOne = true;
        baseAttackOneDamage = 65;
        attackOneAccuracy = 0.8F;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Of these four units, only this one sets fame fields on promotionCosts: a threshold
        // multiplier of 1F and a discount of 0.2F.
        promotionCosts.fameDiscountThresholdMultiplier = 1F;
        promotionCosts.fameDiscount = 0.2F;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(final ArrayList<Unit> promotionParty, final UnitPermanentImprovements unitPermanentImprovements)
    {
        // Appends Aristocrat and then Champion to the caller's list, and both share the
        // improvements object.
        promotionParty.add(new Id102Aristocrat(unitPermanentImprovements));
        promotionParty.add(new Id103Champion(unitPermanentImprovements));
    }
}
