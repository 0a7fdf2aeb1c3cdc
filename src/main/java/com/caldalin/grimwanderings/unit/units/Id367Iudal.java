/*
 * Sets up unit kind 367, a Demon warrior that adds no further unit. initiateUnitParameters fills
 * the inherited fields, including a full set of resists and fear immunity, then calls
 * refreshCurrentParameters(true), and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id367Iudal extends Unit
{

    public Id367Iudal() {}

    public Id367Iudal(UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 367;

        // Unlike the other units shown, this one never assigns promotionTiers, so it keeps
        // whatever value Unit gives it.
        nameRU = "Иудал";
        nameEN = "Iudal";

        portraitPath = "units/Id367Iudal.jpg";
        attackOneImagePath = "unitActions/bigSword3.png";
        groanPath = "sounds/groan/orc8.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing1.mp3";
        attackOneHitPath = "sounds/hit/massiveHack6.mp3";

        race = Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2650;
        baseInitiative = 40;
        baseHitPoints = 240;

        counterAttackNumberOfHits = 1;
        counterAttackDamagePercentage = 1f;

        // Six resist fields are set: physical 0.3f, fire 0.55f, and 0.25f each for air, earth,
        // water and death; the other units here set fire resist alone, if they set any resist at
        // all.
        basePhysicalDamageResist = 0.3f;
        baseFireResist = 0.55f;
        baseAirResist = 0.25f;
        baseEarthResist = 0.25f;
        baseWaterResist = 0.25f;
        baseDeathResist = 0.25f;

        // This is the only unit here that sets fearImmunity.
        fearImmunity = true;

        attackOne = true;
        baseAttackOneDamage = 140;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitParty, UnitPermanentImprovements permanentImprovements) {}

}
