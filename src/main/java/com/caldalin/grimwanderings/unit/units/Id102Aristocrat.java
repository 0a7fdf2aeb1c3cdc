/*
 * Defines unit id 102, a level-4, size-1 human warrior and regular unit. It has a physical
 * single-target attack that can also stun, a physical resist of 0.5 and resists of 0.2 to fire,
 * air, earth, water and death. Its promotion costs depend on both reputation and a party title,
 * which is why ParametersParty is imported: its Title enum names the royalCavalier title needed
 * for the title discount. The no-argument constructor serves UnitUtilities' reflective lookup, and
 * the other constructor carries permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id102Aristocrat extends Unit {

    public Id102Aristocrat() {
        super();
    }

    public Id102Aristocrat(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 102;
        nameRU = "Аристократ";
        nameEN = "Aristocrat";
        descriptionRU = "Аристократы сильны, быстры и грациозны. Их обучали лучшие из лучших королевских мастеров ведения боя и тактики";
        descriptionEN = "Aristocrats are strong, swift, and graceful. Their station has afforded them the finest of arms and training";
        promotionTiers = 5;
        portraitPath = "units/Id102Aristocrat.jpg";
        attackOneImagePath = "unitActions/mace2.png";
        groanPath = "sounds/groan/humanMale9.mp3";
        attackOneSoundPath = "sounds/action/swing24.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow2.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1635;
        baseInitiative = 55;
        baseHitPoints = 200;
        // Resists are left unset for divine damage, so that one keeps Unit's default.
        basePhysicalDamageResist = 0.5f;
        baseFireResist = 0.2f;
        baseAirResist = 0.2f;
        baseEarthResist = 0.2f;
        baseWaterResist = 0.2f;
        baseDeathResist = 0.2f;
        attackOne = true;
        baseAttackOneDamage = 80;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // The stun is a separate effect with its own accuracy of 0.4 and a duration of 1, distinct
        // from attackOneAccuracy.
        stun = true;
        stunAccuracy = 0.4f;
        stunDuration = 1;
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        // The reputation discount here is negative, the opposite sign to ids 100 and 101.
        promotionCosts.reputationDiscount = -0.20f;
        // The title discount of 0.4 applies only together with the royalCavalier title.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.royalCavalier;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    /**
     * Left empty, so no promotion targets are offered.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsToAssign, UnitPermanentImprovements unitPermanentImprovements) {

    }

}
