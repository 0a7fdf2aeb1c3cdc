/*
 * Configures id 175, the second level 4 form reached from id 172: a single-target physical
 * attacker whose attack sets attackOneResistIgnore. Its 380 hit points and 140 damage are the
 * highest of both figures in these files. initiateUnitParameters assigns the base fields, sets a
 * reputation-based promotion cost adjustment and runs refreshCurrentParameters(true) last.
 * fillPromotionParty offers exactly one successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id175HopesDevourer extends Unit
{
    public Id175HopesDevourer()
    {
    }

    public Id175HopesDevourer(UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        super(incomingUnitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 175;

        nameRU = "Пожиратель надежд";
        nameEN = "Hopes devourer";

        descriptionRU = "Прекрасная работа костяных скульпторов специальной касты у некромантов. Пожиратели полностью оправдывают своё имя, не оставляя даже надежду на спасение";
        descriptionEN = "The work of the finest artisans and craftsmen among the Necromancers. These creations leave no doubt as to your fate";

        promotionTiers = 5;

        portraitPath = "units/Id175HopesDevourer.jpg";

        attackOneImagePath = "unitActions/claw2.png";

        groanPath = "sounds/groan/undead19.mp3";
        attackOneSoundPath = "sounds/action/swing15.mp3";
        attackOneHitPath = "sounds/hit/hack18.mp3";


        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 2350;

        baseInitiative = 45;
        baseHitPoints = 380;



        baseDeathResist = 0.4f;

        attackOne = true;
        baseAttackOneDamage = 140;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Only this unit in these files sets attackOneResistIgnore; the physical source and
        // nearest-unit scope above are the same as on the other forms.
        attackOneResistIgnore = true;

        // A threshold multiplier of -1 with a discount of 0.2 are the sign-flipped counterparts of
        // id 174's 1 and -0.2.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        // The single promotion option, built with the caller's improvements.
        units.add(new Id178SmashingHorror(incomingUnitPermanentImprovements));
    }
}
