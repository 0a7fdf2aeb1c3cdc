/*
 * Defines a playable two-slot elf giant with a physical strike on one nearest unit and a second
 * Water attack on up to six units anywhere, plus regeneration. initiateUnitParameters fills every
 * field, including title-linked promotion costs, and calls refreshCurrentParameters(true) last.
 * fillPromotionParty adds nothing, so this unit offers no promotion target.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id220TheThing extends Unit {
    public Id220TheThing() {
    }

    public Id220TheThing(UnitPermanentImprovements perm) {
        super(perm);
    }

    @Override
    public void initiateUnitParameters() {
        id = 220;
        nameRU = "Нечто";
        nameEN = "The thing";
        descriptionRU = "Уже не мутант. Самые сильные и темные порождения " +
                "становятся нечто. Квинтэссенция тьмы и могущества. " +
                "В них мало ,что осталось от  лесных эльфов потомков Вендиго";

        descriptionEN = "Mutants further twisted by Kroaton, there is merely the barest hint of Wendigo's" +
                " proud elves left. They are not elves. They are merely Things";

        promotionTiers = 5;

        portraitPath = "units/Id220TheThing.jpg";
        attackOneImagePath = "unitActions/claw2.png";
        attackTwoImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/monster2.mp3";
        attackOneSoundPath = "sounds/action/swing2.mp3";
        attackTwoSoundPath = "sounds/action/magicWater1.mp3";
        attackOneHitPath = "sounds/hit/hack11.mp3";
        attackTwoHitPath = "sounds/hit/effect1.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 2390;
        baseInitiative = 50;

        baseHitPoints = 320;
        // Regeneration of 40 is set directly here; in the neighbouring files, only
        // Id221CruelAnomaly also sets it.
        regeneration = 40;

        attackOne = true;
        baseAttackOneDamage = 55;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        // This flag is set only for this unit; Id221CruelAnomaly also has a second attack but
        // leaves it unset.
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 50;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.Water;
        attackTwoScope = Scope.AnyUnit;
        // Both attacks use the same 0.8 accuracy, while the second hits up to six targets for 50
        // against the first's single target for 55.
        attackTwoNumberOfTargets = 6;

        promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
        promotionCosts.reputationDiscount = 0.2f;
        // The 0.4 title discount on the next line is tied to the spellSinger title. It sits
        // alongside a 0.2 reputation discount whose threshold multiplier is 1.0.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.spellSinger;
        promotionCosts.titleDiscount = 0.4f;

        // Called after the promotion cost fields as well, so every value set above is in place
        // before it.
        refreshCurrentParameters(true);
    }

    /**
     * Empty override: the caller's list is left unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements perm) {
    }
}
