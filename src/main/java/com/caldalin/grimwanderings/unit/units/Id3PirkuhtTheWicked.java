/*
 * Defines an Orc mage hero, the only UnitType.Hero among these units, starting at level 1 with 100
 * experience to the next level. Its one attack deals Death damage to up to six targets under
 * AnyUnit scope, and its promotion hook adds nothing. No promotionTiers is assigned, so that field
 * keeps whatever value Unit gives it.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id3PirkuhtTheWicked extends Unit {
    public Id3PirkuhtTheWicked() {
    }
    public Id3PirkuhtTheWicked(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 3;
        nameRU = "Пиркутх безнравственный";
        nameEN = "Pirkuht the wicked";
        descriptionRU = "Много лет назад был изгнан из племени, смог стать учеником могущественного лича, и теперь вернулся под командование уфтханга дабы нести смерть";
        descriptionEN = "Exiled from the tribes, he found himself in service to a lich. Years later he has returned in service of Ufthang, spreading death";
        portraitPath = "units/Id3PirkuhtTheWicked.jpg";
        attackOneImagePath = "unitActions/magicDeath1.png";
        groanPath = "sounds/groan/orc2.mp3";
        attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.Hero;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 40;
        baseHitPoints = 80;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        // Six targets, as on the Naga sea casters, against the single target of the archers and
        // fighters.
        attackOneNumberOfTargets = 6;

        // Runs after the hero's base values are in place so the recomputation uses them.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> playerHeroParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
