/*
 * Defines the Gnoll ranger, second step of the archer chain, promoted from the archer and
 * promoting into the rifleman. initiateUnitParameters sets a level 1 archer-class gnoll with one
 * AnyUnit physical attack, then calls refreshCurrentParameters(true) after all assignments.
 * fillPromotionParty adds a rifleman constructed with the same improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id234GnollRanger extends Unit{

    public Id234GnollRanger()
    {}

    public Id234GnollRanger(UnitPermanentImprovements improvements) {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 234;
        nameRU = "Гнолл рейнджер";
        nameEN = "Gnoll ranger";
        promotionTiers = 4;
        portraitPath = "units/Id234GnollRanger.jpg";
        // Shares arrow1.png with the archer. Only the sound and hit paths move on, to arrow3 and
        // arrow2.
        attackOneImagePath = "unitActions/arrow1.png";
        groanPath = "sounds/groan/rat6.mp3";
        attackOneSoundPath = "sounds/action/arrow3.mp3";
        attackOneHitPath = "sounds/hit/arrow2.mp3";
        race = Race.Gnoll;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 40;
        // Compared with the archer, hit points go from 50 to 90 and damage from 15 to 25.
        // Initiative stays at 40.
        baseHitPoints = 90;
        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> firstPromotionParty, UnitPermanentImprovements permanentImprovements) {
        // The rifleman receives the same improvements object passed in.
        firstPromotionParty.add(new Id235GnollRifleman(permanentImprovements));
    }
}
