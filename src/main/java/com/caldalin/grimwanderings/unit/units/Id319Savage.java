/*
 * Defines a level 4 barbarian warrior with two matching melee attacks. initiateUnitParameters
 * fills inherited Unit fields and then calls refreshCurrentParameters(true), and
 * fillPromotionParty names one promotion target. Promotion passes the caller's
 * UnitPermanentImprovements straight into the new unit's constructor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id319Savage extends Unit {

    public Id319Savage() {
    }

    /**
     * Forwards the improvements to the Unit constructor. The no-argument constructor above has an
     * empty body and relies only on Java's implicit super() call.
     */
    public Id319Savage(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 319;
        nameRU = "Дикарь";
        nameEN = "Savage";
        descriptionRU = "Горцы прошедшие испытания становятся дикарями им позволяют взять боевой топор или два вместо меча";
        descriptionEN = "Highlanders who complete their Trials are dubbed Savages. They bear brutal axes instead of a sword";
        promotionTiers = 3;

        portraitPath = "units/Id319Savage.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        attackTwoImagePath = "unitActions/axe2.png";

        groanPath = "sounds/groan/humanMale3.mp3";
        attackOneSoundPath = "sounds/action/swing20.mp3";
        attackTwoSoundPath = "sounds/action/swing20.mp3";
        attackOneHitPath = "sounds/hit/hack5.mp3";
        attackTwoHitPath = "sounds/hit/hack5.mp3";

        race = Race.Barbarian;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;

        nextLevelExperience = 1740;
        baseInitiative = 40;
        baseHitPoints = 280;

        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        // Only the second attack sets a new-target flag. Its damage, accuracy, source, scope and
        // target count otherwise equal attack one's: 55, 0.8f, physical, nearest, 1.
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 55;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        // Runs after every base assignment. Moving it higher would run it before the later fields
        // are set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends exactly one candidate, the level 5 Id320InhumanBarbarian, built with the same
        // improvements object. Entries already in the list stay where they are.
        nextGenerationParty.add(new Id320InhumanBarbarian(unitPermanentImprovements));
    }
}
