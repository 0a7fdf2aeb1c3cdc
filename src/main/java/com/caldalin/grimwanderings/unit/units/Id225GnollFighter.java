/*
 * Defines the middle stage of the gnoll chain: a neutral level 1 warrior promoted from
 * Id224SlimsyGnoll and leading to Id226GnollSergeant. initiateUnitParameters raises the base stats
 * and then calls refreshCurrentParameters(true). fillPromotionParty hands the same perm on to the
 * next stage.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id225GnollFighter extends Unit {
    public Id225GnollFighter(){
    }

    public Id225GnollFighter(UnitPermanentImprovements perm) {
        super(perm);
    }

    @Override
    public void initiateUnitParameters() {
        id = 225;
        nameRU = "Гнолл боец";
        nameEN = "Gnoll fighter";

        promotionTiers = 5;

        portraitPath = "units/Id225GnollFighter.jpg";
        attackOneImagePath = "unitActions/axe1.png";

        groanPath = "sounds/groan/rat2.mp3";
        attackOneSoundPath = "sounds/action/swing6.mp3";
        attackOneHitPath = "sounds/hit/hack15.mp3";

        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        level = 1;
        subLevel = 1;
        size = 1;
        // This 95 sits between the Slimsy gnoll's 60 and the sergeant's 455.
        nextLevelExperience = 95;
        baseInitiative = 50;

        // 110 hit points is 50 more than the previous stage, and the sergeant adds another 50.
        baseHitPoints = 110;

        attackOne = true;
        // Damage rises from the previous stage's 15 to 25.
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements perm) {

        // Only one promotion target is offered, built with the caller's perm.
        promotionParty.add(new Id226GnollSergeant(perm));

    }
}
