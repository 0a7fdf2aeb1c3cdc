/*
 * Defines the Racketeer unit by filling the inherited Unit fields with fixed values and then
 * calling the base refresh method. Both constructors pass straight through to the matching Unit
 * constructors, one with a UnitPermanentImprovements object and one without.
 * initiateUnitParameters sets identity, text, asset paths, classification, level and stats. It
 * also sets a single fire attack with burning values and two promotionCosts values, then calls
 * refreshCurrentParameters. fillPromotionParty is overridden with an empty body, so the list it
 * receives comes back unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id59Racketeer extends Unit {

    public Id59Racketeer() {
        super();
    }

    public Id59Racketeer(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 59;
        this.nameRU = "Рэкетир";
        this.nameEN = "Racketeer";
        this.descriptionRU = "Рэкетиры это гномы собирающие долги с земель гномов , они не любят битвы , но если им придётся вступить в бой," +
                " то они смогут дать отпор любому противнику";
        this.descriptionEN = "Debt collectors prefer not to fight if they can avoid it, but when the need comes they can hold their own";
        this.promotionTiers = 6;
        // This line reads id, so it must stay after the id assignment; with id 59 it builds
        // units/Id59Racketeer.jpg.
        this.portraitPath = "units/Id" + id + "Racketeer.jpg";
        this.attackOneImagePath = "unitActions/cannon1.png";
        this.groanPath = "sounds/groan/humanMale2.mp3";
        this.attackOneSoundPath = "sounds/action/cannon1.mp3";
        this.attackOneHitPath = "sounds/hit/massiveBluntBlow4.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 2350;
        this.baseInitiative = 40;
        this.baseHitPoints = 250;
        this.baseFireResist = 0.20f;
        this.attackOne = true;
        this.baseAttackOneDamage = 70;
        this.attackOneAccuracy = 0.80f;
        this.attackOneSource = AttackSource.Fire;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;
        this.burning = true;
        this.burningAccuracy = 0.60f;
        this.burningDamage = 40;
        this.burningDuration = 2;
        this.promotionCosts.reputationDiscountThresholdMultiplier = -1;
        this.promotionCosts.reputationDiscount = 0.25f;

        // This call comes last so that every base value assigned above is already in place when
        // the refresh runs.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitList, UnitPermanentImprovements permanentImprovements) {

    }
}
