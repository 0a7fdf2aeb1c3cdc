/*
 * Defines the third stage of the gnoll chain: a neutral level 2 warrior with one physical melee
 * attack. initiateUnitParameters assigns its stats, then calls refreshCurrentParameters(true).
 * fillPromotionParty adds an Id227GnollLieutenant built from the same permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id226GnollSergeant extends Unit {

    public Id226GnollSergeant() {
    }

    public Id226GnollSergeant(UnitPermanentImprovements perm) {
        super(perm);
    }

    @Override
    public void initiateUnitParameters() {
        id = 226;
        nameRU = "Гнолл сержант";
        nameEN = "Gnoll sergeant";

        promotionTiers = 5;

        portraitPath = "units/Id226GnollSergeant.jpg";
        attackOneImagePath = "unitActions/axe1.png";

        groanPath = "sounds/groan/rat3.mp3";
        attackOneSoundPath = "sounds/action/swing7.mp3";
        attackOneHitPath = "sounds/hit/hack16.mp3";

        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        level = 2;
        subLevel = 1;
        size = 1;
        // The threshold jumps from the fighter's 95 to 455.
        nextLevelExperience = 455;
        baseInitiative = 50;

        // 160 hit points continues the 50-per-stage rise: 60, then 110, then 160.
        baseHitPoints = 160;

        attackOne = true;
        // Damage doubles from the fighter's 25 to 50.
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Kept as the last step so the stats above are assigned before it runs.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements perm) {

        // The same perm reference is passed to the next stage, as in the earlier gnoll units.
        promotionParty.add(new Id227GnollLieutenant(perm));

    }
}
