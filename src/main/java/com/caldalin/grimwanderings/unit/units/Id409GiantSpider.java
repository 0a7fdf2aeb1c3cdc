/*
 * Defines the giant spider, the step after Id408SpelaeanSpider: initiateUnitParameters sets the
 * inherited Unit fields and ends with refreshCurrentParameters(true), and fillPromotionParty
 * offers Id410GiantBlackSpider. Its values raise the spelaean spider's: level 6 instead of 5, 650
 * hit points instead of 550, bite damage 190 instead of 180 and poison damage 60 instead of 45.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id409GiantSpider extends Unit {

    public Id409GiantSpider() {}

    public Id409GiantSpider(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 409;

        nameRU = "Гигантский паук";
        nameEN = "Giant spider";

        descriptionRU = "Горе тому, кто встретит на своем пути гигантского паука. " +
                "Никакой доспех не спасет от его смертоносных жвала. " +
                "Паучий токсин попав в тело превратит внутренние органы в жижу, " +
                "после чего несчастная жертва будет высосана до последней капли";
        descriptionEN = "Woe be to those poor victims of Giant Spiders. " +
                "Their fangs punch through armor, their venom liquifies flesh";

        // Same three tiers as the spelaean spider.
        promotionTiers = 3;
        portraitPath = "units/Id409GiantSpider.jpg";
        attackOneImagePath = "unitActions/jaw3.png";

        groanPath = "sounds/groan/spider3.mp3";
        attackOneSoundPath = "sounds/action/bite2.mp3";
        attackOneHitPath = "sounds/hit/bite2.mp3";

        race = Race.Spider;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;

        level = 6;
        subLevel = 1;
        // 4130 experience, up from the spelaean spider's 3470.
        nextLevelExperience = 4130;

        baseInitiative = 30;
        baseHitPoints = 650;
        poisonImmunity = true;
        attackOne = true;
        baseAttackOneDamage = 190;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Same poison setup as the spelaean spider except damage: 60 here against 45.
        poison = true;
        poisonAccuracy = 1f;
        poisonDamage = 60;
        poisonDuration = 2;

        // Runs after all fields above are set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotions, UnitPermanentImprovements improvements) {
        // Appends one entry, built with the improvements passed to this call, to the caller's
        // list.
        promotions.add(new Id410GiantBlackSpider(improvements));
    }

}
