/*
 * Builds a level-4 Ent warrior by filling fields inherited from Unit with fixed stats, art, sounds
 * and text in initiateUnitParameters. fillPromotionParty then offers Id344AncientEnt as the only
 * unit it can be promoted to.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id343Ent extends Unit {
    public Id343Ent() {
    }

    /**
     * Hands the improvements to Unit; fillPromotionParty later passes the caller's object of the
     * same type to the unit it creates.
     */
    public Id343Ent(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 343;
        nameRU = "Энт";
        nameEN = "Ent";

        descriptionRU = "Бродящий по лесу который прожили около 300 лет становятся энтом. Он крепче и сильнее, но более медлителен";
        descriptionEN = "After 3 centuries of growth Forestwalkers become known as Ents. Though they grow in size, they lose agility and speed";

        promotionTiers = 3;

        portraitPath = "units/Id343Ent.jpg";
        attackOneImagePath = "unitActions/claw2.png";

        groanPath = "sounds/groan/monster15.mp3";
        attackOneSoundPath = "sounds/action/swing25.mp3";
        attackOneHitPath = "sounds/hit/hack16.mp3";

        race = Race.Ent;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 4;
        subLevel = 1;
        nextLevelExperience = 1700;

        baseInitiative = 30;

        baseHitPoints = 250;
        // Given as a fraction: 0.25 here, against 0.3 on Id344AncientEnt.
        basePhysicalDamageResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called last, so every base value above is already in place when the current parameters
        // are refreshed.
        refreshCurrentParameters(true);
    }

    /**
     * Appends exactly one candidate, a new Id344AncientEnt built from the given improvements, and
     * leaves any units already in the list untouched.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        promotionParty.add(new Id344AncientEnt(unitPermanentImprovements));
    }
}
