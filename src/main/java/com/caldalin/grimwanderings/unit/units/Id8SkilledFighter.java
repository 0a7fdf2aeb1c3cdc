/*
 * Defines a level 4 orc warrior unit whose single physical attack strikes one of the nearest
 * units, and names two units it can promote into. initiateUnitParameters sets the inherited
 * identity, asset, classification and combat fields and then calls refreshCurrentParameters(true).
 * fillPromotionParty appends an Id10Chosen and an Id11Veteran, each built from the same
 * improvements object the method receives.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id8SkilledFighter extends Unit {
    public Id8SkilledFighter() {}

    public Id8SkilledFighter(UnitPermanentImprovements unitImprovements) {
        super(unitImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 8;
        nameRU = "Опытный боец";
        nameEN = "Skilled fighter";
        descriptionRU = "Костяк армии орков, прекрасно вооружённые и не знающие страха, прошедшие множество битв воители, покрытие шрамами и несущие смерть и ужас";
        descriptionEN = "The backbone of any Orcish army, these veterans are well equipped and fearless. The scars they carry are a testament to their skill, the horror they spread a testament to" +
                "their power";

        promotionTiers = 6;

        portraitPath = "units/Id8SkilledFighter.jpg";
        attackOneImagePath = "unitActions/axe2.png";

        groanPath = "sounds/groan/orc7.mp3";
        attackOneSoundPath = "sounds/action/swing4.mp3";
        attackOneHitPath = "sounds/hit/hack3.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1540;

        baseInitiative = 45;
        baseHitPoints = 280;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        // NearestUnits with one target limits the hit to a single adjacent choice, whereas
        // Id89Creator and Id94MeonTheWizard use AnyUnit with 6 targets.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Runs last so that whatever it derives uses the base values set above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotedParty, UnitPermanentImprovements unitImprovements) {
        // Appends rather than replaces, so any entries already in promotedParty stay, and
        // Id10Chosen ends up before Id11Veteran. Both share the unitImprovements reference passed
        // in.
        promotedParty.add(new Id10Chosen(unitImprovements));
        promotedParty.add(new Id11Veteran(unitImprovements));
    }
}
