/*
 * Builds a level-1 lizardman ranged fighter by assigning fixed values to fields inherited from
 * Unit. fillPromotionParty offers Id349SpearSpecialist, which in turn offers Id350LizardmanGunner.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id348LizardmanSpearthrower extends Unit {
    public Id348LizardmanSpearthrower() {
    }

    /**
     * Passes the improvements up to Unit; fillPromotionParty reuses the same object for the unit
     * it creates.
     */
    public Id348LizardmanSpearthrower(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 348;
        nameRU = "Ящер копьеметатель";
        nameEN = "Lizardman spearthrower";

        descriptionRU = "Ящеры вместо луков используют копья, которые хорошо пробивают лёгкую и среднюю броню";
        descriptionEN = "Lizards prefer to throw spears over shoot bows. The heavy missiles punch through all but the heaviest armor";

        promotionTiers = 3;

        portraitPath = "units/Id348LizardmanSpearthrower.jpg";
        attackOneImagePath = "unitActions/javelin1.png";

        groanPath = "sounds/groan/orc23.mp3";
        attackOneSoundPath = "sounds/action/swing1.mp3";
        attackOneHitPath = "sounds/hit/hack20.mp3";

        race = Race.LizardMan;
        type = Type.Neutral;
        // Archer class, unlike the warriors earlier in this package, which goes with the AnyUnit
        // attack scope set below.
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 1;
        subLevel = 1;
        nextLevelExperience = 105;

        // At 50 it sits below the lizardman warriors' 60 but well above the Ents' 30.
        baseInitiative = 50;

        baseHitPoints = 60;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit lets the one spear target an enemy anywhere in the opposing party, where
        // NearestUnits would limit it to the closest units.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Must follow all the base assignments so the refresh reads final values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends one new Id349SpearSpecialist carrying the same improvements.
        promotionParty.add(new Id349SpearSpecialist(unitPermanentImprovements));
    }
}
