/*
 * Defines the Archer, a level-3 ranged unit reached from Id107Pathfinder. initiateUnitParameters
 * sets fixed values and calls refreshCurrentParameters(true) last. fillPromotionParty offers two
 * further paths, Id111ShadowProwler and Id112Avenger.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id108Archer extends Unit {

    public Id108Archer() {
    }

    public Id108Archer(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 108;
        nameRU = "Лучник";
        nameEN = "Archer";
        descriptionRU = "После года обучения следопыты становятся лучниками";
        descriptionEN = "With a year of training, the recruit can rightfully be called an Archer";
        promotionTiers = 5;

        portraitPath = "units/Id108Archer.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/humanMale2.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow4.mp3";

        race = Race.Human;

        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        // 965 is higher than the Brigand's 910 at the same level.
        nextLevelExperience = 965;
        baseInitiative = 60;
        // Compared with the Pathfinder, hit points go from 85 to 110 and damage from 40 to 60,
        // while initiative stays at 60.
        baseHitPoints = 110;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Two candidates, both built with the caller's improvements object, are appended in this
        // order.
        promotionParty.add(new Id111ShadowProwler(unitPermanentImprovements));
        promotionParty.add(new Id112Avenger(unitPermanentImprovements));
    }
}
