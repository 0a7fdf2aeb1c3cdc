/*
 * Defines the Werewolf Inspirer, a support unit that promotes to Id303WerewolfEncourager.
 * initiateUnitParameters switches on one support slot carrying two buffs, an accuracy increase and
 * an initiative increase, then calls refreshCurrentParameters. Both units of this pair set
 * promotionTiers to 2, where the fire chain uses 3.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id302WerewolfInspirer extends Unit {

    public Id302WerewolfInspirer() {
        super();
    }

    public Id302WerewolfInspirer(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {

        // Creates the Encourager with the same improvements object this call receives.
        party.add(new Id303WerewolfEncourager(improvements));
    }

    @Override
    public void initiateUnitParameters() {

        id = 302;
        nameRU = "Оборотень вдохновитель";
        nameEN = "Werewolf inspirer";
        promotionTiers = 2;

        portraitPath = "units/Id302WerewolfInspirer.jpg";
        // The image and sound paths name only the initiative effect, although the same slot also
        // raises accuracy.
        supportOneImagePath = "unitActions/increaseInitiative1.png";

        groanPath = "sounds/groan/werewolf2.mp3";
        supportOneSoundPath = "sounds/action/increaseInitiative1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Werewolf;
        type = Type.Neutral;

        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 460;
        baseInitiative = 70;
        baseHitPoints = 90;

        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        // One target here; the Encourager raises this to six while cutting both buff durations
        // from 10 to 1.
        supportOneNumberOfTargets = 1;
        accuracyIncrease = true;
        accuracyIncreaseAmount = 0.15f;
        accuracyIncreaseDuration = 10;

        // A second buff flag on the same supportOne slot, set alongside accuracyIncrease rather
        // than replacing it.
        initiativeIncrease = true;
        initiativeIncreaseAmount = 0.25f;
        initiativeIncreaseDuration = 10;

        refreshCurrentParameters(true);

    }
}
