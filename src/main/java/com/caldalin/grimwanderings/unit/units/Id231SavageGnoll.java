/*
 * Defines the savage gnoll, last in the psycho chain. initiateUnitParameters fills the stats,
 * keeps the chain's ruinous attack at 0.8f and calls refreshCurrentParameters(true) after every
 * assignment. fillPromotionParty leaves the given list untouched, so nothing follows this unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id231SavageGnoll extends Unit{

    public Id231SavageGnoll()
    {}

    public Id231SavageGnoll(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 231;
        nameRU = "Гнолл дикарь";
        nameEN = "Savage gnoll";
        promotionTiers = 3;
        portraitPath = "units/Id231SavageGnoll.jpg";
        // A hammer image and blunt-blow sounds replace the whip assets that the earlier two steps
        // share.
        attackOneImagePath = "unitActions/hammer1.png";
        groanPath = "sounds/groan/orc14.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing8.mp3";
        attackOneHitPath = "sounds/hit/massiveBluntBlow2.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1520;
        baseInitiative = 30;
        // Compared with the encroacher, hit points go from 200 to 250, damage from 60 to 80 and
        // next-level experience from 915 to 1520.
        baseHitPoints = 250;
        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        ruinousAttack = true;
        ruinousAttackPercentage = 0.8f;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {

    }
}
