/*
 * Defines the second deer tier, which Id247Deer.fillPromotionParty creates. initiateUnitParameters
 * sets level 1 stats, names and media paths before calling refreshCurrentParameters.
 * fillPromotionParty offers Id249SpiritDeer as the next and final step, built from the same
 * improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id248SublimeDeer extends Unit {

    public Id248SublimeDeer() { super(); }
    /**
     * Id247Deer uses this constructor when promoting, so the improvements object the deer was
     * given reaches this unit.
     */
    public Id248SublimeDeer(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 248;

        nameRU = "Величественный олень";
        nameEN = "Sublime deer";

        descriptionRU = "Лидер стада оленей";
        descriptionEN = "Leader of a herd of deer";

        promotionTiers = 3;
        portraitPath = "units/Id248SublimeDeer.jpg";
        attackOneImagePath = "unitActions/horn1.png";

        groanPath = "sounds/groan/animal6.mp3";
        attackOneSoundPath = "sounds/action/swing13.mp3";
        attackOneHitPath = "sounds/hit/hack17.mp3";

        race = Race.WildAnimal;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 105;

        baseInitiative = 60;
        // Compared with the deer, hit points rise from 50 to 90 and attack damage from 10 to 25,
        // while initiative stays at 60.
        baseHitPoints = 90;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
        // Again a single option: the chain continues to the spirit deer, with the improvements
        // object passed straight through.
        party.add(new Id249SpiritDeer(improvements));
    }

}
