/*
 * Configures the level-two Guardsman that the elf swordsman promotes into. Base hit points rise
 * from 90 to 130 and attack damage from 25 to 50, while accuracy, initiative, evasion and the
 * single nearest-unit attack stay the same. fillPromotionParty branches the chain by adding two
 * choices, so the caller gets both options in one list.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id185Guardsman extends Unit {

    public Id185Guardsman() { super(); }
    public Id185Guardsman(UnitPermanentImprovements unitPermanentImprovements) { super(unitPermanentImprovements); }

    @Override
    public void initiateUnitParameters() {

        id = 185;
        nameRU = "Гвардеец";
        nameEN = "Guardsman";

        descriptionRU = "Олицетворяют собой чистокровие и силу лесных эльфов. " +
                "Один из немногих эльфов которые не прекратили поклоняться своему истинному божеству Вендиго. " +
                "Примя его молчание перед лицом ужасной битвы за испытание";
        descriptionEN = "Silent champions of a severe people, Guardsdmen keep faith to Wendigo";
        promotionTiers = 4;

        portraitPath = "units/Id185Guardsman.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/humanMale12.mp3";
        attackOneSoundPath = "sounds/action/swing23.mp3";
        attackOneHitPath = "sounds/hit/hack4.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // The next level needs 535 experience, up from the swordsman's 90.
        nextLevelExperience = 535;
        baseInitiative = 55;
        baseHitPoints = 130;

        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements unitPermanentImprovements) {
        // The order of these adds fixes the order of the two options in the party list: Cruel
        // warrior first, then Chastener.
        party.add(new Id186CruelWarrior(unitPermanentImprovements));
        party.add(new Id187Chastener(unitPermanentImprovements));
    }

}
