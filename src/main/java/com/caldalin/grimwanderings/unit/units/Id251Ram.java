/*
 * Defines the ram, a neutral level 1 wild animal. Its initiateUnitParameters sets stats, art,
 * sounds and one melee attack before calling refreshCurrentParameters. Its empty
 * fillPromotionParty leaves it with no promotion option.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id251Ram extends Unit {

    public Id251Ram() { super(); }
    public Id251Ram(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 251;

        nameRU = "Баран";
        nameEN = "Ram";

        descriptionRU = "Рогатое животное, которое может дать лишь слабый отпор";
        descriptionEN = "A horned animal that can only give weak resistance";

        // promotionTiers is not assigned, so it keeps the value from Unit.
        portraitPath = "units/Id251Ram.jpg";
        attackOneImagePath = "unitActions/horn1.png";

        groanPath = "sounds/groan/animal3.mp3";
        attackOneSoundPath = "sounds/action/swing16.mp3";
        attackOneHitPath = "sounds/hit/hack3.mp3";

        race = Race.WildAnimal;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 95;

        // Initiative 40 is lower than the 60 of the deer and antelope, while hit points are much
        // higher at 120.
        baseInitiative = 40;
        baseHitPoints = 120;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Nothing is added to the party, so the ram has no promotion.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
    }

}
