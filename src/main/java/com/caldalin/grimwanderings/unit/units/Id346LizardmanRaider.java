/*
 * Builds the level-2 lizardman raider that Id345LizardmanSoldier promotes into, by assigning fixed
 * values to fields inherited from Unit. fillPromotionParty offers Id347LizardmanGeneral as its
 * next and final step.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id346LizardmanRaider extends Unit {
    public Id346LizardmanRaider() {
    }

    public Id346LizardmanRaider(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 346;
        nameRU = "Ящер рейдер";
        nameEN = "Lizardman raider";

        descriptionRU = "Рейдеры используются в основном только для атаки, они быстро атакуют и убивают защитников";
        descriptionEN = "Raiders are used to harass and assault, they stike quickly";

        promotionTiers = 3;

        portraitPath = "units/Id346LizardmanRaider.jpg";
        attackOneImagePath = "unitActions/bigAxe1.png";

        groanPath = "sounds/groan/orc21.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing13.mp3";
        attackOneHitPath = "sounds/hit/massiveHack3.mp3";

        race = Race.LizardMan;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 2;
        subLevel = 1;
        // The threshold grows with the chain: 90 for the soldier, 535 here, and 935 for the
        // general.
        nextLevelExperience = 535;

        baseInitiative = 60;

        baseHitPoints = 130;

        attackOne = true;
        // Doubles the soldier's 25 while initiative stays at 60, so the raider strikes just as
        // often but harder.
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Kept after all base assignments so the refresh reads the values set above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds a single Id347LizardmanGeneral built from the caller's improvements.
        promotionParty.add(new Id347LizardmanGeneral(unitPermanentImprovements));
    }
}
