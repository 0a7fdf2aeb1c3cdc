/*
 * Configures the level-four Grim rider, an end of the Cruel warrior branch. It has the highest
 * figures in this group: 220 hit points, 110 damage, initiative 60 and accuracy 1.0. Its promotion
 * costs combine a reputation discount with a separate title discount tied to
 * ParametersParty.Title.moonlightSentinel, which is why that class is imported, and
 * fillPromotionParty adds no further promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id188GrimRider extends Unit {

    public Id188GrimRider() { super(); }
    public Id188GrimRider(UnitPermanentImprovements unitPermanentImprovements) { super(unitPermanentImprovements); }

    @Override
    public void initiateUnitParameters() {

        id = 188;
        nameRU = "Мрачный всадник";
        nameEN = "Grim rider";

        descriptionRU = "Конная армия эльфов. Мобильность и знание ландшафта леса " +
                "делает их серьезными противниками";
        descriptionEN = "Elven cavalry, their knowledge of the wood make them notable advesaries";
        promotionTiers = 4;

        portraitPath = "units/Id188GrimRider.jpg";
        attackOneImagePath = "unitActions/sword2.png";

        groanPath = "sounds/groan/humanMale2.mp3";
        attackOneSoundPath = "sounds/action/swing25.mp3";
        attackOneHitPath = "sounds/hit/hack6.mp3";

        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1625;
        baseInitiative = 60;
        baseHitPoints = 220;

        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 110;
        // This is the only unit here with accuracy above 0.8.
        attackOneAccuracy = 1.0f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
        promotionCosts.reputationDiscount = 0.1f;

        // The title fields form their own discount, separate from the reputation pair above. Its
        // 0.4 is the largest discount value set in any of these units.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.moonlightSentinel;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements unitPermanentImprovements) { }

}
