/*
 * Defines a level 3 Naga mage with a Water attack on up to six targets and a 0.4 base water
 * resistance, then recomputes current stats. Its promotion hook appends an Id401SeaWitch built
 * from the same improvements, which raises level to 4, damage from 45 to 60 and water resistance
 * from 0.4 to 0.6.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id400SeaHex extends Unit {
    public Id400SeaHex() {
    }
    public Id400SeaHex(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 400;
        nameRU = "Морская чародейка";
        nameEN = "Sea hex";
        descriptionRU = "Нага чародейка обрушивает на врагов гигантские морские волны";
        descriptionEN = "These naga call forth huge waves to slam enemies";
        promotionTiers = 2;
        portraitPath = "units/Id400SeaHex.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";
        groanPath = "sounds/groan/humanFemale7.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Naga;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 930;
        baseInitiative = 40;
        baseHitPoints = 100;
        // Only the Naga casters and the priest set baseWaterResist; the other units leave it at
        // the inherited value.
        baseWaterResist = 0.4f;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> playerHeroParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The same improvements object goes into the promoted unit, not a new one.
        playerHeroParty.add(new Id401SeaWitch(unitPermanentImprovements));
    }
}
