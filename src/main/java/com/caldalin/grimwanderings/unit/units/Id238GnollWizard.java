/*
 * Defines the gnoll wizard as a Unit subclass. initiateUnitParameters writes its fixed stats,
 * media paths and a single air attack into inherited fields, then refreshes the current parameters
 * from them. fillPromotionParty adds nothing, so no unit is offered as its next form.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id238GnollWizard extends Unit {
    public Id238GnollWizard() {
    }

    public Id238GnollWizard(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    /**
     * The empty body leaves the caller's list unchanged, so this unit has no promotion target.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 238;
        this.nameRU = "Гнолл колдун";
        this.nameEN = "Gnoll wizard";
        this.promotionTiers=2;
        this.portraitPath = "units/Id238GnollWizard.jpg";
        this.attackOneImagePath = "unitActions/magicAir1.png";
        this.groanPath = "sounds/groan/rat3.mp3";
        this.attackOneSoundPath ="sounds/action/magicAir1.mp3";
        this.attackOneHitPath ="sounds/hit/effect1.mp3";
        this.race = Unit.Race.Gnoll;
        this.type = Unit.Type.Neutral;
        this.unitClass = Unit.UnitClass.Mage;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 2;
        this.subLevel = 1;
        this.nextLevelExperience = 480;
        this.baseInitiative = 30;
        this.baseHitPoints = 100;
        this.baseAirResist = 0.25F;
        this.attackOne = true;
        this.baseAttackOneDamage = 35;
        this.attackOneAccuracy = 0.8F;
        this.attackOneSource = Unit.AttackSource.Air;
        this.attackOneScope = Unit.Scope.AnyUnit;
        // With AnyUnit scope this attack has six targets, against one for every other attacker in
        // this document.
        this.attackOneNumberOfTargets = 6;
        // Kept as the last step so the refresh runs on every base value set above.
        this.refreshCurrentParameters(true);

    }
}
