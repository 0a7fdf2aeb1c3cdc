/*
 * Defines the Scout, the level-1 archer at the start of a promotion chain. initiateUnitParameters
 * sets its fixed values and ends with refreshCurrentParameters(true), while fillPromotionParty
 * offers Id107Pathfinder as its only next step. Only the first attack is configured; no attackTwo
 * field is assigned.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id106Scout extends Unit {

    public Id106Scout() {
    }

    public Id106Scout(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 106;
        nameRU = "Разведчик";
        nameEN = "Scout";
        descriptionRU = "Разведчики неопытные стрелки, которые только поступили на службу";
        descriptionEN = "Scouts are fresh recruits more suited to observation than archery";
        promotionTiers = 5;

        portraitPath = "units/Id106Scout.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/humanMale13.mp3";
        attackOneSoundPath = "sounds/action/arrow3.mp3";
        attackOneHitPath = "sounds/hit/arrow2.mp3";

        race = Race.Human;

        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 110;
        baseInitiative = 60;
        // With 45 hit points and 25 damage, this is the weakest unit across these files.
        baseHitPoints = 45;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // The archer-class units here use Scope.AnyUnit where the warriors use NearestUnits.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Passes along the same improvements object the caller supplied.
        promotionParty.add(new Id107Pathfinder(unitPermanentImprovements));
    }
}
