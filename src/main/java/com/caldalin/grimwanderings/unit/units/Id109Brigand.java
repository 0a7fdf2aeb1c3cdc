/*
 * Defines the Brigand, a level-3 unit offered from Id107Pathfinder. It deals lighter direct damage
 * than the Archer but adds bleeding. initiateUnitParameters sets fixed values and calls
 * refreshCurrentParameters(true) last. fillPromotionParty adds nothing, so this branch stops here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id109Brigand extends Unit {

    public Id109Brigand() {
    }

    public Id109Brigand(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 109;
        nameRU = "Разбойник";
        nameEN = "Brigand";
        descriptionRU = "Не все идут на службу многие сбегают и становятся бандитами";
        descriptionEN = "Brigands have a bit of dirty knowhow. Who says a good trick doesn't hurt";
        promotionTiers = 5;

        portraitPath = "units/Id109Brigand.jpg";
        attackOneImagePath = "unitActions/dagger1.png";
        groanPath = "sounds/groan/humanMale3.mp3";
        attackOneSoundPath = "sounds/action/swing26.mp3";
        attackOneHitPath = "sounds/hit/hack1.mp3";

        race = Race.Human;

        type = Type.Playable;
        // Shares UnitClass.Archer and Scope.AnyUnit with the Pathfinder and Archer, though its
        // image and hit sound are blade ones.
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 910;
        baseInitiative = 60;
        baseHitPoints = 100;

        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Bleeding is the only effect here with an amplifier field (20), set alongside 30 damage
        // over a duration of 3 at 0.8 accuracy.
        bleeding = true;
        bleedingAccuracy = 0.8f;
        bleedingDamage = 30;
        bleedingDamageAmplifier = 20;
        bleedingDuration = 3;

        // Uses the same threshold and discount pair as the Envoy of chaos, without any title
        // discount.
        promotionCosts.reputationDiscountThresholdMultiplier = 1f;
        promotionCosts.reputationDiscount = -0.2f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
