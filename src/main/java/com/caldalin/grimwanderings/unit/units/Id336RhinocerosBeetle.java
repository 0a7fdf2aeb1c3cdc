/*
 * Sets up a neutral insect warrior with Russian and English descriptions and a single physical
 * melee attack on one nearest unit. Its 180 hit points are the most among the level 2 units here,
 * and it deals 55 damage. promotionTiers is not assigned and fillPromotionParty adds nothing, so
 * it names no promotion target.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id336RhinocerosBeetle extends Unit {
    @SuppressWarnings("unused")
    public Id336RhinocerosBeetle(){}
    public Id336RhinocerosBeetle(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 336;

        nameRU = "Жук носорог";
        nameEN = "Rhinoceros beetle";

        descriptionRU = "Крепкий и очень живучий жук. В основном используется как живой щит, также довольно силён и способен перетаскивать тяжелые вещи";
        descriptionEN = "Strong and tenacious, the Rhinoceros Beetle is able to pull great weights and deflect mightly blows";

        portraitPath = "units/Id336RhinocerosBeetle.jpg";
        attackOneImagePath = "unitActions/jaw1.png";

        groanPath = "sounds/groan/beetle1.mp3";
            attackOneSoundPath = "sounds/action/bite1.mp3";
            attackOneHitPath = "sounds/hit/bite1.mp3";

        race = Unit.Race.Insect;
        type = Unit.Type.Neutral;
        unitClass = Unit.UnitClass.Warrior;
        unitType = Unit.UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 465;

        // Initiative 40 sits between the medusa warriors' 50 and the medusa mages' 30.
        baseInitiative = 40;
        baseHitPoints = 180;

        attackOne = true;
            baseAttackOneDamage = 55;
            attackOneAccuracy = 0.8f;
            attackOneSource = Unit.AttackSource.PhysicalDamage;
            attackOneScope = Unit.Scope.NearestUnits;
            attackOneNumberOfTargets = 1;

        // Called only after every field above is assigned, matching the order used by the other
        // units.
        refreshCurrentParameters(true);
    }

    /**
     * Adds no unit, so the caller's list is returned unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> tierOneUnits, UnitPermanentImprovements unitPermanentImprovements){

    }
}
