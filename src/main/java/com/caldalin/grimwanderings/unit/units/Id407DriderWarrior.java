/*
 * Defines the drider warrior: initiateUnitParameters assigns its names, descriptions, assets and
 * combat values to inherited Unit fields and then calls refreshCurrentParameters(true), and
 * fillPromotionParty adds no promotions. Its one melee attack also carries a physical-damage
 * resistance reduction effect.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id407DriderWarrior extends Unit {

    public Id407DriderWarrior() {}

    public Id407DriderWarrior(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 407;

        nameRU = "Драук воительница";
        nameEN = "Drider warrior";

        // The Russian and English descriptions are separate concatenated strings and differ in
        // wording, so a text change must be made in both.
        descriptionRU = "Драук это полу-темный эльф полу-паук. " +
                "Они управляют меньшими пауками. " +
                "Драук воительница основной вид драуков использующее плеть для убийств противников";
        descriptionEN = "Driders are half spider, half dark-elf. " +
                "A Drider Warrior will use a wicked whip to punish any enemy";

        portraitPath = "units/Id407DriderWarrior.jpg";
        attackOneImagePath = "unitActions/whip3.png";

        groanPath = "sounds/groan/spider1.mp3";
        attackOneSoundPath = "sounds/action/whip1.mp3";
        attackOneHitPath = "sounds/hit/whip1.mp3";

        race = Race.Spider;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 5;
        subLevel = 1;
        nextLevelExperience = 2370;

        baseInitiative = 40;
        baseHitPoints = 300;
        // Poison immunity is set even though this unit's own attack does not poison.
        poisonImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 125;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // These four fields share the physicalDamageResistReduction prefix and are set together:
        // accuracy 0.8 (same as the attack's own), amount 0.25 and duration 2.
        physicalDamageResistReduction = true;
        physicalDamageResistReductionAccuracy = 0.8f;
        physicalDamageResistReductionAmount = 0.25f;
        physicalDamageResistReductionDuration = 2;

        // Runs once all fields above are assigned.
        refreshCurrentParameters(true);
    }

    /**
     * No promotionTiers value is set in this class, and no promotion is added here.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotions, UnitPermanentImprovements improvements) {
    }

}
