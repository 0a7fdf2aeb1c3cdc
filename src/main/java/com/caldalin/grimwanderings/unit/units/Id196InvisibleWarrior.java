/*
 * Defines an elf archer with one single-target physical attack. initiateUnitParameters writes its
 * identity, asset paths, combat stats and reputation-based promotion-cost settings into the
 * inherited Unit fields, then calls refreshCurrentParameters(true). fillPromotionParty names the
 * single unit it can become.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id196InvisibleWarrior extends Unit {

    public Id196InvisibleWarrior() {
    }

    public Id196InvisibleWarrior(UnitPermanentImprovements permanentImprovements) {
        // Hands the improvements to the Unit constructor; the no-argument constructor above passes
        // nothing on.
        super(permanentImprovements);
    }

    public void initiateUnitParameters() {

        id = 196;

        nameRU = "Незримая воительница";
        nameEN = "Invisible warrior";
        descriptionRU = "Выследить и уничиожить этому учат бывших охотниц ныне незримых воительниц. Ее стрелы точны, а лук сбалансирован, а лесная чаща ее дом";
        descriptionEN = "Seek and Destroy, these Huntresses are umatched. They are nearly invisible in the brush and thickets, raining silent death on their targets";
        promotionTiers = 6;
        portraitPath = "units/Id196InvisibleWarrior.jpg";
        attackOneImagePath = "unitActions/arrow2.png";
        groanPath = "sounds/groan/humanFemale4.mp3";
        attackOneSoundPath = "sounds/action/arrow3.mp3";
        attackOneHitPath = "sounds/hit/arrow4.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 900;
        baseInitiative = 60;
        baseHitPoints = 90;
        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Only the two reputation entries of promotionCosts change here; every other cost field
        // keeps the value the inherited object already holds.
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.2f;

        // Called last, so it runs only after every base field above holds this unit's value.
        refreshCurrentParameters(true);

    }

    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements permanentImprovements) {

        // Appends exactly one candidate, Id199DarkEssence, built with the same improvements
        // argument the caller passed in.
        promotionParty.add(new Id199DarkEssence(permanentImprovements));

    }

}
