/*
 * Configures the level-three Chastener, the Guardsman's other promotion. Against the Cruel warrior
 * it has 10 fewer hit points and 5 less damage (160 and 70 against 170 and 75), and it also sets
 * attackOneResistIgnore. Its promotion costs use reputation fields, and fillPromotionParty offers
 * only the Executioner, so this branch narrows to one choice.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id187Chastener extends Unit {

    public Id187Chastener() { super(); }
    public Id187Chastener(UnitPermanentImprovements unitPermanentImprovements) { super(unitPermanentImprovements); }

    @Override
    public void initiateUnitParameters() {

        id = 187;
        nameRU = "Каратель";
        nameEN = "Chastener";

        descriptionRU = "Темный эльф в котором нет уже той чистокровности, а его душа и облик истерзан страшной порчей Кроатона. " +
                "У него на поле битвы одна цель покорать тех кто побеспокоил лесную чащу его леса";
        descriptionEN = "Elves not pure of blood sometimes succomb to the temptations of Kroaton. These savages repulse all invaders";
        promotionTiers = 4;

        portraitPath = "units/Id187Chastener.jpg";
        attackOneImagePath = "unitActions/scythe2.png";

        groanPath = "sounds/groan/humanMale1.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing1.mp3";
        attackOneHitPath = "sounds/hit/massiveHack8.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        // The next level needs 1015 experience, 100 more than the Cruel warrior's 915 at the same
        // level.
        nextLevelExperience = 1015;
        baseInitiative = 55;
        baseHitPoints = 160;

        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        attackOneResistIgnore = true;

        // The threshold multiplier is negative here, the opposite sign of the Grim rider's 1.0 for
        // the same field, while the 0.2 discount is positive.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        promotionCosts.reputationDiscount = 0.2f;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements unitPermanentImprovements) {
        party.add(new Id190Executioner(unitPermanentImprovements));
    }

}
