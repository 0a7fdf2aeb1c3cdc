/*
 * Configures the level-three Cruel warrior, one of the Guardsman's two promotions, with 170 hit
 * points and 75 attack damage. It adds a fame-based term to its promotion costs.
 * fillPromotionParty again offers two next-tier choices, Grim rider and Bladedancer, each built
 * with the caller's improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id186CruelWarrior extends Unit {

    public Id186CruelWarrior() { super(); }
    public Id186CruelWarrior(UnitPermanentImprovements unitPermanentImprovements) { super(unitPermanentImprovements); }

    @Override
    public void initiateUnitParameters() {

        id = 186;
        nameRU = "Жестокий воитель";
        nameEN = "Cruel warrior";

        descriptionRU = "Темное порождение Кроатона. Пока чистокровные эльфы отступали, " +
                "Воитель поднял восстание и выгнал народ гномов из своих лесов";
        descriptionEN = "Dark creature of Kroaton. As the pureblooded elves fled, the Warmaster drove the Dwarves from their woods";
        promotionTiers = 4;

        portraitPath = "units/Id186CruelWarrior.jpg";
        attackOneImagePath = "unitActions/sword2.png";

        groanPath = "sounds/groan/humanMale13.mp3";
        attackOneSoundPath = "sounds/action/swing24.mp3";
        attackOneHitPath = "sounds/hit/hack5.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 915;
        baseInitiative = 55;
        baseHitPoints = 170;

        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 75;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Only fame fields of promotionCosts are set here, while the sibling Chastener sets
        // reputation fields instead; all other promotionCosts fields keep whatever values Unit
        // gives them.
        promotionCosts.fameDiscountThresholdMultiplier = 1.0f;
        promotionCosts.fameDiscount = 0.2f;

        // This runs last so that any values it derives pick up the level-three base numbers set
        // above.
        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements unitPermanentImprovements) {
        party.add(new Id188GrimRider(unitPermanentImprovements));
        party.add(new Id189Bladedancer(unitPermanentImprovements));
    }

}
