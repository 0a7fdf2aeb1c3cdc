/*
 * Defines the Werewolf Encourager, the promoted form of Id302WerewolfInspirer, with no further
 * promotion. Its support slot carries the Inspirer's two buffs but reaches six targets instead of
 * one, with a smaller initiative amount and durations of 1 instead of 10. initiateUnitParameters
 * ends with refreshCurrentParameters after all assignments.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id303WerewolfEncourager extends Unit {

    public Id303WerewolfEncourager() {
        super();
    }

    public Id303WerewolfEncourager(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    /**
     * Empty, so the Inspirer line ends at this unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
    }

    @Override
    public void initiateUnitParameters() {

        id = 303;
        nameRU = "Покровитель оборотней";
        nameEN = "Werewolf encourager";
        promotionTiers = 2;

        portraitPath = "units/Id303WerewolfEncourager.jpg";
        supportOneImagePath = "unitActions/increaseInitiative1.png";

        groanPath = "sounds/groan/werewolf3.mp3";
        supportOneSoundPath = "sounds/action/increaseInitiative1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Werewolf;
        type = Type.Neutral;

        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1005;
        baseInitiative = 70;
        baseHitPoints = 130;

        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        // Six targets with Scope.AnyUnit, against one for the Inspirer.
        supportOneNumberOfTargets = 6;
        accuracyIncrease = true;
        accuracyIncreaseAmount = 0.15f;
        accuracyIncreaseDuration = 1;

        initiativeIncrease = true;
        // 0.15 here against 0.25 for the Inspirer, while the accuracy amount stays at 0.15 in
        // both.
        initiativeIncreaseAmount = 0.15f;
        initiativeIncreaseDuration = 1;

        // Kept last so it runs on the buff values set above.
        refreshCurrentParameters(true);

    }
}
