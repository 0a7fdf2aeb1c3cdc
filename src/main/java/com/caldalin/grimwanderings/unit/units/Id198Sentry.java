/*
 * Defines an elf archer with a single 90-damage physical attack that can reach any unit.
 * initiateUnitParameters sets the inherited Unit fields and ends with
 * refreshCurrentParameters(true). fillPromotionParty offers two possible promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id198Sentry extends Unit {

    public Id198Sentry() {
    }

    public Id198Sentry(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    public void initiateUnitParameters() {

        id = 198;

        nameRU = "Часовой";
        nameEN = "Sentry";
        descriptionRU = "Часовыми становятся лишь самые опытные и непоколебимые  дозорные чей дух закалили сражения";
        descriptionEN = "Patrolmen who have had their spirits tested and tempered in battle never balk";
        promotionTiers = 6;
        portraitPath = "units/Id198Sentry.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/humanMale8.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1720;
        baseInitiative = 60;
        baseHitPoints = 120;
        attackOne = true;
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // No promotionCosts entries are assigned above, so every promotion cost keeps the
        // inherited values.
        refreshCurrentParameters(true);

    }

    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements permanentImprovements) {

        // Two candidates are appended in this order, Scorpion before Predator, each built with the
        // same improvements argument. A caller that reads the list by index sees that order.
        promotionParty.add(new Id200Scorpion(permanentImprovements));
        promotionParty.add(new Id201Predator(permanentImprovements));

    }

}
