/*
 * Defines a level-1 dwarf mage hero with one Fire attack; initiateUnitParameters sets the
 * inherited Unit fields and ends with refreshCurrentParameters(true), and no promotion candidates
 * are added.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id47NoinTheWise extends Unit{
    public Id47NoinTheWise() {
    }

    public Id47NoinTheWise(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 47;
        nameRU = "Ноин мудрый";
        nameEN = "Noin the wise";

        // With id 47 this yields "units/Id47NoinTheWise.jpg".
        portraitPath = "units/Id" + id + "NoinTheWise.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";

        groanPath = "sounds/groan/humanMale3.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.Hero;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        // Initiative 35 is the lowest of the units in these files.
        baseInitiative = 35;
        baseHitPoints = 90;

        attackOne = true;
        baseAttackOneDamage = 35;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Unit.Scope.AnyUnit;
        // Six targets under AnyUnit scope; every other attack in these files has a single target.
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {

    }
}
