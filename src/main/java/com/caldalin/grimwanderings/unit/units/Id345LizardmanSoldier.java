/*
 * Builds a level-1 lizardman warrior from fixed values assigned to fields inherited from Unit. It
 * is the first step of a chain: fillPromotionParty offers Id346LizardmanRaider, which in turn
 * offers Id347LizardmanGeneral.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id345LizardmanSoldier extends Unit {
    public Id345LizardmanSoldier() {
    }

    /**
     * Passes the improvements to Unit; the same object is handed on when the promoted unit is
     * created.
     */
    public Id345LizardmanSoldier(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 345;
        nameRU = "Ящер солдат";
        nameEN = "Lizardman soldier";

        descriptionRU = "Ящер солдат - обычный воин ящеролюдов. Вооружен мечом, довольно ловкий и быстрый боец";
        descriptionEN = "Standard infantryman, these lizards are armed with sword and shield. They are naturally quite swift and strong";

        promotionTiers = 3;

        portraitPath = "units/Id345LizardmanSoldier.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/orc20.mp3";
        attackOneSoundPath = "sounds/action/swing11.mp3";
        attackOneHitPath = "sounds/hit/hack18.mp3";

        race = Race.LizardMan;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 1;
        subLevel = 1;
        nextLevelExperience = 90;

        baseInitiative = 60;

        // basePhysicalDamageResist is not assigned here, so it keeps whatever value Unit gives it.
        baseHitPoints = 90;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // NearestUnits with one target limits this melee attack to a single adjacent enemy per
        // strike.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Must stay after every base assignment so the refresh works from this unit's final
        // numbers.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds one new Id346LizardmanRaider carrying the same improvements; nothing is removed
        // from the list.
        promotionParty.add(new Id346LizardmanRaider(unitPermanentImprovements));
    }
}
