/*
 * Defines the Observer, the level 3 second and last step of the Stoneheart female chain.
 * initiateUnitParameters assigns the base values and then calls refreshCurrentParameters(true).
 * fillPromotionParty is empty, which ends the chain.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id311Observer extends Unit {

    public Id311Observer() {
        super();
    }

    /**
     * Reached through Id310StoneheartFemale.fillPromotionParty with the improvements carried over
     * from that unit.
     */
    public Id311Observer(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 311;
        nameRU = "Наблюдатель";
        nameEN = "Observer";
        descriptionRU = "Когда Танос посылает армию или отряд для свершение своих целей, он вместе с ними посылает наблюдателя для помощи и для того чтобы проследить за действиями слуг";
        descriptionEN = "When Thanos sends an army or unit to accomplish his goals, he, together with them, sends an observer for help and to follow the actions of the servant";
        promotionTiers = 2;
        portraitPath = "units/Id311Observer.jpg";
        attackOneImagePath = "unitActions/scythe2.png";
        groanPath = "sounds/groan/undead2.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing11.mp3";
        attackOneHitPath = "sounds/hit/massiveHack1.mp3";
        race = Race.Cultist;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1100;
        baseInitiative = 50;
        // Compared with the Stoneheart female, hit points go from 100 to 130 and damage from 40 to
        // 55, while initiative stays at 50.
        baseHitPoints = 130;
        baseDeathResist = 0.15f;
        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        // Must remain the last step so the refresh reads the final base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {}
}
