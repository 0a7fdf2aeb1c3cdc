/*
 * Defines a level 4 neutral insect mage with one divine attack that can strike up to six units.
 * initiateUnitParameters assigns the inherited Unit fields and finishes with
 * refreshCurrentParameters(true). fillPromotionParty adds no units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Предводитель жуков
 */
public class Id340Overmind extends Unit {

    public Id340Overmind() {
    }

    public Id340Overmind(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 340;
        nameRU = "Предводитель жуков";
        nameEN = "Overmind";

        descriptionRU = "Интеллектуальный жук, который владеет сильной магией и управляет ульем. Все жуки стараются его защищать, в основном его телохранителями являются жуки носороги";
        descriptionEN = "An intelligent beetle that commands powerful magics, it is the center of the hivemind. " +
                "Rhinoceros Beetles often guard it";

        // For id 340 this becomes units/Id340Overmind.jpg, so id must already be set.
        portraitPath = "units/Id" + id + "Overmind.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/beetle2.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Insect;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 1700;

        baseInitiative = 40;
        baseHitPoints = 125;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        // DivineDamage rather than the PhysicalDamage used by the other insects' bites here,
        // combined with AnyUnit scope and 6 targets.
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Comes after every assignment so it works on the final base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
