/*
 * Defines the Gnoll rifleman, third step of the archer chain, between the ranger and the grenader.
 * initiateUnitParameters sets a level 2 archer-class gnoll with a single AnyUnit physical attack
 * and finishes with refreshCurrentParameters(true). fillPromotionParty offers a grenader built
 * from the same improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id235GnollRifleman extends Unit{

    public Id235GnollRifleman()
    {}

    public Id235GnollRifleman(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 235;
        nameRU = "Гнолл стрелок";
        nameEN = "Gnoll rifleman";
        promotionTiers = 4;
        portraitPath = "units/Id235GnollRifleman.jpg";
        // A gun image and gun sound replace the arrow assets used by the two earlier steps.
        attackOneImagePath = "unitActions/gun1.png";
        groanPath = "sounds/groan/rat1.mp3";
        attackOneSoundPath = "sounds/action/gun1.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow3.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 450;
        baseInitiative = 40;
        // Compared with the ranger, hit points go from 90 to 120, damage from 25 to 45 and level
        // from 1 to 2, with 450 experience to the next level.
        baseHitPoints = 120;
        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {
        // The grenader is constructed with the improvements object handed to this call.
        firstPromotionParty.add(new Id236GnollGrenader(permanentImprovements));
    }
}
