/*
 * Defines the Lycanthrope as a Unit subclass. Both constructors only hand off to the Unit
 * constructors, fillPromotionParty adds nothing, and initiateUnitParameters writes this unit's
 * fixed values into inherited fields before calling refreshCurrentParameters.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id297Lycanthrope extends Unit {

    public Id297Lycanthrope() {
        super();
    }

    public Id297Lycanthrope(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    /**
     * Leaves the party list untouched, so this unit offers no promotion; compare
     * Id299WerewolfFireRaiser, which appends its successor here.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
    }

    @Override
    public void initiateUnitParameters() {

        id = 297;
        nameRU = "Ликантроп";
        nameEN = "Lycanthrope";
        promotionTiers = 3;

        portraitPath = "units/Id297Lycanthrope.jpg";
        attackOneImagePath = "unitActions/claw2.png";

        groanPath = "sounds/groan/werewolf3.mp3";
        attackOneSoundPath = "sounds/action/swing11.mp3";
        attackOneHitPath = "sounds/hit/hack3.mp3";

        race = Race.Werewolf;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1005;
        baseInitiative = 50;
        baseHitPoints = 200;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Scope.NearestUnits is also used by the Deformity, while the ranged and magic units here
        // use Scope.AnyUnit.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Kept as the last step so it runs after every field above is assigned; a new field set
        // below this call would not be in place when it runs.
        refreshCurrentParameters(true);

    }
}
