/*
 * Defines a dwarven playable archer unit at level 4. It has a single physical attack on one
 * target, a counterattack setting and a reputation-based promotion cost discount. All stats,
 * names, asset paths and costs are assigned in initiateUnitParameters, and fillPromotionParty
 * contributes no further units.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id71Insurgent extends Unit {
    public Id71Insurgent() {
    }

    /**
     * Forwards the permanent improvements to the Unit constructor, while the no-argument
     * constructor above relies on the implicit super() call instead.
     */
    public Id71Insurgent(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 71;

        nameRU = "Бунтарь";
        nameEN = "Insurgent";

        descriptionRU = "Главы банд знаменитого гномьего синдиката. Обычно, либо самые сильные, либо самые смелые. " +
                "Каждый из бунтарей держит банду, по силе сопоставимую с небольшой армией";
        descriptionEN = "Ringleaders of dwarven crime syndicates, each Insurgent commands forces comparable to a small army";

        promotionTiers = 5;

        portraitPath = "units/Id71Insurgent.jpg";
        attackOneImagePath = "unitActions/bolt2.png";

        groanPath = "sounds/groan/humanMale1.mp3";
        attackOneSoundPath = "sounds/action/arrow1.mp3";
        attackOneHitPath = "sounds/hit/arrow5.mp3";

        race = Race.Dwarf;
        type = Type.Playable;

        unitClass = UnitClass.Archer;

        unitType = UnitType.RegularUnit;

        size = 1;

        level = 4;
        subLevel = 1;

        nextLevelExperience = 1520;

        baseInitiative = 50;
        baseHitPoints = 155;

        // Counterattack is set to one hit at a multiplier of 1f, and no other unit in this group
        // sets these two fields.
        counterAttackNumberOfHits = 1;
        counterAttackDamagePercentage = 1f;

        attackOne = true;
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.2f;

        // Called last so that it runs only once every base value above has been assigned.
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing to subclasses, so the list handed in by the caller comes back unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> subclasses, UnitPermanentImprovements permanentImprovements) {
    }
}
