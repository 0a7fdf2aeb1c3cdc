/*
 * Defines the spelaean spider: initiateUnitParameters sets inherited Unit fields, including a
 * poisoning melee attack, and then calls refreshCurrentParameters(true). fillPromotionParty offers
 * one promotion, a new Id409GiantSpider built with the improvements passed in, and that class in
 * turn offers Id410GiantBlackSpider, forming a chain.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id408SpelaeanSpider extends Unit {

    public Id408SpelaeanSpider() {}

    public Id408SpelaeanSpider(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 408;

        nameRU = "Пещерный паук";
        nameEN = "Spelaean spider";

        descriptionRU = "Самый распространённый вид пауков-переростков. " +
                "Большую часть времени проводит в пещерах, " +
                "однако по ночам выходит на охоту. " +
                "Пауки-переростки одни из самых опасных существ населяющий этот мир";
        descriptionEN = "The most common of giant spiders, the Spelaean is a nocturnal creature. " +
                "They are also among the most deadly animals in the world";

        // Three promotion tiers, the same value Id409GiantSpider sets.
        promotionTiers = 3;
        portraitPath = "units/Id408SpelaeanSpider.jpg";
        attackOneImagePath = "unitActions/jaw3.png";

        groanPath = "sounds/groan/spider2.mp3";
        attackOneSoundPath = "sounds/action/bite1.mp3";
        attackOneHitPath = "sounds/hit/bite1.mp3";

        race = Race.Spider;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 5;
        subLevel = 1;
        nextLevelExperience = 3470;

        baseInitiative = 30;
        baseHitPoints = 550;
        poisonImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 180;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Poison rides on the physical bite with accuracy 1f, 45 damage and duration 2;
        // Id409GiantSpider keeps the same accuracy and duration but raises the damage to 60.
        poison = true;
        poisonAccuracy = 1f;
        poisonDamage = 45;
        poisonDuration = 2;

        // Comes after every assignment above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotions, UnitPermanentImprovements improvements) {
        // Appends to the caller's list without clearing it, so entries already there stay; the new
        // spider receives this call's improvements argument.
        promotions.add(new Id409GiantSpider(improvements));
    }

}
