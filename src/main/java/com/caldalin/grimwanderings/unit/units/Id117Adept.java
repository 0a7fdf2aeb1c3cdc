/*
 * Sets up the level-2 Adept, the Novice's promotion, which doubles the Novice's base damage from
 * 15 to 30 on the same six-target air attack and offers two promotions. initiateUnitParameters
 * assigns the inherited fields and finishes with refreshCurrentParameters(true);
 * fillPromotionParty appends an Id118Wizard and then an Id119Pervert, both built from this unit's
 * improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id117Adept extends Unit {
    public Id117Adept() {
    }

    public Id117Adept(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 117;
        nameRU = "Адепт";
        nameEN = "Adept";
        descriptionRU = "Опытный заклинатель, изучивший основы магии и решивший посвятить себя её изучению";
        descriptionEN = "Experienced conjurers who have dedicated years to the study of magic";
        promotionTiers = 5;

        portraitPath = "units/Id117Adept.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/humanMale11.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // 485 experience is needed for the next level, against 100 for the Novice.
        nextLevelExperience = 485;
        baseInitiative = 40;
        baseHitPoints = 70;

        baseAirResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {
        // Both options go into the caller's list in this order, Wizard first, and nothing already
        // in the list is removed.
        promotionParty.add(new Id118Wizard(improvements));
        promotionParty.add(new Id119Pervert(improvements));
        //List of characters that unit can select as his promotion tree
    }
}
