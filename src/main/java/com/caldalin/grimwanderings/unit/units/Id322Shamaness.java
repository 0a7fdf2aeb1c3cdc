/*
 * Configures a level 3 barbarian support unit whose single support action applies two buffs at
 * once, damage and accuracy, to one target. Fields go into inherited Unit state, and
 * refreshCurrentParameters(true) runs after them. Promotion adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id322Shamaness extends Unit {

    public Id322Shamaness() {
    }

    public Id322Shamaness(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 322;
        nameRU = "Шаманка";
        nameEN = "Shamaness";
        descriptionRU = "Как и многие живые существа варвары способны иметь магические способности. Шаманками с помощью магии увеличивают силу и точность союзников";
        descriptionEN = "Like many living creatures, barbarians are able to have magical abilities. Shamanesses magically increase the strength and accuracy of allies";

        portraitPath = "units/Id322Shamaness.jpg";
        supportOneImagePath = "unitActions/increaseDamage1.png";

        groanPath = "sounds/groan/humanFemale5.mp3";
        supportOneSoundPath = "sounds/action/increaseDamage1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Barbarian;
        type = Type.Neutral;

        unitClass = UnitClass.Support;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;

        nextLevelExperience = 1090;
        baseInitiative = 70;
        baseHitPoints = 120;

        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        // One target per cast, compared with six for Id31SpiritualShaman's damage buff.
        supportOneNumberOfTargets = 1;

        // Each buff has its own flag, amount and duration: damage 0.5f and accuracy 0.2f, both
        // lasting 10. Changing one leaves the other untouched.
        damageIncrease = true;
        damageIncreaseAmount = 0.5f;
        damageIncreaseDuration = 10;

        accuracyIncrease = true;
        accuracyIncreaseAmount = 0.2f;
        accuracyIncreaseDuration = 10;

        refreshCurrentParameters(true);
    }

    /**
     * Empty body, so no successor is added to the caller's list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
