/*
 * Defines an elven hero mage. Its single attack deals Death-sourced damage to up to six units
 * anywhere on the field. initiateUnitParameters fills in its stats, and fillPromotionParty offers
 * no promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id183AarrinTheDeathBringer extends Unit {

    public Id183AarrinTheDeathBringer() { super(); }
    public Id183AarrinTheDeathBringer(UnitPermanentImprovements unitPermanentImprovements) { super(unitPermanentImprovements); }

    @Override
    public void initiateUnitParameters() {

        id = 183;
        nameRU = "Эаррин несущий смерть";
        nameEN = "Aarrin the death bringer";

        portraitPath = "units/Id183AarrinTheDeathBringer.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";

        groanPath = "sounds/groan/humanMale10.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.Hero;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 45;
        baseHitPoints = 60;

        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        // AnyUnit scope with six targets lets this attack reach far more units than the one-target
        // NearestUnits attacks of the elf warriors that follow.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements unitPermanentImprovements) { }

}
