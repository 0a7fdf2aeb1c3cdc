/*
 * Defines the neutral goblin boar rider, id 271, a level 1 Giant-class unit of size 2 with a
 * single physical attack. Its stats are fixed in initiateUnitParameters, which finishes with
 * refreshCurrentParameters(true), and fillPromotionParty adds no promotion target.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id271GoblinBoarRider extends Unit {
    public Id271GoblinBoarRider() {
    }

    public Id271GoblinBoarRider(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters(){
        id = 271;

        nameRU = "Гоблин всадник";
        nameEN = "Goblin boar rider";

        descriptionRU = "Некоторые гоблины приручают кабанов и оседлывают их. С копьём в руках они прорываются сквозь ряды врагов";
        descriptionEN = "Some goblins tame the boars and ride them. With a spear in their hands "+
                        "they break through the ranks of enemies";

        portraitPath = "units/Id271GoblinBoarRider.jpg";
        attackOneImagePath = "unitActions/spear1.png";

        groanPath = "sounds/groan/goblin13.mp3";
        attackOneSoundPath = "sounds/action/swing24.mp3";

        attackOneHitPath = "sounds/hit/hack10.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;

        level = 1;
        subLevel = 1;
        nextLevelExperience = 160;

        baseInitiative = 55;
        // 170 hit points against 45 damage make it the sturdiest level 1 unit here; the level 1
        // Vicious harpy has 90 and 25.
        baseHitPoints = 170;

        attackOne = true;    //Is basic attack available
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Scope.NearestUnits is shared with the harpy warriors, while both Archer-class units here
        // use Scope.AnyUnit.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * Leaves promotionParty unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements promotionParamUnitPermanentImprovements) {

    }
}
