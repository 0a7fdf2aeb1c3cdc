/*
 * Sets up Bigor, id 421, a neutral level 6 AncientGod mage. Its stats and asset paths go into
 * inherited Unit fields, and the current parameters are refreshed after them. It uses one divine
 * attack that can reach up to six targets, and it offers no promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id421Bigor extends Unit {
    public Id421Bigor() {
    }

    public Id421Bigor(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 421;
        nameRU = "Бигор";
        nameEN = "Bigor";
        portraitPath = "units/Id421Bigor.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/bigMonster2.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.AncientGod;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 6;
        subLevel = 1;
        nextLevelExperience = 2835;
        baseInitiative = 40;
        baseHitPoints = 175;
        // Fear immunity is the only protective flag this unit sets.
        fearImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.9f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        // With scope AnyUnit and six targets, one attack of 100 base damage at 0.9 accuracy can
        // reach up to six units.
        attackOneNumberOfTargets = 6;
        refreshCurrentParameters(true);
    }

    /**
     * No promotion units are added to the list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
