/*
 * Defines a Naga warrior as a Unit subclass whose initiateUnitParameters fills inherited fields
 * with names, media paths and combat values, then has refreshCurrentParameters recompute from
 * them. Its single melee attack can also stun, and fillPromotionParty offers no next form.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id397MarineFighter extends Unit {
    public Id397MarineFighter() {
    }
    public Id397MarineFighter(UnitPermanentImprovements unitPermanentImprovements) {
        // Hands the improvements to the Unit constructor; the no-argument constructor above passes
        // nothing and sets nothing itself.
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 397;
        nameRU = "Морской боец";
        nameEN = "Marine fighter";
        descriptionRU = "Некоторые искатели могут стать морскими бойцами. Они обладают большой силой." +
                " Своими ударами могут оглушить врага";
        descriptionEN = "Some Seekers actively pursue combat. Their great strength is enough to stun enemies";
        promotionTiers = 2;
        portraitPath = "units/Id397MarineFighter.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/orc16.mp3";
        attackOneSoundPath = "sounds/action/swing24.mp3";
        attackOneHitPath = "sounds/hit/hack20.mp3";

        race = Race.Naga;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1700;
        baseInitiative = 45;
        baseHitPoints = 290;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        // One target under NearestUnits, unlike the AnyUnit scope the archers and casters use.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        {
            stun = true;
            stunAccuracy = 0.40f;
            stunDuration = 1;
        }

        // Called last so whatever it derives reads the finished base values set above, not earlier
        // ones.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> playerHeroParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
