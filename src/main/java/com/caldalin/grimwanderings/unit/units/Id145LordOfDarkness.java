/*
 * Defines a level-5 undead warrior unit whose single melee physical attack can also inflict fear.
 * initiateUnitParameters fills the inherited base fields in one pass and then calls
 * refreshCurrentParameters(true), so that call sees the final values. fillPromotionParty leaves
 * the list it receives untouched, so this unit offers no further promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id145LordOfDarkness extends Unit {

    /**
     * Implicitly calls Unit's no-argument constructor, unlike the overload below, which passes the
     * permanent improvements up to Unit.
     */
    public Id145LordOfDarkness() {}
    public Id145LordOfDarkness(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 145; nameRU = "Лорд тьмы"; nameEN = "Lord of darkness";
        descriptionRU = "Полководцы армии неживых. Пропитанный тёмной магией и жаждой убивать. Один его вид способен напугать даже опытного воина"; descriptionEN = "Undead generals bound with black magics and thirsty for death. Even experienced warriors fear their presence";
        promotionTiers = 5;
        portraitPath = "units/Id145LordOfDarkness.jpg";
        attackOneImagePath = "unitActions/sword3.png";
        groanPath = "sounds/groan/undead19.mp3";
        attackOneSoundPath = "sounds/action/swing9.mp3";
        attackOneHitPath = "sounds/hit/hack12.mp3";
        race = Race.Undead; type = Type.Playable; unitClass = UnitClass.Warrior; unitType = UnitType.RegularUnit;
        size = 1; level = 5; subLevel = 1; nextLevelExperience = 2380; baseInitiative = 50; baseHitPoints = 300;
        baseDeathResist = 0.15f;
        attackOne = true; baseAttackOneDamage = 125; attackOneAccuracy = 0.80f;attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Fear lands at 0.5 here, half the fearAccuracy of 1f used by the Lost soul line.
        fear = true; fearAccuracy = 0.5f; fearDuration = 1;
        promotionCosts.reputationDiscountThresholdMultiplier = 1f; promotionCosts.reputationDiscount = -0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.fatherOfDarkness; promotionCosts.titleDiscount = 0.4f;

        // Kept as the last step so it runs after every base value above is assigned.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> inputParty, UnitPermanentImprovements inputUnitPermanentImprovements) {}
}
