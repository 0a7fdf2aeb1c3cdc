/*
 * A large demon unit with two attack slots set to the same physical strike on one nearest target.
 * Both slots use the same image and sound paths, 70 damage, 0.8 accuracy and resist ignore.
 * fillPromotionParty adds no candidates.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id376Gressil extends Unit {
    public Id376Gressil() {
    }

    public Id376Gressil(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 376;
        nameRU = "Грессиль";
        nameEN = "Gressil";
        portraitPath = "units/Id376Gressil.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        attackTwoImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/monster2.mp3";
        attackOneSoundPath = "sounds/action/swing13.mp3";
        attackTwoSoundPath = "sounds/action/swing13.mp3";
        attackOneHitPath = "sounds/hit/hack9.mp3";
        attackTwoHitPath = "sounds/hit/hack9.mp3";
        race = Unit.Race.Demon;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        // Size 2 matches the other Giant units in this group: Id36MatureBull, Id377Kurtael and
        // Id378Aziel.
        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2600;

        baseInitiative = 60;
        baseHitPoints = 400;
        baseFireResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Both attack slots set resist ignore. Changing it in only one slot makes the two strikes
        // no longer match.
        attackOneResistIgnore = true;

        attackTwo = true;
        // attackTwoNewTarget is the only attack field here that has no counterpart set for the
        // first slot.
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 70;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;
        attackTwoResistIgnore = true;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitArray, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
