/*
 * Defines the Restless, the level 1 entry of a four-step undead Warrior promotion chain (305, 306,
 * 307, 308). initiateUnitParameters sets the fixed base stats, media paths and localized text, and
 * then calls refreshCurrentParameters(true). fillPromotionParty names the one unit this can be
 * promoted into.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id305Restless extends Unit {

    public Id305Restless() {
        super();
    }

    /**
     * The improvements object goes up to Unit, and fillPromotionParty hands the same object to the
     * promoted unit's constructor.
     */
    public Id305Restless(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 305;
        nameRU = "Неупокоенный";
        nameEN = "Restless";
        descriptionRU = "Неупокоенные это мёртвые, которых неправильно похоронили. Через несколько дней после смерти они встают и нападают на живых. Иногда некроманты берут их под свой контроль";
        descriptionEN = "The Restless are the dead, who were not given proper burial rites. " +
                "They may rise from the dead to take their vengeance. Necromancers commonly subdue them";
        // Four tiers matches the chain reached through fillPromotionParty: Restless, Skeleton
        // Guard, Remorseless Skeleton, Invader.
        promotionTiers = 4;
        portraitPath = "units/Id305Restless.jpg";
        attackOneImagePath = "unitActions/axe1.png";
        groanPath = "sounds/groan/undead26.mp3";
        attackOneSoundPath = "sounds/action/swing13.mp3";
        attackOneHitPath = "sounds/hit/hack5.mp3";
        race = Race.Cultist;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 40;
        baseHitPoints = 150;
        baseDeathResist = 0.15f;
        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // The Archer-class units in this package use Scope.AnyUnit here instead.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Kept last so the refresh reads the finished base values; a field assigned after this
        // call would not be part of it.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends exactly one candidate, the level 2 Skeleton Guard, to the caller's list without
        // clearing it.
        units.add(new Id306SkeletonGuard(unitPermanentImprovements));
    }
}
