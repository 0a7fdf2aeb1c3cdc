/*
 * Defines id 171, a level 2 undead Giant with a single physical attack on one nearest unit, and
 * names the two unit classes it can be promoted into. initiateUnitParameters assigns the inherited
 * base fields and ends by calling refreshCurrentParameters(true). fillPromotionParty then hands
 * out the next-tier units, each sharing the caller's permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id171BoneGravedigger extends Unit
{
    public Id171BoneGravedigger()
    {
    }

    /**
     * Forwards the improvements to the Unit constructor, which lets a promoted unit carry them.
     * The no-argument constructor above relies on Unit's default constructor instead.
     */
    public Id171BoneGravedigger(UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        super(incomingUnitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 171;

        nameRU = "Костяной могильщик";
        nameEN = "Bone gravedigger";

        descriptionRU = "Хранитель кладбища, он охраняет ещё не проснувшиеся армии";
        descriptionEN = "Gaurdians of cemeteries and burial plots, Bone Gravediggers protect corpses not yet awakened";

        promotionTiers = 5;

        portraitPath = "units/Id171BoneGravedigger.jpg";

        attackOneImagePath = "unitActions/claw1.png";

        groanPath = "sounds/groan/undead15.mp3";
        attackOneSoundPath = "sounds/action/swing11.mp3";
        attackOneHitPath = "sounds/hit/hack14.mp3";


        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        // Size 2 and UnitClass.Giant are shared by every unit in these files.
        size = 2;

        level = 2;
        subLevel = 1;
        nextLevelExperience = 710;

        baseInitiative = 45;
        baseHitPoints = 250;

        baseDeathResist = 0.4f;

        attackOne = true;

        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called only after every assignment above, so it sees this unit's final base values
        // rather than whatever the fields held before.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements incomingUnitPermanentImprovements)
    {
        // Both candidates receive the same improvements object the caller passed in, added in this
        // order: Id172BoneDragon, then Id173KeeperOfTheCrypt.
        units.add(new Id172BoneDragon(incomingUnitPermanentImprovements));
        units.add(new Id173KeeperOfTheCrypt(incomingUnitPermanentImprovements));
    }
}
