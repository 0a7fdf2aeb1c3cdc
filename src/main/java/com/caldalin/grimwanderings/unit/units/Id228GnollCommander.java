/*
 * Defines the Gnoll commander, the unit the lieutenant promotes into, and the end of that line.
 * initiateUnitParameters sets level 4 with 1715 experience to the next level and finishes with
 * refreshCurrentParameters(true). fillPromotionParty adds nothing, so a caller gets no candidates
 * back.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id228GnollCommander extends Unit{

    public Id228GnollCommander()
    {}

    public Id228GnollCommander(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 228;
        nameRU = "Гнолл командующий";
        nameEN = "Gnoll  commander";
        promotionTiers = 5;
        portraitPath = "units/Id228GnollCommander.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/orc11.mp3";
        attackOneSoundPath = "sounds/action/swing9.mp3";
        attackOneHitPath = "sounds/hit/hack18.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1715;
        baseInitiative = 50;
        baseHitPoints = 240;
        attackOne = true;
        // Compared with the lieutenant, damage rises from 75 to 100 and hit points from 210 to
        // 240. Initiative stays at 50.
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        damageReductionAccuracy = 1;
        // Raised from the lieutenant's 0.3f. Accuracy and duration remain 1.
        damageReductionAmount = 0.5f;
        damageReductionDuration = 1;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {

    }
}
