/*
 * Defines a level 4 neutral naga warrior with two identical physical attacks, each against one
 * nearest unit for 50 base damage. Each attack has a 0.25 critical chance and a 1.5 critical
 * multiplier. initiateUnitParameters sets both attacks and the shared assets, then calls
 * refreshCurrentParameters(true). fillPromotionParty offers Id395NagaCrusher, built with the same
 * improvements argument.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id394NagaWarrior extends Unit{

    public Id394NagaWarrior() {
        super();
    }

    public Id394NagaWarrior(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void initiateUnitParameters() {
        this.id = 394;
        this.nameRU = "Нага воин";
        this.nameEN = "Naga warrior";
        this.descriptionRU = "Наги, несмотря на то что живут в воде, хорошо сражаются на суше. " +
                "Они способны быстро атаковать врагов ударяя по слабым местам";
        this.descriptionEN = "Nagas, despite the fact that they live in the water, fight well on land. " +
                "They are able to quickly attack enemies by exploiting weak spots";
        this.promotionTiers = 2;
        this.portraitPath = "units/Id394NagaWarrior.jpg";
        this.attackOneImagePath = "unitActions/sword2.png";
        // The second attack reuses the image, swing sound and hit sound of the first, so the two
        // strikes look and sound alike.
        this.attackTwoImagePath = "unitActions/sword2.png";
        this.groanPath = "sounds/groan/humanFemale3.mp3";
        this.attackOneSoundPath = "sounds/action/swing21.mp3";
        this.attackTwoSoundPath = "sounds/action/swing21.mp3";
        this.attackOneHitPath = "sounds/hit/hack17.mp3";
        this.attackTwoHitPath = "sounds/hit/hack17.mp3";
        this.race = Race.Naga;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 1640;
        this.baseInitiative = 55;
        this.baseHitPoints = 230;
        this.attackOne = true;
        this.baseAttackOneDamage = 50;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // If the multiplier scales the base damage, a critical hit on 50 comes to 75. It happens
        // on about one strike in four at a 0.25 chance.
        this.attackOneCriticalHitChance = 0.25f;
        this.attackOneCriticalHitMultiplier = 1.5f;
        this.attackTwo = true;
        // The second attack's targeting is set separately, though here it mirrors the first:
        // NearestUnits and 1 target.
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 50;
        this.attackTwoAccuracy = 0.8f;
        this.attackTwoSource = AttackSource.PhysicalDamage;
        this.attackTwoScope = Scope.NearestUnits;
        this.attackTwoNumberOfTargets = 1;
        this.attackTwoCriticalHitChance = 0.25f;
        // The critical chance and multiplier copy attack one's, so either strike can land a
        // critical with the same odds.
        this.attackTwoCriticalHitMultiplier = 1.5f;
        // Runs after both attacks and their critical values are in place.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The only candidate is the crusher, and its own fillPromotionParty adds nothing.
        promotionParty.add(new Id395NagaCrusher(unitPermanentImprovements));
    }

}
