/*
 * Defines a level 1 werewolf warrior that hits one target in the NearestUnits scope for physical
 * damage. It pairs a modest 25 damage with 120 hit points, and fillPromotionParty offers its level
 * 2 form.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id295ImmatureWerewolf extends Unit {

    public Id295ImmatureWerewolf() {
    }

    public Id295ImmatureWerewolf(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 295;
        nameRU = "Незрелый оборотень";
        nameEN = "Immature werewolf";
        promotionTiers = 3;
        portraitPath = "units/Id295ImmatureWerewolf.jpg";
        attackOneImagePath = "unitActions/claw1.png";
        groanPath = "sounds/groan/werewolf1.mp3";
        attackOneSoundPath = "sounds/action/swing9.mp3";
        attackOneHitPath = "sounds/hit/hack1.mp3";
        // Race.Werewolf sets this line apart from the HumansElfs units, while its type stays
        // Neutral like theirs.
        race = Race.Werewolf;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 110;
        baseInitiative = 50;
        baseHitPoints = 120;
        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Called last, after all the base fields, as in the other unit definitions.
        refreshCurrentParameters(true);
    }

    /**
     * Adds one Id296MatureWerewolf, built with the same improvements object this call received.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
        party.add(new Id296MatureWerewolf(permanentImprovements));

    }
}
