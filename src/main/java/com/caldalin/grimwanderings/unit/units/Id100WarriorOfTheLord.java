/*
 * Defines unit id 100, a level-4, size-1 human warrior and regular unit with one single-target
 * divine-damage attack. Its no-argument constructor is the one that UnitUtilities finds by
 * reflection. The other constructor takes permanent improvements, which is how promotion lists
 * elsewhere build units. initiateUnitParameters sets the base stats and the promotion-cost tweaks,
 * then calls refreshCurrentParameters(true) once they are all in place.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id100WarriorOfTheLord extends Unit {

    /**
     * Required by UnitUtilities, which calls getConstructor() with no arguments and would fail for
     * this class without it.
     */
    public Id100WarriorOfTheLord() {
        super();
    }

    public Id100WarriorOfTheLord(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 100;
        nameRU = "Воин господа";
        nameEN = "Warrior of the Lord";
        descriptionRU = "Его молитвы были услышаны, его выбрали из сотен паладинов. Сам Бог явился к ним и наделил силой света, дабы вершить Его волю";
        descriptionEN = "His prayers were heard, he was chosen from hundreds of paladins. God himself appeared to them and endowed them with the power of light, in order to accomplish His will";
        promotionTiers = 5;
        portraitPath = "units/Id100WarriorOfTheLord.jpg";
        attackOneImagePath = "unitActions/bigSwordDivine2.png";
        groanPath = "sounds/groan/humanMale7.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing6.mp3";
        attackOneHitPath = "sounds/hit/massiveHack6.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1605;
        baseInitiative = 50;
        baseHitPoints = 225;
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Only these three promotion-cost fields are set here; every other promotionCosts field
        // keeps whatever value Unit gives it.
        promotionCosts.reputationMultiplier = -0.20f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1f;
        promotionCosts.reputationDiscount = 0.25f;

        // Called last so that it runs after every base value above has been assigned.
        refreshCurrentParameters(true);
    }

    /**
     * Left empty, so this unit offers no promotion targets.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsToAssign, UnitPermanentImprovements unitPermanentImprovements) {

    }

}
