/*
 * Defines the Nocturnal Smuggler as a Unit subclass with delegating constructors, an empty
 * fillPromotionParty and an initiateUnitParameters that assigns fixed values, then calls
 * refreshCurrentParameters. Unlike most units here it does not assign promotionTiers, so that
 * field keeps whatever value it held before this method ran.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id298NocturnalSmuggler extends Unit {

    public Id298NocturnalSmuggler() {
        super();
    }

    public Id298NocturnalSmuggler(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    /**
     * Adds nothing to the party, so no promotion target is offered.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
    }

    @Override
    public void initiateUnitParameters() {

        id = 298;
        nameRU = "Ночной контрабандист";
        nameEN = "Nocturnal Smuggler";

        portraitPath = "units/Id298NocturnalSmuggler.jpg";
        attackOneImagePath = "unitActions/arrow1.png";

        groanPath = "sounds/groan/werewolf4.mp3";
        attackOneSoundPath = "sounds/action/arrow4.mp3";
        attackOneHitPath = "sounds/hit/arrow2.mp3";

        race = Race.Werewolf;
        type = Type.Neutral;

        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 550;
        baseInitiative = 60;
        baseHitPoints = 80;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Uses Scope.AnyUnit where the Lycanthrope and Deformity use Scope.NearestUnits; the rest
        // of the attack block has the same form.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Must stay after all assignments so that it runs on the values set above.
        refreshCurrentParameters(true);
    }
}
