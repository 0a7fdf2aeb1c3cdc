/*
 * Defines the vicious harpy, id 274, the middle step of the harpy chain: it is what the scout
 * promotes into, and it promotes into the Pervert harpy. initiateUnitParameters raises the scout's
 * numbers and ends with refreshCurrentParameters(true).
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id274ViciousHarpy extends Unit {
    public Id274ViciousHarpy() {
    }

    public Id274ViciousHarpy(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 274;

        nameRU = "Порочная гарпия";
        nameEN = "Vicious harpy";

        descriptionRU = "Гарпии разведчики, которые убили многих живых существ становятся порочными гарпиями";
        descriptionEN = "Harpy Scouts who participate in raids may grow to enjoy the kill";

        promotionTiers = 3;

        portraitPath = "units/Id274ViciousHarpy.jpg";
        attackOneImagePath = "unitActions/claw1.png";

        groanPath = "sounds/groan/humanFemale8.mp3";
        attackOneSoundPath = "sounds/action/swing26.mp3";

        attackOneHitPath = "sounds/hit/hack12.mp3";

        race = Race.Harpy;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        baseInitiative = 60;
        // Hit points go 40, 90, 130 and damage 10, 25, 50 from the scout to this unit to the
        // Pervert harpy.
        baseHitPoints = 90;

        attackOne = true;    //Is basic attack available
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Adds one Pervert harpy built from the improvements passed in, the same pattern the scout
     * uses to add this unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements promotionParamUnitPermanentImprovements) {
        //Вот так будет выглядеть повышение
        promotionParty.add(new Id275PervertHarpy(promotionParamUnitPermanentImprovements));
    }
}
