/*
 * Defines the level-4 Ruthless giant, a final tier of the Ice giant branch. Besides the identity,
 * asset, classification and combat fields every giant here sets, initiateUnitParameters adds a
 * stun effect and overrides several promotionCosts entries. It uses ParametersParty.Title to name
 * the title tied to a discount. All of these are assigned before the closing
 * refreshCurrentParameters(true) call. fillPromotionParty adds nothing, so the caller's list gets
 * no entries from this unit.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id86RuthlessGiant extends Unit {

    //constructors

    public Id86RuthlessGiant() {
        super();
    }

    public Id86RuthlessGiant(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    //methods:

    @Override
    public void initiateUnitParameters() {

        id = 86;
        nameRU = "\u0411\u0435\u0437\u0436\u0430\u043B\u043E\u0441" +
                "\u0442\u043D\u044B\u0439 \u0438\u0441\u043F\u043E" +
                "\u043B\u0438\u043D";
        nameEN = "Ruthless giant";
        descriptionRU = "\u042D\u0442\u0438 \u0441\u0443\u0449" +
                "\u0435\u0441\u0442\u0432\u0430 \u043D\u0430 \u0441" +
                "\u0430\u043C\u043E\u043C \u0434\u0435\u043B\u0435 \u043B" +
                "\u0435\u0434\u044F\u043D\u044B\u0435 " +
                "\u0432\u0435\u043B\u0438\u043A\u0430\u043D\u044B, \u043D" +
                "\u043E \u0437\u0430 \u0438\u0445 \u0441\u043F\u0438" +
                "\u043D\u0430\u043C\u0438 \u0442\u0430\u043A\u043E\u0435" +
                " \u043C\u043D\u043E\u0436\u0435\u0441\u0442\u0432\u043E " +
                "\u0431\u0438\u0442\u0432, \u0447\u0442\u043E \u0441" +
                "\u0435\u0440\u0434\u0446\u0430 \u0438\u0445 \u0437" +
                "\u0430\u043C\u0451\u0440\u0437\u043B\u0438 \u043E" +
                "\u043A\u043E\u043D\u0447\u0430\u0442\u0435\u043B\u044C\u043D" +
                "\u043E, \u0432 \u043D\u0438\u0445 \u043D\u0435\u0442 " +
                "\u043D\u0438 \u043A\u0430\u043F\u043B\u0438 \u0441\u043E" +
                "\u0441\u0442\u0440\u0430\u0434\u0430\u043D\u0438\u044F" +
                " \u0438\u043B\u0438 \u0436\u0430\u043B\u043E\u0441\u0442" +
                "\u0438, \u043E\u043D\u0438 \u0431\u0435\u0437 \u0440" +
                "\u0430\u0437\u0434\u0443\u043C\u044C\u044F \u0443\u0431" +
                "\u044C\u044E\u0442 \u043B\u044E\u0431\u043E\u0433" +
                "\u043E, \u043D\u0430 \u043A\u043E\u0433\u043E " +
                "\u0443\u043A\u0430\u0436\u0435\u0442 \u043F\u0435\u0440" +
                "\u0441\u0442 \u0438\u0445 \u043A\u043E\u043C" +
                "\u0430\u043D\u0434\u0438\u0440\u0430";
        descriptionEN = "Countless battles have freed these Ice Giants from " +
                "compassion. They crush anything their commander orders " +
                "destroyed";

        promotionTiers = 5;

        portraitPath = "units/Id86RuthlessGiant.jpg";
        attackOneImagePath = "unitActions/bigSwordWater2.png";
        groanPath = "sounds/groan/monster16.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing1.mp3";
        attackOneHitPath = "sounds/hit/massiveHack1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;

        level = 4;
        subLevel = 1;
        // 2270 experience to the next level is still set, although fillPromotionParty offers no
        // successor.
        nextLevelExperience = 2270;

        // Initiative 40 is the only value above the 35 that every other giant in these files uses.
        baseInitiative = 40;
        baseHitPoints = 450;

        baseWaterResist = 0.2f;

        attackOne = true;
        // 125 damage on one nearest target, 25 less than the 150 of Atlas, the other level-4
        // successor of the Ice giant.
        baseAttackOneDamage = 125;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Stun is the only extra effect among these giants. It has its own accuracy of 0.5f, below
        // the attack's 0.8f, and a duration of 1.
        stun = true;
        stunAccuracy = 0.5f;
        stunDuration = 1;

        // Only this giant changes the gold and reputation multipliers of promotionCosts; Atlas and
        // the Bolt thrower set discount fields only.
        promotionCosts.goldMultiplier = 0.8f;
        promotionCosts.reputationMultiplier = 0.2f;

        // Both the reputation threshold multiplier and the discount are negative here, while the
        // Bolt thrower pairs the same -0.2f discount with a positive threshold of 1.0f.
        promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
        promotionCosts.reputationDiscount = -0.2f;

        // The title requirement and its 0.4f discount are set separately from the reputation
        // fields above; the Title enum comes from ParametersParty, which is why that import is
        // present.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.
                dieHardWarlord;
        promotionCosts.titleDiscount = 0.4f;

        refreshCurrentParameters(true);

    }

    /**
     * Appends nothing, so promotionParty is returned exactly as passed in and the improvements
     * argument goes unused.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty,
                                   UnitPermanentImprovements improvements) {
        //end of promotion tree
    }
}
