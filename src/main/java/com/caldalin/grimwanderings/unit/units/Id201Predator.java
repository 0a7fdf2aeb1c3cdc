/*
 * Defines a level 5 elven archer whose stats are set in initiateUnitParameters. Its only promotion
 * candidate is the Exterminator. Of its two constructors, one forwards a UnitPermanentImprovements
 * object to Unit. fillPromotionParty reuses that same object when it builds the next unit, so
 * permanent bonuses follow the unit along its promotion path.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id201Predator extends Unit{
    public Id201Predator() {
        super();
    }

    public Id201Predator(UnitPermanentImprovements bonuses) {
        super(bonuses);
    }

    /**
     * Both attacks share the same damage, accuracy, source and single-target scope, so a change to
     * one attack should be matched in the other or they will drift apart.
     */
    @Override
    public void initiateUnitParameters() {
        id = 201;
        nameRU = "Хищник";
        nameEN = "Predator";
        descriptionRU = "Те немногие которые носят титул хищник " +
                "элита эльфийских лучников. Если  волей случая появишься " +
                "в его лесной чаще, знай он хищник , а ты его жертва";
        descriptionEN = "Those few who bear the title of Predator are" +
                " the elite of the elven archers. If you " +
                "spot one, you should know you are the prey";

        promotionTiers = 6;

        portraitPath = "units/Id201Predator.jpg";
        attackOneImagePath = "unitActions/arrow3.png";
        attackTwoImagePath = "unitActions/arrow3.png";
        groanPath = "sounds/groan/humanMale10.mp3";
        attackOneSoundPath = "sounds/action/arrow4.mp3";
        attackTwoSoundPath = "sounds/action/arrow4.mp3";
        attackOneHitPath = "sounds/hit/arrow4.mp3";
        attackTwoHitPath = "sounds/hit/arrow4.mp3";
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2535;
        baseInitiative = 60;
        baseHitPoints = 140;

        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 55;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 1;

        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = -0.2f;

        // Runs last so that it reads the base values assigned above. Moving it earlier would make
        // it work from whatever the fields held before.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements bonuses) {
        // Passes on the caller's bonuses rather than a fresh set, and appends to the given list
        // without clearing it.
        party.add(new Id202Exterminator(bonuses));
    }
}
