/*
 * Defines the Gnoll grenader, last step of the archer chain. initiateUnitParameters sets a level 3
 * archer-class gnoll whose single AnyUnit physical attack also carries resist-ignore and
 * barrier-destroy flags, then calls refreshCurrentParameters(true). fillPromotionParty is empty,
 * so the chain stops here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id236GnollGrenader extends Unit{

    public Id236GnollGrenader()
    {}

    public Id236GnollGrenader(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 236;
        nameRU = "Гнолл гренадер";
        nameEN = "Gnoll grenader";
        promotionTiers = 4;
        portraitPath = "units/Id236GnollGrenader.jpg";
        attackOneImagePath = "unitActions/cannon1.png";
        groanPath = "sounds/groan/orc15.mp3";
        attackOneSoundPath = "sounds/action/cannon1.mp3";
        attackOneHitPath = "sounds/hit/massiveBluntBlow3.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1010;
        baseInitiative = 40;
        baseHitPoints = 160;
        attackOne = true;
        // Compared with the rifleman, damage goes from 45 to 70 and hit points from 120 to 160.
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        // No other unit here sets attackOneResistIgnore or attackOneBarrierDestroy. Both flags are
        // true before the refresh call runs.
        attackOneResistIgnore = true;
        attackOneBarrierDestroy = true;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {

    }
}
