/*
 * Configures id 173, the other level 3 form reachable from id 171, and the first unit in these
 * files with two attacks. A weaker physical attack (60 damage, one nearest unit) is paired with a
 * Death-source second attack of 20 damage on six targets taken from Scope.AnyUnit. Each attack has
 * its own image, action sound and hit sound. As in the sibling units, base fields are assigned
 * first and refreshCurrentParameters(true) is the final call; fillPromotionParty offers ids 176
 * and 177.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id173KeeperOfTheCrypt extends Unit
{
    public Id173KeeperOfTheCrypt()
    {
    }

    public Id173KeeperOfTheCrypt(UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        super(incomingUnitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 173;

        nameRU = "Хранитель склепа";
        nameEN = "Keeper of the crypt";

        descriptionRU = "Он рождается, когда могильщик добирается до костей, напитанных магией и силой";
        descriptionEN = "When Gravediggers devour the bones of mages, they gain their powers";

        promotionTiers = 5;

        portraitPath = "units/Id173KeeperOfTheCrypt.jpg";

        attackOneImagePath = "unitActions/claw2.png";
        attackTwoImagePath = "unitActions/magicDeath1.png";

        groanPath = "sounds/groan/undead17.mp3";
        attackOneSoundPath = "sounds/action/swing13.mp3";
        attackTwoSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/hack16.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";


        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 1630;

        // Initiative 40 is lower than the 45 used by ids 171 and 172.
        baseInitiative = 40;
        baseHitPoints = 300;

        baseDeathResist = 0.4f;

        attackOne = true;

        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The second attack's switch and attackTwoNewTarget are set together. Among the units in
        // these files, only this one and id 176 set either of them.
        attackTwo = true;
        attackTwoNewTarget = true;

        baseAttackTwoDamage = 20;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Death;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        units.add(new Id176DragonOfDoom(incomingUnitPermanentImprovements));
        units.add(new Id177Scavenger(incomingUnitPermanentImprovements));
    }
}
