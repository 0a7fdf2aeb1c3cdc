/*
 * Defines a level 2 orc support mage that sets no attack fields. Its one support action applies a
 * damage increase to a single target of any scope. Unlike the neutral units beside it, its type is
 * Playable. It carries Russian and English descriptions and offers three promotion candidates
 * instead of one.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id28SpiritSpeaker extends Unit {

    public Id28SpiritSpeaker() {
    }

    public Id28SpiritSpeaker(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 28;
        nameRU = "Говорящий с духами";
        nameEN = "Spirit speaker";
        descriptionRU = "Одно правильное предсказание может поднять боевой дух всего войска, а неправильные предсказания" +
                " делают только те, кто хочет лишиться головы от топора вождя";
        descriptionEN = "True prophesy can raise the spirits of a tribal army, incorrect ones are often" +
                " rewarded with the warlord's axe. To the back of the neck";
        promotionTiers = 4;
        portraitPath = "units/Id28SpiritSpeaker.jpg";
        supportOneImagePath = "unitActions/increaseDamage1.png";
        groanPath = "sounds/groan/orc3.mp3";
        supportOneSoundPath = "sounds/action/increaseDamage1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 455;
        baseInitiative = 70;
        baseHitPoints = 90;
        supportOne = true;
        // Accuracy of 0.99 for the support, against the 0.8 used for the attacks of the
        // neighbouring units.
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        damageIncrease = true;
        // Amount 0.5 with a duration of 1, the same duration value Bane sets for its damage
        // reduction.
        damageIncreaseAmount = 0.5f;
        damageIncreaseDuration = 1;
        refreshCurrentParameters(true);
    }

    /**
     * Adds three candidates in a fixed order, all built with the same improvements object. Any
     * caller that reads the list by index depends on that order.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
        party.add(new Id29Recluse(permanentImprovements));
        party.add(new Id30Alchemist(permanentImprovements));
        party.add(new Id31SpiritualShaman(permanentImprovements));
    }
}
