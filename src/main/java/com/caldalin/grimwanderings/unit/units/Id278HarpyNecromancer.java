/*
 * Sets up a neutral harpy mage whose single death-source attack allows up to six targets, by
 * assigning fixed base stats, texts and asset paths to inherited Unit fields.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id278HarpyNecromancer extends Unit{
    public Id278HarpyNecromancer(){}

    /**
     * Passes the permanent improvements to the Unit constructor; the empty constructor above uses
     * Unit's no-argument constructor instead.
     */
    public Id278HarpyNecromancer(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 278;

        nameRU = "Гарпия некромант";
        nameEN = "Harpy necromancer";

        descriptionRU = "Некоторым гарпия тёмные силы даруют силу смерти и защиту от неё";
        descriptionEN = "The dark forces give the power of death to some harpies";

        portraitPath = "units/Id278HarpyNecromancer.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";

        groanPath = "sounds/groan/humanMale10.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Harpy;
        type = Type.Neutral;

        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 105;

        baseInitiative = 60;

        baseHitPoints = 35;

        // This is the only resistance set for this unit; every other resistance keeps whatever
        // value Unit gives it.
        baseDeathResist = 0.6f;

        attackOne = true;
        baseAttackOneDamage = 10;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        // Six targets with Scope.AnyUnit, where the level-1 archers and the healer in this set use
        // a single target.
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
