/*
 * Sets up a level 4 Naga archer with one ranged physical attack against any unit, then recomputes
 * its current stats. Its promotion hook appends a new Id399NagaBowMaster built from the same
 * improvements, so the two classes form a chain: level 4 to 5, damage 65 to 90 and hit points 115
 * to 140, with initiative held at 65.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id398NagaSkilledArcher extends Unit {
    public Id398NagaSkilledArcher() {
    }
    public Id398NagaSkilledArcher(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 398;
        nameRU = "Нага искусный стрелок";
        nameEN = "Naga skilled archer";
        descriptionRU = "Наги по природе хорошие стрелки и после недолгой тренировки, могут сравнится с профессиональными людьми лучниками";
        descriptionEN = "Nagas are naturally very dextrous. They can master archery much more quickly than other races";
        promotionTiers = 2;
        portraitPath = "units/Id398NagaSkilledArcher.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/humanFemale5.mp3";
        attackOneSoundPath = "sounds/action/arrow2.mp3";
        attackOneHitPath = "sounds/hit/arrow4.mp3";

        race = Race.Naga;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1685;
        baseInitiative = 65;
        baseHitPoints = 115;

        attackOne = true;
        baseAttackOneDamage = 65;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Must follow every base assignment so the recomputation sees this unit's values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> playerHeroParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The promoted unit is built with this same improvements object, not a fresh one.
        playerHeroParty.add(new Id399NagaBowMaster(unitPermanentImprovements));
    }
}
