/*
 * Defines the Dark overlord unit as a set of fixed base values that the shared Unit code reads.
 * initiateUnitParameters assigns identity, text, asset paths, combat statistics and promotion
 * costs, then calls refreshCurrentParameters(true) once everything is in place. Both attacks are
 * identical physical strikes against the nearest units. fillPromotionParty adds no successor, so
 * this type ends its own promotion chain.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id104DarkOverlord extends Unit {

    public Id104DarkOverlord() {
    }

    /**
     * Hands the improvements object to the Unit constructor; the promotion lists in these unit
     * files build their candidates through this form.
     */
    public Id104DarkOverlord(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 104;
        nameRU = "Темный владыка";
        nameEN = "Dark overlord";
        descriptionRU = "Тёмные воины, командующие еретиками и фанатиками тьмы. Они получили силу, которую им обещали, но взамен потеряли душу";
        descriptionEN = "Dark warriors, these heathens are commanders of heretics and fanatics of darkness. " +
                "Though they gained great powers, they lost their souls";
        promotionTiers = 5;

        portraitPath = "units/Id104DarkOverlord.jpg";
        attackOneImagePath = "unitActions/sword3.png";
        attackTwoImagePath = "unitActions/sword3.png";
        groanPath = "sounds/groan/humanMale11.mp3";
        attackOneSoundPath = "sounds/action/swing25.mp3";
        attackTwoSoundPath = "sounds/action/swing25.mp3";
        attackOneHitPath = "sounds/hit/hack17.mp3";
        attackTwoHitPath = "sounds/hit/hack17.mp3";

        race = Race.Human;

        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2430;
        baseInitiative = 50;
        baseHitPoints = 280;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The second attack matches the first in damage (70), accuracy (0.8) and scope, and
        // differs only in having attackTwoNewTarget set.
        attackTwo = true;
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 70;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        // The threshold multiplier is negative here and the reputation discount positive; the
        // Envoy of chaos and Brigand use the opposite signs.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = 0.25f;

        // Runs after every base field is assigned, so whatever it derives from them sees the final
        // values.
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, leaving promotionParty as the caller passed it.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
