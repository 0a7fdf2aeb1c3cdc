/*
 * Describes a neutral harpy unit of the Archer class by assigning fixed stats, names, texts and
 * asset paths to inherited Unit fields inside initiateUnitParameters, then asking the base class
 * to recompute from those base values.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id277HarpyHijacker extends Unit {
    public Id277HarpyHijacker(){}

    /**
     * Passes the permanent improvements to the Unit constructor; the empty constructor above uses
     * Unit's no-argument constructor instead.
     */
    public Id277HarpyHijacker(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 277;

        nameRU = "Гарпия угонщица";
        nameEN = "Harpy hijacker";

        descriptionRU = "Угонщица гарпия, которая охотится за большим скотом и может нападать на одиночных людей";
        descriptionEN = "Harpy hijackers hunt for large cattle and can attack single people";

        promotionTiers = 2;

        portraitPath = "units/Id277HarpyHijacker.jpg";
        attackOneImagePath = "unitActions/claw1.png";

        groanPath = "sounds/groan/humanFemale2.mp3";
        attackOneSoundPath = "sounds/action/swing1.mp3";
        attackOneHitPath = "sounds/hit/hack15.mp3";

        race = Race.Harpy;
        type = Type.Neutral;

        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;

        baseInitiative = 65;

        baseHitPoints = 60;

        attackOne = true;
        baseAttackOneDamage = 20;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Runs only after every base field above is assigned, so the recomputation sees the final
        // values; any assignment moved below this call would be left out of it.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
