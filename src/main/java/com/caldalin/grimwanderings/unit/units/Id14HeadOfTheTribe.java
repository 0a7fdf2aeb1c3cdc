/*
 * Defines a level-6 orc warrior unit whose single melee physical attack can also stun.
 * initiateUnitParameters sets the inherited base fields, including promotion cost modifiers, and
 * ends with refreshCurrentParameters(true) so that call works on the final values.
 * fillPromotionParty adds nothing, leaving this unit with no promotion option.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id14HeadOfTheTribe extends Unit {

    public Id14HeadOfTheTribe() {}
    public Id14HeadOfTheTribe(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 14; nameRU = "Глава племени"; nameEN = "Head of the tribe";
        descriptionRU = "Величайший войн и командир, до тех пор пока не найдется воин получше"; descriptionEN = "The greatest warlord and commander. At least until there is a better warrior";
        promotionTiers = 6;
        portraitPath = "units/Id14HeadOfTheTribe.jpg";
        attackOneImagePath = "unitActions/axe3.png";
        groanPath = "sounds/groan/orc13.mp3";
        attackOneSoundPath = "sounds/action/swing7.mp3";
        attackOneHitPath = "sounds/hit/hack6.mp3";
        race = Race.Orc; type = Type.Playable; unitClass = UnitClass.Warrior; unitType = UnitType.RegularUnit;
        size = 1; level = 6; subLevel = 1; nextLevelExperience = 2865; baseInitiative = 45; baseHitPoints = 340;
        attackOne = true; baseAttackOneDamage = 150; attackOneAccuracy = 0.80f;attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Stun lands at 0.4 with duration 1, where the Lord of darkness uses fear at 0.5 instead.
        stun = true; stunAccuracy = 0.4f; stunDuration = 1;
        // Scales the promotion cost's gold multiplier to 1.2; the title discount below is keyed to
        // ParametersParty.Title.tribalChieftain.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.tribalChieftain; promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> inputParty, UnitPermanentImprovements inputUnitPermanentImprovements) {}
}
