/*
 * Defines the last deer tier, which Id248SublimeDeer.fillPromotionParty creates.
 * initiateUnitParameters assigns its level 2 stats, names, art and sounds, then calls
 * refreshCurrentParameters. fillPromotionParty adds nothing, so the deer chain ends here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id249SpiritDeer extends Unit {

    public Id249SpiritDeer() { super(); }
    public Id249SpiritDeer(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 249;

        nameRU = "Дух оленя";
        nameEN = "Spirit deer";

        descriptionRU = "Те из величественных оленей, что благословил Вендиго, после смерти воскрешаются в обличии духа";
        descriptionEN = "Particularly majestic deer may be blessed by Wendigo";

        promotionTiers = 3;
        portraitPath = "units/Id249SpiritDeer.jpg";
        attackOneImagePath = "unitActions/horn2.png";

        groanPath = "sounds/groan/animal1.mp3";
        attackOneSoundPath = "sounds/action/swing14.mp3";
        attackOneHitPath = "sounds/hit/hack1.mp3";

        race = Race.WildAnimal;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // The experience needed for the next level jumps from 105 at the sublime deer to 530 here.
        nextLevelExperience = 530;

        baseInitiative = 60;
        baseHitPoints = 130;

        attackOne = true;
        // Damage doubles from the sublime deer's 25 to 50, and hit points go from 90 to 130.
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * The empty body leaves the party list untouched, so this unit offers no promotion target.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
    }

}
