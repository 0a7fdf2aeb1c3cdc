/*
 * Defines a level 6 neutral dragon giant with a single air attack that can hit up to six units
 * anywhere. initiateUnitParameters sets the stats, the asset paths and a 0.4f air resistance that
 * matches its own attack source, then calls refreshCurrentParameters(true) last.
 * fillPromotionParty adds no candidates.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id392GoldenDragon extends Unit{

    public Id392GoldenDragon() {
        super();
    }

    public Id392GoldenDragon(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 392;
        this.nameRU = "Золотой дракон";
        this.nameEN = "Golden dragon";
        this.portraitPath = "units/Id392GoldenDragon.jpg";
        this.attackOneImagePath = "unitActions/magicAir1.png";
        this.groanPath = "sounds/groan/monster18.mp3";
        this.attackOneSoundPath = "sounds/action/magicAir1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";
        this.race = Race.Dragon;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;
        this.size = 2;
        this.level = 6;
        this.subLevel = 1;
        this.nextLevelExperience = 4020;
        this.baseInitiative = 35;
        this.baseHitPoints = 670;
        // Same element as attackOneSource below, written as a fraction of 1.
        this.baseAirResist = 0.4f;
        this.attackOne = true;
        this.baseAttackOneDamage = 130;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Air;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 6;
        // Must follow every assignment above so that it reads final values.
        refreshCurrentParameters(true);
    }

    /**
     * The body is empty, so the list passed in comes back unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
