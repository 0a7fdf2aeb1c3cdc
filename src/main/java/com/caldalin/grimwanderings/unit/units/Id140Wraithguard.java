/*
 * Defines a playable level-4 undead warrior with one physical attack, a barrier of 50, and
 * resistances to physical damage and to five other damage sources. It assigns the inherited base
 * fields, including a title-based promotion discount tied to ParametersParty.Title.dreadKnight,
 * then calls refreshCurrentParameters(true). fillPromotionParty adds no units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id140Wraithguard extends Unit {
    public Id140Wraithguard() {
    }

    public Id140Wraithguard(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 140;

        nameRU = "Призрачный страж";
        nameEN = "Wraithguard";
        descriptionRU = "Истязатель что прошёл тысячу битв становится призрачным стражем. Кости его наполняют магией, что защищает его от ударов и стихий";
        descriptionEN = "A thousand battles have bound the Mauler's bones with protective magics";
        promotionTiers = 5;
        portraitPath = "units/Id140Wraithguard.jpg";
        attackOneImagePath = "unitActions/sword2.png";
        groanPath = "sounds/groan/undead14.mp3";
        attackOneSoundPath = "sounds/action/swing6.mp3";
        attackOneHitPath = "sounds/hit/hack9.mp3";
        race = Race.Undead;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1765;
        baseInitiative = 50;
        baseHitPoints = 220;

        // Physical resistance is 0.3, while fire, air, earth, water and death are each 0.2, which
        // is the broadest set of resistances among these units.
        barrier = 50;
        basePhysicalDamageResist = 0.3f;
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

        // Two separate discounts are set: a reputation discount of 0.2 with threshold multiplier
        // 1, and a larger title discount of 0.4 that names dreadKnight as the required title.
        promotionCosts.reputationDiscountThresholdMultiplier = 1;
        promotionCosts.reputationDiscount = 0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.dreadKnight;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);
    }

    /**
     * Leaves the caller's list unchanged, so no promotion candidates follow this unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> currentPromotionParty, UnitPermanentImprovements permanentImprovements) {
    }
}
