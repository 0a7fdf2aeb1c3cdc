/*
 * Defines a level 1 archer unit of the HumansElfs race. initiateUnitParameters fills the base
 * fields inherited from Unit and then calls refreshCurrentParameters(true). fillPromotionParty
 * offers a single promotion candidate, built with the same improvements object it is given.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id286Ranger extends Unit {

    public Id286Ranger() {
    }

    /**
     * Hands the improvements object straight to the Unit constructor, while the no-argument
     * constructor above passes none.
     */
    public Id286Ranger(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 286;
        nameRU = "Рейнджер";
        nameEN = "Ranger";
        promotionTiers = 3;
        portraitPath = "units/Id286Ranger.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/humanFemale7.mp3";
        attackOneSoundPath = "sounds/action/arrow2.mp3";
        attackOneHitPath = "sounds/hit/arrow5.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 60;
        baseHitPoints = 50;
        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        // Runs last, after every base value above is assigned, such as the 50 hit points and the
        // 25 damage.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
        party.add(new Id287Slayer(permanentImprovements));
    }
}
