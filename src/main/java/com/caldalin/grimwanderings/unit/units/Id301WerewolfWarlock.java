/*
 * Defines the Werewolf Warlock, last step of the chain that starts at Id299WerewolfFireRaiser and
 * passes through Id300WerewolfWizard. fillPromotionParty adds nothing, so promotion stops here;
 * initiateUnitParameters assigns fixed values and calls refreshCurrentParameters last.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id301WerewolfWarlock extends Unit {

    public Id301WerewolfWarlock() {
        super();
    }

    public Id301WerewolfWarlock(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    /**
     * Empty, which ends the chain Fire-raiser, Wizard, Warlock.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
    }

    @Override
    public void initiateUnitParameters() {

        id = 301;
        nameRU = "Оборотень чернокнижник";
        nameEN = "Werewolf warlock";
        promotionTiers = 3;

        portraitPath = "units/Id301WerewolfWarlock.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";

        groanPath = "sounds/groan/werewolf1.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Werewolf;
        type = Type.Neutral;

        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 960;
        baseInitiative = 45;
        baseHitPoints = 100;
        baseFireResist = 0.35f;

        attackOne = true;
        // Highest damage of the chain, 45, with the same six targets and Scope.AnyUnit as the
        // earlier steps.
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Must remain after every assignment above.
        refreshCurrentParameters(true);

    }
}
