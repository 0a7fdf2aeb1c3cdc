/*
 * Defines the Axe thrower, an orc level-3 archer. initiateUnitParameters fills the inherited Unit
 * fields with stats, paths and fame-based promotion costs, then calls
 * refreshCurrentParameters(true). It has two attacks with identical damage, accuracy, source,
 * scope and target count, and the two share image and sound paths. fillPromotionParty offers a
 * single next step, the Berserker, built with the given improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id20AxeThrower extends Unit {

    public Id20AxeThrower() {
    }

    public Id20AxeThrower(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 20;
        nameRU = "Метатель топоров";
        nameEN = "Axe thrower";
        descriptionRU = "Загонщики, пережившие несколько боев, и убившие несколько врагов поднимаются чуть выше в иерархии, и теперь стоят за рядами пеших воинов, метая в строй боевые топоры, нанося ужасные раны";
        descriptionEN = "Beaters who surviv several skirmishes and kill several enemies rise a little higher in the Orcish hierarchy. They now stand behind rows of foot soldiers, slinging heavy battle axes, inflicting terrible wounds";
        promotionTiers = 5;
        portraitPath = "units/" + "Id20AxeThrower.jpg";
        attackOneImagePath = "unitActions/throwingAxe2.png";
        // Both attacks point at the same image, action sound and hit sound files, so changing how
        // one attack looks or sounds means editing both sets of paths.
        attackTwoImagePath = "unitActions/throwingAxe2.png";
        groanPath = "sounds/groan/orc19.mp3";
        attackOneSoundPath = "sounds/action/throw1.mp3";
        attackTwoSoundPath = "sounds/action/throw1.mp3";
        attackOneHitPath = "sounds/hit/hack11.mp3";
        attackTwoHitPath = "sounds/hit/hack11.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 910;

        baseInitiative = 55;
        baseHitPoints = 110;

        attackOne = true;
        baseAttackOneDamage = 35;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // The second attack repeats the first: 35 physical damage at 0.8 accuracy with scope
        // AnyUnit and one target. Only the second attack also has attackTwoNewTarget set.
        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 35;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.AnyUnit;
        attackTwoNumberOfTargets = 1;

        // The ratios are written as thousandths: 1000f/1000f gives a threshold multiplier of 1.0,
        // and 200f/1000f gives a fame discount of 0.2.
        promotionCosts.fameDiscountThresholdMultiplier = 1000f / 1000f;
        promotionCosts.fameDiscount = 200f / 1000f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty,
            UnitPermanentImprovements unitPermanentImprovements) {

        promotionParty.add(new Id24Berserker(unitPermanentImprovements));
    }

}
