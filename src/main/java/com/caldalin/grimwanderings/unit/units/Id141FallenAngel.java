/*
 * Defines a playable level-4 undead warrior with a single physical attack of 100 base damage, plus
 * the two units it promotes into. initiateUnitParameters sets the inherited fields and then calls
 * refreshCurrentParameters(true). fillPromotionParty appends Life stealer and Lord of Darkness
 * units built from the caller's permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id141FallenAngel extends Unit {
    public Id141FallenAngel() {
    }

    public Id141FallenAngel(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 141;

        nameRU = "Падший ангел";
        nameEN = "Fallen Angel";
        descriptionRU = "Падший и возрождённый. Знай, если на тебя пала тень от его крыла - ты уже мёртв";
        descriptionEN = "Angels who have fallen and been reborn. When the shadow of their wings pass over you, you know the end has come";
        promotionTiers = 5;
        portraitPath = "units/Id141FallenAngel.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/undead15.mp3";
        attackOneSoundPath = "sounds/action/swing7.mp3";
        attackOneHitPath = "sounds/hit/hack10.mp3";
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1650;
        baseInitiative = 50;
        baseHitPoints = 260;
        baseDeathResist = 0.15f;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The reputation threshold multiplier is -1 here, the opposite sign to the 1 used by
        // Wraithguard and Deadly ties, while the discount stays at 0.2.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);
    }

    /**
     * Appends in a fixed order, Life stealer then Lord of Darkness, without clearing the list
     * first, so repeated calls add repeated pairs.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> currentPromotionParty, UnitPermanentImprovements permanentImprovements) {
        currentPromotionParty.add(new Id144LifeStealer(permanentImprovements));
        currentPromotionParty.add(new Id145LordOfDarkness(permanentImprovements));
    }
}
