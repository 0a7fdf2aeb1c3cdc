/*
 * Defines a level-2 dwarven mage unit, one of the two units that Talented's fillPromotionParty
 * adds. It has the same single-target support as Talented but a larger resist increase. Its own
 * fillPromotionParty in turn adds an Experimenter and an Advisor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id75Blacksmith extends Unit {
    public Id75Blacksmith() {
    }

    public Id75Blacksmith(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 75;

        nameRU = "Кузнец";
        nameEN = "Blacksmith";

        descriptionRU = "Кузнецы гномов знамениты своими доспехами, за полный комплект доспехов работы кузнеца - " +
                "гнома аристократы других рас готовы отдать все свои богатства";
        descriptionEN = "The most famed craftsmen in the world. Wealthy patrons would gladly give their riches " +
                "for a set of armor, but the dwarves do not trade away their secrets";

        promotionTiers = 4;

        portraitPath = "units/Id75Blacksmith.jpg";
        supportOneImagePath = "unitActions/increaseDefence1.png";

        groanPath = "sounds/groan/humanMale5.mp3";
        supportOneSoundPath = "sounds/action/increaseDefence1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;

        unitClass = UnitClass.Mage;

        unitType = UnitType.RegularUnit;

        size = 1;

        level = 2;
        subLevel = 1;

        // 540 matches the Templar, the other unit that Talented adds alongside this one.
        nextLevelExperience = 540;

        // Initiative 70 and the mage class are unchanged from Talented, while hit points rise from
        // 65 to 100.
        baseInitiative = 70;
        baseHitPoints = 100;

        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        physicalDamageResistIncrease = true;
        // 0.40f here against 0.25f on Talented and Templar, with the same duration of 1 as
        // Talented.
        physicalDamageResistIncreaseAmount = 0.40f;
        physicalDamageResistIncreaseDuration = 1;

        // Called last so that it runs after every base value above is assigned.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> subclasses, UnitPermanentImprovements permanentImprovements) {
        // Passes the same permanentImprovements to both new units, with the Experimenter added
        // before the Advisor.
        subclasses.add(new Id77Experimenter(permanentImprovements));
        subclasses.add(new Id78Advisor(permanentImprovements));
    }
}
