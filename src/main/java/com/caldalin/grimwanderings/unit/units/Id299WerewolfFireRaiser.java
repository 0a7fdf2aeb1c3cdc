/*
 * Defines the Werewolf Fire-raiser, first step of a promotion chain that goes on to
 * Id300WerewolfWizard and then Id301WerewolfWarlock. fillPromotionParty is the only link between
 * the classes of that chain, and initiateUnitParameters assigns fixed values to inherited fields
 * and ends with refreshCurrentParameters.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id299WerewolfFireRaiser extends Unit {

    public Id299WerewolfFireRaiser() {
        super();
    }

    public Id299WerewolfFireRaiser(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    /**
     * Builds the next unit with the same improvements object this call receives and appends it to
     * the given list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {

        party.add(new Id300WerewolfWizard(improvements));
    }

    @Override
    public void initiateUnitParameters() {

        id = 299;
        nameRU = "Оборотень поджигатель";
        nameEN = "Werewolf fire-raiser";
        promotionTiers = 3;

        portraitPath = "units/Id299WerewolfFireRaiser.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";

        groanPath = "sounds/groan/werewolf5.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Werewolf;
        type = Type.Neutral;

        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 90;
        baseInitiative = 45;
        baseHitPoints = 40;
        // Fire resistance rises by 0.05 at each step of the chain: 0.25 here, 0.3 for the Wizard,
        // 0.35 for the Warlock.
        baseFireResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        // Six targets with Scope.AnyUnit, the same setting the Wizard and Warlock keep while only
        // damage and hit points grow.
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);

    }
}
