/*
 * Sets up the level-3 end of the warrior chain started by Id281HeresyFighter and continued by
 * Id282HolyWarrior, with higher hit points, damage and elemental resistances than the previous
 * step.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id283ObsessedWarrior extends Unit{
    public Id283ObsessedWarrior(){}

    /**
     * Passes the permanent improvements on to the Unit constructor.
     */
    public Id283ObsessedWarrior(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 283;

        nameRU = "Одержимый воин";
        nameEN = "Obsessed warrior";

        promotionTiers = 4;

        portraitPath = "units/Id283ObsessedWarrior.jpg";
        attackOneImagePath = "unitActions/sword2.png";

        groanPath = "sounds/groan/humanMale13.mp3";
        attackOneSoundPath = "sounds/action/swing4.mp3";
        attackOneHitPath = "sounds/hit/hack18.mp3";

        race = Race.HumansElfs;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        // 945 experience for the next level, against 505 for Id282 and 90 for Id281.
        nextLevelExperience = 945;

        baseInitiative = 40;

        // Compared with Id282: hit points rise from 135 to 170, damage from 50 to 80 and each
        // elemental resistance from 0.1 to 0.2; physical resistance and initiative are unchanged.
        baseHitPoints = 170;
        basePhysicalDamageResist = 0.3f;
        baseFireResist = 0.2f;
        baseAirResist = 0.2f;
        baseEarthResist = 0.2f;
        baseWaterResist = 0.2f;
        baseDeathResist = 0.2f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
