/*
 * Configures a level 4 barbarian archer with one ranged physical attack and a base physical
 * resist. It writes inherited Unit fields and then calls refreshCurrentParameters(true). Its
 * promotion method adds no units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id321FeralArcher extends Unit {

    public Id321FeralArcher() {
    }

    public Id321FeralArcher(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 321;
        nameRU = "Дикий лучник";
        nameEN = "Feral archer";
        descriptionRU = "Варвары предпочитают ближний бой, но для охоты и осады замков им приходится брать в руки луки. Их выстрелы опасней чем выстрелы самых опытных лучников";
        descriptionEN = "Though barbarians prefer close combat, hunting and assaulting fortified positions demand range. Their heavy greatbows are deadly, to say the least";

        portraitPath = "units/Id321FeralArcher.jpg";
        attackOneImagePath = "unitActions/arrow2.png";

        groanPath = "sounds/groan/humanMale5.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow3.mp3";

        race = Race.Barbarian;
        type = Type.Neutral;

        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;

        nextLevelExperience = 1525;
        baseInitiative = 40;
        baseHitPoints = 140;
        // No other unit here sets a base resist. This one is 0.3f against physical damage.
        basePhysicalDamageResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit scope replaces the NearestUnits used by the barbarian melee units. It pairs with
        // the highest attack-one damage of these barbarians, 80, but only 140 hit points.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so the caller's list is unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
