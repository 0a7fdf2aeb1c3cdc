/*
 * Sets up Mysterious guard, id 427, a neutral level 8 warrior of the Unique race with 2000 base
 * hit points. It combines a melee attack with a healing support action. All values are written
 * into inherited Unit fields, and the current parameters are refreshed after them. It offers no
 * promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id427MysteriousGuard extends Unit {
    public Id427MysteriousGuard() {
    }

    public Id427MysteriousGuard(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 427;
        nameRU = "Загадочный страж";
        nameEN = "Mysterious guard";
        descriptionRU = "Улавливая приступы агонии и безмерного отчаяния приходит загадочный страж. Он ненавидит когда его беспокоят. Сначала он уничтожает агрессора вызвавшего бурный всколох этих эмоций, а затем и самих пострадавших";
        descriptionEN = "This being knows only dispair. He sleeps restlessly until disturbed, whereupon he will destroy the fool who reminded him of his torments";
        portraitPath = "units/Id427MysteriousGuard.jpg";
        attackOneImagePath = "unitActions/spear3.png";
        // Support one has its own image, sound and hit paths, kept separate from the attack's
        // swing and hack assets.
        supportOneImagePath = "unitActions/heal1.png";
        groanPath = "sounds/groan/monster1.mp3";
        attackOneSoundPath = "sounds/action/swing1.mp3";
        supportOneSoundPath = "sounds/action/heal1.mp3";
        attackOneHitPath = "sounds/hit/hack4.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Unique;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 8;
        subLevel = 1;
        nextLevelExperience = 9999;
        baseInitiative = 50;
        baseHitPoints = 2000;
        // A 0.1 resist is set for six sources: physical, fire, air, earth, water and death.
        // Physical damage and stun are additionally blocked.
        basePhysicalDamageResist = 0.1f;
        baseFireResist = 0.1f;
        baseAirResist = 0.1f;
        baseEarthResist = 0.1f;
        baseWaterResist = 0.1f;
        baseDeathResist = 0.1f;
        physicalDamageBlock = true;
        stunBlock = true;
        attackOne = true;
        baseAttackOneDamage = 250;
        attackOneAccuracy = 0.9f;
        attackOneSource = AttackSource.PhysicalDamage;
        // The melee attack reaches only NearestUnits and one target, dealing 250 base physical
        // damage at 0.9 accuracy, with pass-through at 0.4.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        passThroughAttack = true;
        passThroughAttackPercentage = 0.4f;
        // The support action heals 150 on one AnyUnit target at 0.99 accuracy.
        supportOne = true;
        supportOneHeal = 150;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    /**
     * No promotion units are added.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
