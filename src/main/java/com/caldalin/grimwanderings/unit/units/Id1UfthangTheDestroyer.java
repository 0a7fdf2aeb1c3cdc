/*
 * Defines an orc hero warrior at level 1 that needs 100 experience for its next level. It has one
 * physical melee-style attack and counter-attack settings. initiateUnitParameters fills the
 * inherited Unit fields and ends with refreshCurrentParameters(true). fillPromotionParty adds
 * nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id1UfthangTheDestroyer extends Unit {

    public Id1UfthangTheDestroyer() {
    }

    public Id1UfthangTheDestroyer(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    public void initiateUnitParameters() {

        id = 1;

        nameRU = "Уфтханг разрушитель";
        nameEN = "Ufthang the destroyer";
        descriptionRU = "Ветеран многих походов и войн, вожди всех племен выбрали его главным стратегом и теперь он собирает новое войско, чтобы сокрушить всех";
        descriptionEN = "A veteran of many battles and wars, the tribal elders have selected him to lead the warhost. Ufthang now gathers an army to conquer the world";
        // Unlike every other unit here, no promotionTiers is assigned, so it keeps the inherited
        // value.
        portraitPath = "units/Id1UfthangTheDestroyer.jpg";
        attackOneImagePath = "unitActions/bigAxe3.png";
        groanPath = "sounds/groan/monster1.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing1.mp3";
        attackOneHitPath = "sounds/hit/massiveHack1.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.Hero;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 45;
        baseHitPoints = 160;
        // This is the only unit shown that sets counter-attack values: one hit, with a damage
        // percentage of 1.
        counterAttackNumberOfHits = 1;
        counterAttackDamagePercentage = 1;
        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Uses NearestUnits rather than AnyUnit, the scope that every archer here uses.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);

    }

    /**
     * There are no promotion candidates, and no promotionCosts entries are set above.
     */
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements permanentImprovements) {

    }

}
