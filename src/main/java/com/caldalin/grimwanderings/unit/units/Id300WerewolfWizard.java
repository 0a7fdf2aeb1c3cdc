/*
 * Defines the Werewolf Wizard, the middle step between Id299WerewolfFireRaiser, which appends it
 * in fillPromotionParty, and Id301WerewolfWarlock, which it appends in turn.
 * initiateUnitParameters assigns fixed values and calls refreshCurrentParameters last.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id300WerewolfWizard extends Unit {

    public Id300WerewolfWizard() {
        super();
    }

    public Id300WerewolfWizard(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {

        // Passes the same improvements object it received to the Warlock's constructor.
        party.add(new Id301WerewolfWarlock(improvements));
    }

    @Override
    public void initiateUnitParameters() {

        id = 300;
        nameRU = "Оборотень колдун";
        nameEN = "Werewolf wizard";
        promotionTiers = 3;

        portraitPath = "units/Id300WerewolfWizard.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";

        groanPath = "sounds/groan/werewolf6.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Werewolf;
        type = Type.Neutral;

        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // 450 experience to the next level, against 90 for the Fire-raiser and 960 for the
        // Warlock.
        nextLevelExperience = 450;
        baseInitiative = 45;
        baseHitPoints = 70;
        baseFireResist = 0.3f;

        attackOne = true;
        // Damage 30 sits between the Fire-raiser's 15 and the Warlock's 45, a step of 15; hit
        // points follow 40, 70, 100 across the same chain.
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Called after all assignments so that it runs on the values set above.
        refreshCurrentParameters(true);

    }
}
