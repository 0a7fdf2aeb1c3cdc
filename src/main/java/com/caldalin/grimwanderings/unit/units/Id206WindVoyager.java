/*
 * Defines the level 3 elven air mage, the second choice the Magus offers next to the Druid.
 * Compared with the Druid it has 90 hit points instead of 95. It keeps the same 45 damage and six
 * targets, with the source switched from earth to air. Its promotions lead to two other units
 * built with the caller's bonuses.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id206WindVoyager extends Unit{
    public Id206WindVoyager() {
        super();
    }

    public Id206WindVoyager(UnitPermanentImprovements bonuses) {
        super(bonuses);
    }

    @Override
    public void initiateUnitParameters() {
        id = 206;
        nameRU = "Покоритель ветра";
        nameEN = "Wind voyager";
        descriptionRU = "Когда маги эльфов больше познают стихию воздуха," +
                " то через годы тренировок им не составит труда управлять стихией ветра";
        descriptionEN = "Elven mages who have commited years of study to elemental " +
                "air. They control the winds as easily as one speaks";

        promotionTiers = 5;

        portraitPath = "units/Id206WindVoyager.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/humanMale2.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1045;
        baseInitiative = 45;
        baseHitPoints = 90;

        // Air is the only resistance set here.
        baseAirResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Must stay after the assignments above so that the refresh uses them.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements bonuses) {
        // Drottar is appended before Son of the Storm, which fixes their order in the list.
        party.add(new Id209Drottar(bonuses));
        party.add(new Id210SonOfTheStorm(bonuses));
    }
}
