/*
 * Defines a playable orc archer-class unit with one Air attack, plus its promotion to
 * Id25LightningLord. initiateUnitParameters assigns identity text, asset paths, classification and
 * combat values, then finishes with refreshCurrentParameters(true). fillPromotionParty builds the
 * next-tier unit from the same permanent improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id21WitchDoctor extends Unit {
    public Id21WitchDoctor() {
    }

    public Id21WitchDoctor(UnitPermanentImprovements perm) {
        // The improvements object goes to the Unit constructor as is; the no-argument form above
        // uses Unit's default constructor instead.
        super(perm);
    }

    @Override
    public void initiateUnitParameters() {
        id = 21;
        nameRU = "Знахарь";
        nameEN = "Witch doctor";
        descriptionRU = "Знахарями ученики становятся после экзамена - битвы насмерть со своим учителем. Племени не нужны недоучки";
        descriptionEN = "To become a true Witch doctor one must pass the ultimate test. A battle to the death against their teacher";
        promotionTiers = 5;


        portraitPath = "units/Id21WitchDoctor.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/orc20.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 915;
        baseInitiative = 40;

        baseHitPoints = 105;

        baseAirResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        // The single Air attack may reach up to six targets anywhere on the field.
        attackOneNumberOfTargets = 6;

        // Kept as the final step so every base value above is already assigned when it runs.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements perm) {
        // The same perm reference is passed on, so the promoted unit is built from the same
        // improvements object.
        promotionParty.add(new Id25LightningLord(perm));
    }
}
