/*
 * Defines the orc archer unit with id 26 by filling the inherited unit fields with fixed stats,
 * asset paths and promotion costs in initiateUnitParameters, then handing off to
 * refreshCurrentParameters(true). It has no promotion target, since fillPromotionParty leaves the
 * list it receives unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id26MainstayOfTheTribe extends Unit {
    public Id26MainstayOfTheTribe() {
    }

    /**
     * Forwards the permanent improvements to the Unit constructor; the harpy units in this package
     * build their successors through this form of constructor.
     */
    public Id26MainstayOfTheTribe(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters(){
        id = 26;

        nameRU = "Оплот племени";
        nameEN = "Mainstay of the tribe";

        descriptionRU = "Оплот племени - элита копьеметателей," +
                " они могут решить исход битвы еще до её начала, уничтожив офицеров врага";
        descriptionEN = "The heart of a tribal warband, these elite spearthrowers " +
                "they can bring low enemy officers, deciding battles before they truly begin";

        promotionTiers = 5;

        portraitPath = "units/Id26MainstayOfTheTribe.jpg";
        attackOneImagePath = "unitActions/javelin3.png";

        groanPath = "sounds/groan/orc1.mp3";
        attackOneSoundPath = "sounds/action/swing11.mp3";

        attackOneHitPath = "sounds/hit/hack14.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 5;
        subLevel = 1;
        nextLevelExperience = 2_510;

        baseInitiative = 55;
        baseHitPoints = 140;
        regeneration = 40;
        physicalDamageBlock = true;

        attackOne = true;    //Is basic attack available
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Only this unit among the eight here assigns promotionCosts: a gold multiplier of 1.3, a
        // reputation discount of 0.2 at a threshold multiplier of 1, and a larger title discount
        // of 0.4 tied to the tribalChieftain title.
        promotionCosts.goldMultiplier = 1.3f;
        promotionCosts.reputationDiscountThresholdMultiplier = 1f;
        promotionCosts.reputationDiscount = 0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.tribalChieftain;
        promotionCosts.titleDiscount = 0.4f;

        // Called last, after every field above is assigned, so anything it derives sees the final
        // base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements promotionParamUnitPermanentImprovements) {

    }
}
