/*
 * Defines the level-3 Shadow branch of the undead fear line, reached from the Ghost. It keeps a
 * single-target Death attack with fearAccuracy 1f and 125 hit points, and unlike the Apparition
 * branch it adds a fame-based promotion discount. refreshCurrentParameters(true) is called last,
 * and fillPromotionParty offers Angry spirit and Chill as the next tier.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id148Shadow extends Unit {

    public Id148Shadow() {}
    public Id148Shadow(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 148; nameRU = "Тень"; nameEN = "Shadow";
        descriptionRU = "Приведения слившиеся с самой тьмой, даже самый храбрый воин не устоит перед этой силой"; descriptionEN = "Ghosts merged with Darkness itself, even the bravest warrior can not resist their force";
        promotionTiers = 4;
        portraitPath = "units/Id148Shadow.jpg";
        attackOneImagePath = "unitActions/fear1.png";
        groanPath = "sounds/groan/undead22.mp3";
        attackOneSoundPath = "sounds/action/fear1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Undead; type = Type.Playable; unitClass = UnitClass.Archer; unitType = UnitType.RegularUnit;
        size = 1; level = 3; subLevel = 1; nextLevelExperience = 1100; baseInitiative = 20; baseHitPoints = 125;
        baseDeathResist = 0.4f;
        attackOne = true; attackOneAccuracy = 0.70f;attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        fear = true; fearAccuracy = 1f; fearDuration = 1;
        // Sets both the fame threshold multiplier and the discount amount; the Lord of darkness
        // and Chill use the reputation pair of fields instead.
        promotionCosts.fameDiscountThresholdMultiplier = 1f; promotionCosts.fameDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> inputParty, UnitPermanentImprovements inputUnitPermanentImprovements) {
        // Angry spirit is added before Chill, both sharing the caller's improvements object.
        inputParty.add(new Id150AngrySpirit(inputUnitPermanentImprovements));
        inputParty.add(new Id151Chill(inputUnitPermanentImprovements));
    }
}
