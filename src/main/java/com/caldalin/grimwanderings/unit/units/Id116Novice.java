/*
 * Sets up the level-1 Novice mage, whose air attack uses attackOneNumberOfTargets 6 at 15 base
 * damage, and names the Adept as its promotion. initiateUnitParameters fills the inherited fields
 * without setting any promotion-cost discount and ends with refreshCurrentParameters(true);
 * fillPromotionParty adds a new Id117Adept with the same improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id116Novice extends Unit {
    public Id116Novice() {
    }

    public Id116Novice(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 116;
        nameRU = "Послушник";
        nameEN = "Novice";
        descriptionRU = "Молодой волшебник, начавший изучение магии, способен только на мелкие фокусы";
        descriptionEN = "A young wizard capable of weaving a few simple cantrips";
        promotionTiers = 5;

        portraitPath = "units/Id116Novice.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/humanMale10.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        // Both mages here use 40 initiative, against the archers' 60.
        baseInitiative = 40;
        baseHitPoints = 40;

        // Air resist starts at 0.2 and rises to 0.25 in the Adept.
        baseAirResist = 0.2f;

        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {
        // Appends without clearing the list.
        promotionParty.add(new Id117Adept(improvements));
        //List of characters that unit can select as his promotion tree
    }
}
