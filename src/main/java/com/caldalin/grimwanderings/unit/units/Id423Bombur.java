/*
 * Sets up Bombur, id 423, a neutral level 7 AncientGod giant of size 2 with 800 base hit points.
 * It fills inherited Unit fields and then refreshes the current parameters. It blocks
 * petrification, is immune to stun and fear, and offers no promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id423Bombur extends Unit {
    public Id423Bombur() {
    }

    public Id423Bombur(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 423;
        nameRU = "Бомбур";
        nameEN = "Bombur";
        portraitPath = "units/Id423Bombur.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/bigMonster1.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.AncientGod;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 7;
        subLevel = 1;
        nextLevelExperience = 5640;
        baseInitiative = 25;
        baseHitPoints = 800;
        // Petrification is blocked while stun and fear are marked as immunities, so two different
        // kinds of protection flag are set.
        petrificationBlock = true;
        stunImmunity = true;
        fearImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 250;
        attackOneAccuracy = 0.9f;
        attackOneSource = AttackSource.DivineDamage;
        // The attack is limited to NearestUnits and a single target. It carries the highest base
        // damage of these AncientGod units, 250 at 0.9 accuracy.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    /**
     * No promotion units are offered.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
