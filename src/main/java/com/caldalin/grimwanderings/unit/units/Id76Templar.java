/*
 * Defines a level-2 dwarven mage unit, added by Talented's fillPromotionParty beside the
 * Blacksmith, whose single-target support both heals and raises physical damage resist. Its
 * fillPromotionParty adds a Priest and an Ecclesiastic.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id76Templar extends Unit {
    public Id76Templar() {
    }

    public Id76Templar(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 76;

        nameRU = "Храмовник";
        nameEN = "Templar";

        descriptionRU = "Храмовники посвятили себя служению церкви, они могут оказать первую помощь раненным и " +
                "помочь им, снизив боль, чтобы раненый дожил до операции";
        descriptionEN = "Templars are holy warriors of the church. These holy men are able to mend the wounds of the injured";

        promotionTiers = 4;

        portraitPath = "units/Id76Templar.jpg";
        supportOneImagePath = "unitActions/heal1.png";

        groanPath = "sounds/groan/humanMale6.mp3";
        supportOneSoundPath = "sounds/action/heal1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Dwarf;
        type = Type.Playable;

        unitClass = UnitClass.Mage;

        unitType = UnitType.RegularUnit;

        size = 1;

        level = 2;
        subLevel = 1;

        nextLevelExperience = 540;

        // Initiative is 10 here, against 70 on Talented and Blacksmith.
        baseInitiative = 10;
        baseHitPoints = 95;

        supportOne = true;
        // This is the only unit in this group to set supportOneHeal, here to 40.
        supportOneHeal = 40;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;

        physicalDamageResistIncrease = true;
        physicalDamageResistIncreaseAmount = 0.25f;
        // A duration of 2, double the 1 used by Talented and Blacksmith, at Talented's amount of
        // 0.25f.
        physicalDamageResistIncreaseDuration = 2;

        // Kept last so that it runs once every base value above is in place.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> subclasses, UnitPermanentImprovements permanentImprovements) {
        // Both new units share the permanentImprovements passed in, and the Priest is added first.
        subclasses.add(new Id79Priest(permanentImprovements));
        subclasses.add(new Id80Ecclesiastic(permanentImprovements));
    }
}
