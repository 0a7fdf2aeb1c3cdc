/*
 * Defines the Envoy of chaos, a level-5 warrior whose two attacks differ: a weak fire strike
 * carrying a burning effect and a heavier physical axe blow. initiateUnitParameters fills
 * identity, text, asset paths, combat values and promotion costs, then calls
 * refreshCurrentParameters(true) last. fillPromotionParty adds no successor, so this type has no
 * further promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id105EnvoyOfChaos extends Unit {

    public Id105EnvoyOfChaos() {
    }

    public Id105EnvoyOfChaos(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 105;
        nameRU = "Посланник хаоса";
        nameEN = "Envoy of chaos";
        descriptionRU = "Он несёт погибель и раздор землям, на которых проходит. Они предвестники смерти и чумы. Их уже сложно назвать людьми, всё, что осталось от них, это истерзанное тела и крупицы разума, затуманенные тьмой";
        descriptionEN = "Harbingers of death and pestilence. They spread fear and plague wherever they go, their forms barely human, their clouded minds retain the barest hint of reason";
        promotionTiers = 5;

        portraitPath = "units/Id105EnvoyOfChaos.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        attackTwoImagePath = "unitActions/axe3.png";
        groanPath = "sounds/groan/humanMale12.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackTwoSoundPath = "sounds/action/swing4.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/hack6.mp3";

        race = Race.Human;

        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2430;
        baseInitiative = 55;
        baseHitPoints = 260;
        // Partial fire resistance; no other resist field is assigned here.
        baseFireResist = 0.2f;

        attackOne = true;
        // Direct fire damage is only 20, while the burning fields below carry 40 damage over a
        // duration of 2 at 0.5 accuracy.
        baseAttackOneDamage = 20;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        burning = true;
        burningAccuracy = 0.5f;
        burningDamage = 40;
        burningDuration = 2;

        attackTwo = true;
        // At 80 this physical blow is four times the fire attack's direct damage.
        baseAttackTwoDamage = 80;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        // Only the threshold and discount are set; the gold and reputation multipliers keep
        // whatever values promotionCosts already holds.
        promotionCosts.reputationDiscountThresholdMultiplier = 1f;
        promotionCosts.reputationDiscount = -0.2f;
        // Adds a 0.4 title-based discount tied to ParametersParty.Title.elementalMaster, which is
        // why that class is imported.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.elementalMaster;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing to promotionParty.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
