/*
 * Defines the level 1 elven mage that starts a line of promotions, with 35 hit points and a single
 * earth attack. initiateUnitParameters sets the base values and then refreshes them.
 * fillPromotionParty offers the Magus, built with the same bonuses object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id203Herbalist extends Unit{
    public Id203Herbalist() {
        super();
    }

    public Id203Herbalist(UnitPermanentImprovements bonuses) {
        super(bonuses);
    }

    @Override
    public void initiateUnitParameters() {
        id = 203;
        nameRU = "Травник";
        nameEN = "Herbalist";
        descriptionRU = "Пока еще ученик познающий силы магии. Являющийся опорой и" +
                " поддержкой для воинов и лучников";
        descriptionEN = "A mage who is attuned with the powers of magic. Herbalist's provide support for combat troops";

        promotionTiers = 5;

        portraitPath = "units/Id203Herbalist.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanMale12.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 45;
        baseHitPoints = 35;

        // Earth resistance grows along the line: 0.2 here, 0.25 for the Magus and 0.3 for the
        // Druid.
        baseEarthResist = 0.2f;

        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        // The attack reaches six targets, against one for the archers. Only the first attack is
        // configured here, with image and sound paths for that attack alone.
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements bonuses) {
        party.add(new Id204Magus(bonuses));
    }
}
