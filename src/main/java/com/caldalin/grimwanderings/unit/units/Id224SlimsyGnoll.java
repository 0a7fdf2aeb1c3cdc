/*
 * Defines a neutral gnoll warrior that starts the gnoll promotion chain Id224 to Id225 to Id226.
 * initiateUnitParameters sets a single physical melee attack and small base stats, then calls
 * refreshCurrentParameters(true). fillPromotionParty adds one Id225GnollFighter.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id224SlimsyGnoll extends Unit {
    public Id224SlimsyGnoll() {
    }

    public Id224SlimsyGnoll(UnitPermanentImprovements perm) {
        super(perm);
    }

    @Override
    public void initiateUnitParameters() {
        id = 224;
        nameRU = "Хлипкий гнолл";
        nameEN = "Slimsy gnoll";

        promotionTiers = 5;

        portraitPath = "units/Id224SlimsyGnoll.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/rat1.mp3";

        attackOneSoundPath = "sounds/action/swing5.mp3";
        attackOneHitPath = "sounds/hit/hack14.mp3";

        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        subLevel = 1;
        size = 1;
        // This 60 is the first step of the chain's rising thresholds: 60, then 95 for the fighter
        // and 455 for the sergeant.
        nextLevelExperience = 60;
        baseInitiative = 50;

        // With 60 hit points and 15 damage, this is the weakest stage of the chain.
        baseHitPoints = 60;

        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called last, after every stat assignment.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements perm) {

        // The next stage is built with the same perm reference, so it uses the same improvements
        // object.
        promotionParty.add(new Id225GnollFighter(perm));

    }

}
