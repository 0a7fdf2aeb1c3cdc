/*
 * Defines the Gnoll encroacher, the middle step of the psycho chain: it is promoted from the
 * psycho and promotes into the savage gnoll. initiateUnitParameters assigns the base stats and the
 * ruinous attack and ends with refreshCurrentParameters(true). fillPromotionParty adds a savage
 * gnoll constructed with the same improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id230GnollEncroacher extends Unit{

    public Id230GnollEncroacher()
    {}

    public Id230GnollEncroacher(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 230;
        nameRU = "Гнолл захватчик";
        nameEN = "Gnoll encroacher";
        promotionTiers = 3;
        portraitPath = "units/Id230GnollEncroacher.jpg";
        attackOneImagePath = "unitActions/whip2.png";
        groanPath = "sounds/groan/orc13.mp3";
        // Reuses the psycho's whip swing and hit sounds. Only the image and groan paths differ
        // from the psycho's.
        attackOneSoundPath = "sounds/action/whip1.mp3";
        attackOneHitPath = "sounds/hit/whip1.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 915;
        baseInitiative = 30;
        // Compared with the psycho, hit points go from 150 to 200, damage from 40 to 60 and level
        // from 2 to 3.
        baseHitPoints = 200;
        attackOne = true;
        baseAttackOneDamage = 60;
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
        // The savage gnoll is given the improvements object passed to this call.
        firstPromotionParty.add(new Id231SavageGnoll(permanentImprovements));
    }
}
