/*
 * Defines the level 4 human Mage unit with id 121, the promotion of Id119Pervert, with a
 * six-target Water attack and an equal 0.1f resist in each element. Its promotion cost carries
 * both a reputation discount and a title discount tied to ParametersParty.Title.elementalMaster.
 * fillPromotionParty adds no further promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id121Renegade extends Unit {
    public Id121Renegade(){}

    public Id121Renegade( UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }
    @Override
    public void initiateUnitParameters() {
        id= 121;

        nameRU="Ренегат";
        nameEN="Renegade";
        descriptionRU="Они отреклись от света и стали мастерами темной и запретной магии , они встали на сторону тьмы, предав свой народ";
        descriptionEN="They renounced the light and became masters of dark and forbidden magic. Allies of darkness, they have betrayed their people";

        promotionTiers = 5;

        portraitPath="units/Id121Renegade.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/humanMale2.mp3";
        attackOneSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race=Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType=UnitType.RegularUnit;

        size=1;
        level=4;
        subLevel = 1;
        nextLevelExperience = 1675;
        baseInitiative=40;
        baseHitPoints=130;

        // Each resist is double Pervert's 0.05f.
        baseFireResist = 0.1f;
        baseAirResist = 0.1f;
        baseEarthResist = 0.1f;
        baseWaterResist = 0.1f;

        attackOne=true;
        // Base damage of 70, up from Pervert's 45; attackOneBlockIgnore is also set here, which
        // Pervert does not assign.
        baseAttackOneDamage =70;
        attackOneAccuracy=0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;
        attackOneBlockIgnore = true;

        // A threshold multiplier of -1 with a positive 0.25f discount, the reverse signs of
        // Pervert's 1 and -0.2f.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.25f;
        // A title discount of 0.4f that needs elementalMaster; the same title and amount appear on
        // Id122Archmage.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.elementalMaster;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so the list passed in comes back unchanged and Renegade ends this promotion
     * line.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
