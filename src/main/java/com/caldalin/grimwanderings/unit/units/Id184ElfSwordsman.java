/*
 * Sets up the level-one elf swordsman that starts a warrior promotion chain.
 * initiateUnitParameters fills in its identity, art and sound paths, base stats and a single melee
 * attack, then calls refreshCurrentParameters(true) last. fillPromotionParty offers the Guardsman
 * as the next tier and builds it with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id184ElfSwordsman extends Unit {

    public Id184ElfSwordsman() { super(); }
    public Id184ElfSwordsman(UnitPermanentImprovements unitPermanentImprovements) { super(unitPermanentImprovements); }

    @Override
    public void initiateUnitParameters() {

        id = 184;
        nameRU = "Эльф мечник";
        nameEN = "Elf swordsman";

        descriptionRU = "Эльф из чистой расы. Потомок лесного бога и покровителя Вендиго. " +
                "Суров и беспристрастен. И никому не избежать сурового и карающего суда";
        descriptionEN = "The elves value purity, and are faithful to the forest god Wendigo. " +
                "Their laws are harsh, their people stern, their retribution swift";
        promotionTiers = 4;

        portraitPath = "units/Id184ElfSwordsman.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/humanMale11.mp3";
        attackOneSoundPath = "sounds/action/swing22.mp3";
        attackOneHitPath = "sounds/hit/hack3.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 90;
        baseInitiative = 55;
        baseHitPoints = 90;

        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // NearestUnits with one target makes this a single-target strike, unlike the six-target
        // AnyUnit attack of unit 183.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements unitPermanentImprovements) {
        // This is the only promotion from here, and the caller's improvements object is handed on
        // so the Guardsman is built with it.
        party.add(new Id185Guardsman(unitPermanentImprovements));
    }

}
