/*
 * Defines the Sea witch, the form Id400SeaHex promotes into, with the same six-target Water attack
 * at higher damage and hit points. initiateUnitParameters assigns each inherited field and ends
 * with refreshCurrentParameters; fillPromotionParty leaves the list unchanged, so no further form
 * follows.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id401SeaWitch extends Unit {
    public Id401SeaWitch() {
    }
    public Id401SeaWitch(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 401;
        nameRU = "Морская ведьма";
        nameEN = "Sea witch";
        descriptionRU = "Чародейки прошедшие специальный ритуал становятся морскими ведьмами, они могущественней обычных чародеек и ещё менее восприимчивы к магии воды";
        descriptionEN = "Hexcallers who undergo arcane rituals become Sea Witches. They have even greater command of water and resist its powers";
        promotionTiers = 2;
        portraitPath = "units/Id401SeaWitch.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";
        groanPath = "sounds/groan/humanFemale8.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Naga;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1605;
        baseInitiative = 40;
        baseHitPoints = 125;
        // 0.6 sits between the Sea hex's 0.4 and the Cursed priest's 0.8.
        baseWaterResist = 0.6f;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Kept after the resistance and attack values so the recomputation starts from the witch's
        // numbers rather than earlier field values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> playerHeroParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
