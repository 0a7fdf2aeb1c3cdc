/*
 * Defines the pervert harpy, id 275, the last step of the harpy chain that starts at the scout,
 * carrying the highest harpy stats here. initiateUnitParameters sets them and ends with
 * refreshCurrentParameters(true), while the empty fillPromotionParty ends the chain by adding
 * nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id275PervertHarpy extends Unit {
    public Id275PervertHarpy() {
    }

    public Id275PervertHarpy(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 275;

        nameRU = "Извращенная гарпия";
        nameEN = "Pervert harpy";

        descriptionRU = "Извращенные гарпий это те гарпий, которые убили сотни живых существ и за это тёмные силы дают им мощь";
        descriptionEN = "Sadistic harpies who have killed hundreds, the dark lords grant them great power";

        promotionTiers = 3;

        portraitPath = "units/Id275PervertHarpy.jpg";
        attackOneImagePath = "unitActions/claw1.png";

        groanPath = "sounds/groan/humanFemale9.mp3";
        attackOneSoundPath = "sounds/action/swing9.mp3";

        attackOneHitPath = "sounds/hit/hack13.mp3";

        race = Race.Harpy;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 2;
        subLevel = 1;
        // 490 experience to the next level, almost five times the Vicious harpy's 100.
        nextLevelExperience = 490;

        baseInitiative = 60;
        baseHitPoints = 130;

        attackOne = true;    //Is basic attack available
        // 50 damage doubles the Vicious harpy's 25, while initiative stays at 60 across all three
        // harpy warriors.
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Empty body: nothing is added, so the chain of promotions stops at this unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements promotionParamUnitPermanentImprovements) {
    }
}
