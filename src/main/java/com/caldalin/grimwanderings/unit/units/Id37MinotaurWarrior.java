/*
 * Defines the Minotaur warrior as a Unit subclass. initiateUnitParameters assigns its identity,
 * media paths, classification, level data, base stats and one single-target physical attack to
 * inherited fields, then finishes with refreshCurrentParameters(true). fillPromotionParty appends
 * two new units to a list the caller supplies, and both are built with the improvements object
 * that the second constructor also accepts.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id37MinotaurWarrior extends Unit {

    public Id37MinotaurWarrior() {
        super();
    }

    /**
     * Passes the improvements object straight to Unit's constructor; the two units built in
     * fillPromotionParty receive the same object through their matching constructors.
     */
    public Id37MinotaurWarrior(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 37;
        nameRU = "Минотавр воин";
        nameEN = "Minotaur warrior";
        descriptionRU = "Минотавры прошедшие несколько битв становятся войнами, закаленные в боях и от природы выносливые они не знают страха, боли и усталости";
        descriptionEN = "Minotaurs who have participated in multiple battles, these beastmen do not know fear, fatigue, or pain";
        promotionTiers = 5;

        portraitPath = "units/Id37MinotaurWarrior.jpg";
        attackOneImagePath = "unitActions/bigAxe2.png";
        groanPath = "sounds/groan/monster4.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing5.mp3";
        attackOneHitPath = "sounds/hit/massiveHack4.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1430;

        baseInitiative = 40;
        baseHitPoints = 400;

        attackOne = true;
        baseAttackOneDamage = 120;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Kept as the last step so that it runs only after every field above has been assigned.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionPartyList, UnitPermanentImprovements unitPermanentImprovements) {
        promotionPartyList.add(new Id39StoneThrower(unitPermanentImprovements));
        promotionPartyList.add(new Id40RagingBeast(unitPermanentImprovements));
    }
}
