/*
 * Defines the harpy raider, id 276, an Archer-class harpy that shares the scout's 10 damage but
 * targets with Scope.AnyUnit. initiateUnitParameters sets its stats and calls
 * refreshCurrentParameters(true), and fillPromotionParty adds an Id277HarpyHijacker built from the
 * same improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id276HarpyRaider extends Unit {
    public Id276HarpyRaider() {
    }

    public Id276HarpyRaider(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 276;

        nameRU = "Гарпия налетчик";
        nameEN = "Harpy raider";

        descriptionRU = "Гарпия налётчик совершает набеги и воруют скот и блестящие предметы";
        descriptionEN = "The Harpy Raider raids local farms and steals valuable";

        // Two promotion tiers, the fewest of any unit here that sets promotionTiers.
        promotionTiers = 2;

        portraitPath = "units/Id276HarpyRaider.jpg";
        attackOneImagePath = "unitActions/claw1.png";

        groanPath = "sounds/groan/humanFemale1.mp3";
        attackOneSoundPath = "sounds/action/swing13.mp3";

        attackOneHitPath = "sounds/hit/hack14.mp3";

        race = Race.Harpy;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;

        subLevel = 1;
        nextLevelExperience = 50;

        // Initiative 65 is the highest among the harpies, which otherwise use 60, while 30 hit
        // points is the lowest of all eight units here.
        baseInitiative = 65;
        baseHitPoints = 30;

        attackOne = true;    //Is basic attack available
        baseAttackOneDamage = 10;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements promotionParamUnitPermanentImprovements) {
        // Appends one new unit per call, passing the received improvements to its constructor.
        promotionParty.add(new Id277HarpyHijacker(promotionParamUnitPermanentImprovements));
    }
}
