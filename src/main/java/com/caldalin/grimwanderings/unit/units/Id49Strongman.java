/*
 * Defines the level-2 dwarf warrior between Inexperienced dwarf and two level-3 forms;
 * initiateUnitParameters sets its inherited stats and ends with refreshCurrentParameters(true),
 * and fillPromotionParty appends both next forms.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id49Strongman extends Unit{
    public Id49Strongman() {
    }

    public Id49Strongman(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 49;
        nameRU = "Богатырь";
        nameEN = "Strongman";
        descriptionRU = "Физически и морально сильные воители гномов стремящийся в битву";
        descriptionEN = "Steady of heart and strong of arm, the Strongmen stand ready for battle";

        promotionTiers = 6;

        portraitPath = "units/Id" + id + "Strongman.jpg";
        attackOneImagePath = "unitActions/axe1.png";

        groanPath = "sounds/groan/humanMale5.mp3";
        attackOneSoundPath = "sounds/action/swing16.mp3";
        attackOneHitPath = "sounds/hit/hack17.mp3";

        race = Race.Dwarf;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // 530 experience, against 90 for the level-1 form that promotes into it.
        nextLevelExperience = 530;

        baseInitiative = 40;
        baseHitPoints = 200;

        attackOne = true;
        // Base damage and hit points rise from the level-1 form's 30 and 150 to 60 and 200.
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Unit.Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements improvements) {
        Unit unit;

        // Candidates are appended in order, Viking before Serviceman, each as a new instance built
        // with the same improvements; any entries already in promotedParty stay ahead of them.
        unit = new Id50Viking(improvements);
        promotedParty.add(unit);
        unit = new Id51Serviceman(improvements);
        promotedParty.add(unit);
    }
}
