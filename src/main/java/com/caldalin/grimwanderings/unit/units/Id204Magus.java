/*
 * Defines the level 2 elven mage reached from the Herbalist, with roughly doubled stats: hit
 * points go from 35 to 65 and earth damage from 15 to 30. Its promotion step branches, so
 * fillPromotionParty offers two candidates instead of one.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id204Magus extends Unit{
    public Id204Magus() {
        super();
    }

    public Id204Magus(UnitPermanentImprovements bonuses) {
        super(bonuses);
    }

    @Override
    public void initiateUnitParameters() {
        id = 204;
        nameRU = "Волхв";
        nameEN = "Magus";
        descriptionRU = "Другие эльфы обращаются за помощью к нему." +
                " Он из тех немногих эльфов оракулов который может говорить с вендиго";
        descriptionEN = "Other elves often consult with a Magus, for he is in communion with Wendigo";

        promotionTiers = 5;

        portraitPath = "units/Id204Magus.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanMale13.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 510;
        baseInitiative = 45;
        baseHitPoints = 65;

        baseEarthResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Called after the assignments above so that the refresh sees this unit's values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements bonuses) {
        // The order of the two adds sets the order in the list. The Druid lands at the index equal
        // to party.size() before the call, and the Wind voyager follows right after it. Both
        // receive the same bonuses object.
        party.add(new Id205Druid(bonuses));
        party.add(new Id206WindVoyager(bonuses));
    }
}
