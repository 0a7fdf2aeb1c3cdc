/*
 * Sets up Izigar, id 422, a neutral level 7 AncientGod mage whose earth attack can reach six
 * targets and can also petrify them. All values go into inherited Unit fields, and the current
 * parameters are refreshed last. The unit offers no promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id422Izigar extends Unit {
    public Id422Izigar() {
    }

    public Id422Izigar(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 422;
        nameRU = "Изигар";
        nameEN = "Izigar";
        portraitPath = "units/Id422Izigar.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/bigMonster3.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.AncientGod;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 7;
        subLevel = 1;
        nextLevelExperience = 3600;
        baseInitiative = 25;
        baseHitPoints = 220;
        // An earth resist of 0.5 matches the unit's own earth attack source, and fear immunity is
        // added on top.
        baseEarthResist = 0.5f;
        fearImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 110;
        attackOneAccuracy = 0.9f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        // Petrification rides on the attack with its own accuracy of 0.35 and a break chance of
        // 0.4. These numbers are separate from the attack's 0.9 accuracy.
        petrification = true;
        petrificationAccuracy = 0.35f;
        petrificationChanceToBreak = 0.4f;
        refreshCurrentParameters(true);
    }

    /**
     * Leaves promotionUnits unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
