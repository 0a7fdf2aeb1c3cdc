/*
 * Defines unit id 101, a level-4, size-1 human warrior and regular unit. Its single-target attack
 * deals physical rather than divine damage. It has slightly more hit points than id 100 and needs
 * slightly less experience to level. Unlike ids 100, 102 and 103, it offers promotion targets: id
 * 104 and id 105, both built with the same permanent improvements passed in by the caller. Its
 * no-argument constructor serves the reflective lookup in UnitUtilities.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id101DarkPaladin extends Unit {

    public Id101DarkPaladin() {
        super();
    }

    /**
     * This constructor is used when the unit is created as a promotion result, carrying the
     * caller's permanent improvements over.
     */
    public Id101DarkPaladin(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 101;
        nameRU = "Темный паладин";
        nameEN = "Dark paladin";
        descriptionRU = "Паладины, павшие в порок или поддавшиеся тьме. Они предали церковь, Бога, свой народ ради силы могущества, которую обещала им тьма";
        descriptionEN = "Paladins who succomb to temptation and easy power have turned away from the grace of God";
        promotionTiers = 5;
        portraitPath = "units/Id101DarkPaladin.jpg";
        attackOneImagePath = "unitActions/bigSword2.png";
        groanPath = "sounds/groan/humanMale8.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing7.mp3";
        attackOneHitPath = "sounds/hit/massiveHack7.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1590;
        baseInitiative = 50;
        baseHitPoints = 240;
        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Only the reputation discount threshold and the discount are changed; the reputation
        // multiplier keeps Unit's value.
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = 0.20f;

        // Runs after all base stats are set, so that it sees their final values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsToAssign, UnitPermanentImprovements unitPermanentImprovements) {
        unitsToAssign.add(new Id104DarkOverlord(unitPermanentImprovements));
        unitsToAssign.add(new Id105EnvoyOfChaos(unitPermanentImprovements));

    }

}
