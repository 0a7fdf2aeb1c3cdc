/*
 * Defines the level 3 human Mage unit with id 118. initiateUnitParameters fills the inherited base
 * fields with names, asset paths, classification and combat stats, and then calls
 * refreshCurrentParameters(true). fillPromotionParty offers Id120Mage as its only promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id118Wizard extends Unit {
    public Id118Wizard(){}

    /**
     * Hands the permanent improvements to Unit's matching constructor, while the no-argument
     * constructor above runs Unit's default constructor instead.
     */
    public Id118Wizard( UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }
    @Override
    public void initiateUnitParameters() {
        id= 118;

        nameRU="Волшебник";
        nameEN="Wizard";
        descriptionRU="Они изучили всё, что было возможно в стенах королевской библиотеки, и способны на достаточно сильную магию";
        descriptionEN="Though the royal library is vast, Wizards have combed through every shelf. They are capable of great feats of arcane mastery";

        promotionTiers = 5;

        portraitPath="units/Id118Wizard.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/humanMale12.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race=Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType=Unit.UnitType.RegularUnit;

        size=1;
        level=3;
        subLevel = 1;
        nextLevelExperience = 1090;
        baseInitiative=40;
        baseHitPoints=95;
        baseAirResist=0.3f;
        attackOne=true;
        baseAttackOneDamage =45;
        attackOneAccuracy=0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        // One Air attack with AnyUnit scope reaches up to six targets; its promotion, Id120Mage,
        // splits this into a single-target attackOne and a six-target attackTwo.
        attackOneNumberOfTargets = 6;

        // Kept after every assignment so it works from the final base values set above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The same improvements object is passed on to the new candidate, which the caller
        // receives through the list it supplied.
        promotionParty.add(new Id120Mage( unitPermanentImprovements));
    }
}
