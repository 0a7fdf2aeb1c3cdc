/*
 * Defines the Gnoll psycho, first of the three-step chain psycho, encroacher, savage gnoll, each
 * with promotionTiers 3. initiateUnitParameters sets the base fields, including a ruinous attack,
 * and ends with refreshCurrentParameters(true). fillPromotionParty then offers an encroacher built
 * from the same improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id229GnollPsycho extends Unit{

    public Id229GnollPsycho()
    {}

    public Id229GnollPsycho(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 229;
        nameRU = "Гнолл психопат";
        nameEN = "Gnoll psycho";
        promotionTiers = 3;
        portraitPath = "units/Id229GnollPsycho.jpg";
        attackOneImagePath = "unitActions/whip1.png";
        groanPath = "sounds/groan/orc12.mp3";
        attackOneSoundPath = "sounds/action/whip1.mp3";
        attackOneHitPath = "sounds/hit/whip1.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 515;
        // Initiative 30, below the lieutenant line's 50. All three steps of this chain keep 30.
        baseInitiative = 30;
        baseHitPoints = 150;
        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // The ruinous flag and its 0.8f percentage are repeated unchanged in the encroacher and
        // the savage gnoll, so a change here does not carry over to them.
        ruinousAttack = true;
        ruinousAttackPercentage = 0.8f;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {
        // The encroacher is constructed with the improvements object given to this call.
        firstPromotionParty.add(new Id230GnollEncroacher(permanentImprovements));
    }
}
