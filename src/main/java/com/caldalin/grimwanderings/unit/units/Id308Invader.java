/*
 * Defines the Invader, the level 4 end of the Restless chain and the only unit in it with a fear
 * effect. initiateUnitParameters sets the stats and the fear fields and then refreshes the current
 * parameters. fillPromotionParty is empty, so no further promotion is offered.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id308Invader extends Unit {

    public Id308Invader() {
        super();
    }

    /**
     * Reached through Id307RemorselessSkeleton.fillPromotionParty, which passes the improvements
     * on.
     */
    public Id308Invader(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 308;
        nameRU = "Захватчик";
        nameEN = "Invader";
        descriptionRU = "При виде захватчика многие бегут в страхе, потому что они приходят по зову Таноса, чтобы очистить земли от нарушения баланса";
        descriptionEN = "At the sight of the Invader many flee in fear, for they come at the call of Thanatos to purge the earth";
        promotionTiers = 4;
        portraitPath = "units/Id308Invader.jpg";
        attackOneImagePath = "unitActions/bigAxe2.png";
        groanPath = "sounds/groan/undead29.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing9.mp3";
        attackOneHitPath = "sounds/hit/massiveHack7.mp3";
        race = Race.Cultist;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1670;
        // Initiative is 50 here, while the three earlier steps of the chain use 40.
        baseInitiative = 50;
        baseHitPoints = 270;
        baseDeathResist = 0.15f;
        attackOne = true;
        baseAttackOneDamage = 105;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // The fear effect has its own accuracy of 0.4, which is half of the attack's 0.8, and a
        // duration of 1.
        fear = true;
        fearAccuracy = 0.4f;
        fearDuration = 1;
        // This refresh comes after the fear fields so that they are included as well.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {}
}
