/*
 * Defines the level 2 werewolf warrior. Damage doubles from 25 to 50 and hit points rise from 120
 * to 170, while initiative 50 and the NearestUnits scope stay the same. Its promotion leads to
 * Id297Lycanthrope.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id296MatureWerewolf extends Unit {

    public Id296MatureWerewolf() {
    }

    public Id296MatureWerewolf(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 296;
        nameRU = "Зрелый оборотень";
        nameEN = "Mature werewolf";
        promotionTiers = 3;
        portraitPath = "units/Id296MatureWerewolf.jpg";
        attackOneImagePath = "unitActions/claw1.png";
        groanPath = "sounds/groan/werewolf2.mp3";
        attackOneSoundPath = "sounds/action/swing10.mp3";
        attackOneHitPath = "sounds/hit/hack2.mp3";
        race = Race.Werewolf;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        // 530 experience is needed for the next level, up from 110 at level 1.
        nextLevelExperience = 530;
        baseInitiative = 50;
        baseHitPoints = 170;
        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Runs after every base value of this stage is assigned.
        refreshCurrentParameters(true);
    }

    /**
     * Adds a single Id297Lycanthrope and hands it the same improvements object, so the list gains
     * exactly one entry per call.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
        party.add(new Id297Lycanthrope(permanentImprovements));

    }
}
