/*
 * Defines a level-5 orc warrior with id 12 that has a fire attack able to set burning and a
 * stronger physical bite, both against one of the nearest units. initiateUnitParameters fills
 * inherited fields, including a base fire resist and reputation-related promotionCosts fields,
 * then calls refreshCurrentParameters(true). fillPromotionParty adds nothing, so no promotion
 * follows.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id12PrisonerOfHell extends Unit
{
    public Id12PrisonerOfHell()
    {

    }

    public Id12PrisonerOfHell(Unit.UnitPermanentImprovements permanentImprovements)
    {
        super(permanentImprovements);
    }

    public void initiateUnitParameters()
    {
        id = 12;
        nameRU = "Пленник ада";
        nameEN = "Prisoner of hell";
        descriptionRU = "Сам демон заметил этого орка, его душа теперь горит в аду, а тело горит в этом мире";
        descriptionEN = "The Demon Himself noticed this orc. His soul burns in Alu as his body burns in ours";
        // promotionTiers is 6 here, one more than the 5 set by the other classes in this group.
        promotionTiers = 6;

        portraitPath = "units/Id12PrisonerOfHell.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        attackTwoImagePath = "unitActions/jaw3.png";
        
        groanPath = "sounds/groan/orc11.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackTwoSoundPath = "sounds/action/bite1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/bite2.mp3";

        race = Unit.Race.Orc;
        type = Unit.Type.Playable;
        unitClass = Unit.UnitClass.Warrior;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2355;
        baseInitiative = 45;
        baseHitPoints = 270;
        // baseFireResist is the only base resistance this class sets.
        baseFireResist = 0.35f;

        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = Unit.AttackSource.Fire;
        attackOneScope = Unit.Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Burning has its own accuracy of 0.6, lower than the 0.8 of both attacks. Its damage of
        // 40 matches attackOne's base damage, and its duration is 2.
        burning = true;
        burningAccuracy = 0.6f;
        burningDamage = 40;
        burningDuration = 2;

        attackTwo = true;
        // At 85, the physical attack's base damage is more than twice the fire attack's 40.
        baseAttackTwoDamage = 85;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = Unit.AttackSource.PhysicalDamage;
        attackTwoScope = Unit.Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        // A threshold multiplier of -1.1 and a discount of 0.3 are the largest magnitudes among
        // the reputation settings in this group.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.1f;
        promotionCosts.reputationDiscount = 0.3f;

        refreshCurrentParameters(true);
    }

    /**
     * Leaves the list unchanged; this unit has no promotion candidates.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements permanentImprovements)
    {

    }
}
