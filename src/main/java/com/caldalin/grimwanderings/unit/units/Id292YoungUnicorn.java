/*
 * Defines a level 1 giant that fills size 2 and strikes one target with physical damage. It has
 * 160 hit points, where the other level 1 units here have between 45 and 120. fillPromotionParty
 * supplies the next unicorn stage.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id292YoungUnicorn extends Unit {

    public Id292YoungUnicorn() {
    }

    public Id292YoungUnicorn(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 292;
        nameRU = "Молодой единорог";
        nameEN = "Young unicorn";
        promotionTiers = 3;
        portraitPath = "units/Id292YoungUnicorn.jpg";
        attackOneImagePath = "unitActions/horn2.png";
        groanPath = "sounds/groan/animal1.mp3";
        attackOneSoundPath = "sounds/action/swing6.mp3";
        attackOneHitPath = "sounds/hit/hack20.mp3";
        race = Race.HumansElfs;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 170;
        baseInitiative = 55;
        baseHitPoints = 160;
        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Uses NearestUnits, not the AnyUnit scope of the archers and mages.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    /**
     * Adds one Id293Unicorn as the only candidate, passing along the same improvements object.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
        party.add(new Id293Unicorn(permanentImprovements));

    }
}
