/*
 * Builds the level-2 spear specialist that Id348LizardmanSpearthrower promotes into, by assigning
 * fixed values to fields inherited from Unit. It keeps the archer role and AnyUnit reach, and
 * fillPromotionParty offers Id350LizardmanGunner next.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id349SpearSpecialist extends Unit {
    public Id349SpearSpecialist() {
    }

    /**
     * Forwards the improvements to Unit, matching the call made by
     * Id348LizardmanSpearthrower.fillPromotionParty.
     */
    public Id349SpearSpecialist(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 349;
        nameRU = "Специалист копья";
        nameEN = "Spear specialist";

        descriptionRU = "Копьеметатели, которые мастерски овладели копьем становятся специалистами,они хорошие убийцы, также учат молодых ящеров";
        descriptionEN =  "Spearthrowers who master their weapon are not only useful on the battlefield, they also teach younglings their techniques";

        promotionTiers = 3;

        portraitPath = "units/Id349SpearSpecialist.jpg";
        attackOneImagePath = "unitActions/javelin1.png";

        groanPath = "sounds/groan/orc24.mp3";
        attackOneSoundPath = "sounds/action/swing2.mp3";
        attackOneHitPath = "sounds/hit/hack15.mp3";

        race = Race.LizardMan;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 2;
        subLevel = 1;
        nextLevelExperience = 550;

        baseInitiative = 50;

        // Up from the spearthrower's 60 hit points, with damage rising from 25 to 40 below.
        baseHitPoints = 100;

        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Still AnyUnit with one target, so promotion adds strength but no extra reach.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Placed after every base assignment so the refresh sees the completed values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds a single Id350LizardmanGunner built from the caller's improvements; entries already
        // in the list stay.
        promotionParty.add(new Id350LizardmanGunner(unitPermanentImprovements));
    }
}
