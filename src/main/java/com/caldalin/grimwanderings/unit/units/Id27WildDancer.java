/*
 * Defines a playable orc mage that buffs damage instead of attacking, and names Id28SpiritSpeaker
 * as its promotion in fillPromotionParty.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id27WildDancer extends Unit {

    public Id27WildDancer(){}

    /**
     * Passes the improvements to Unit; fillPromotionParty receives its own improvements argument
     * and forwards that one.
     */
    public Id27WildDancer(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 27;

        nameRU = "Дикий танцор";
        nameEN = "Wild dancer";

        descriptionRU = "Дикие танцоры вводят своими движениями войска в боевой транс, пробуждая в них первобытную ярость";
        descriptionEN = "Wild Dancers use rhythm and movement to induce a battle trance. This primevil rage is a wonder to behold";

        promotionTiers = 4;

        portraitPath = "units/Id27WildDancer.jpg";
        supportOneImagePath = "unitActions/increaseDamage1.png";

        groanPath = "sounds/groan/orc2.mp3";
        supportOneSoundPath = "sounds/action/increaseDamage1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Orc;
        type = Type.Playable;

        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        baseInitiative = 70;

        baseHitPoints = 60;

        // No attackOne fields are set here, so the support action is the only action this method
        // configures; its effect is the damage increase below.
        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        damageIncrease = true;
        damageIncreaseAmount = 0.25f;
        damageIncreaseDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends one promotion candidate built with the same improvements argument; the list is
        // added to, not cleared, so entries the caller already put there stay.
        unitPromotionTiers.add(new Id28SpiritSpeaker(unitPermanentImprovements));
    }
}
