/*
 * Sets up one unit type by filling inherited Unit fields with fixed stats, media paths and a
 * single melee attack, then lists the units it can promote into. Both constructors leave setup to
 * Unit, and the one taking improvements passes them up. fillPromotionParty hands its own
 * improvements argument to each candidate it creates.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id36MatureBull extends Unit {
    public Id36MatureBull() {
    }

    public Id36MatureBull(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 36;
        nameRU = "Зрелый бык";
        nameEN = "Mature bull";
        descriptionRU = "Зрелые быки уже умеют сдерживать свою яростью и выплескивают ее только на врага";
        descriptionEN = "Mature bulls know how to restrain their fury, saving it for battle";
        promotionTiers = 5;
        portraitPath = "units/Id36MatureBull.jpg";
        attackOneImagePath = "unitActions/bigAxe1.png";
        groanPath = "sounds/groan/monster3.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing4.mp3";
        attackOneHitPath = "sounds/hit/massiveHack3.mp3";
        race = Unit.Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 710;

        baseInitiative = 40;
        baseHitPoints = 300;

        attackOne = true;
        baseAttackOneDamage = 85;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called after every assignment above, so anything it derives from these fields sees this
        // unit's values and not earlier ones.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds two candidates in this order, each built with the improvements argument. The list
        // is appended to, not cleared, so entries already in it remain.
        unitArray.add(new Id37MinotaurWarrior(unitPermanentImprovements));
        unitArray.add(new Id38MinotaurCaster(unitPermanentImprovements));
    }
}
