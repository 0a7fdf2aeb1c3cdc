/*
 * Defines the Pathfinder, the level-2 archer between Id106Scout and three level-3 choices.
 * initiateUnitParameters sets its fixed values, then calls refreshCurrentParameters(true) last.
 * fillPromotionParty branches the chain into three candidates.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id107Pathfinder extends Unit {

    public Id107Pathfinder() {
    }

    public Id107Pathfinder(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 107;
        nameRU = "Следопыт";
        nameEN = "Pathfinder";
        descriptionRU = "Разведчики, которые прошли несколько боёв могут стать следопытами, они выискивают врагов по следам и если могут уничтожают их";
        descriptionEN = "With a few fights under their belts, a scout becomes a Ranger. Patrolling beyond the lines of battle, they hunt and kill any enemy they can find";
        promotionTiers = 5;

        portraitPath = "units/Id107Pathfinder.jpg";
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/humanMale1.mp3";
        attackOneSoundPath = "sounds/action/arrow4.mp3";
        attackOneHitPath = "sounds/hit/arrow3.mp3";

        race = Race.Human;

        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        // Experience to the next level rises from the Scout's 110 to 495 here; the next tiers need
        // 965 for the Archer or 910 for the Brigand.
        nextLevelExperience = 495;
        baseInitiative = 60;
        baseHitPoints = 85;

        attackOne = true;
        // Damage climbs 25 → 40 → 60 from Scout to Pathfinder to Archer, while accuracy stays at
        // 0.8.
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends three candidates in the order Archer, Brigand, Bandit, each built with the same
        // improvements object; any caller that picks by position sees this order.
        promotionParty.add(new Id108Archer(unitPermanentImprovements));
        promotionParty.add(new Id109Brigand(unitPermanentImprovements));
        promotionParty.add(new Id110Bandit(unitPermanentImprovements));
    }
}
