/*
 * Defines the level 3 elven earth mage the Magus can become, at 95 hit points and 45 earth damage
 * with six targets. initiateUnitParameters fills in the base values and refreshes them last.
 * fillPromotionParty branches again into two further units that share the caller's bonuses.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id205Druid extends Unit{
    public Id205Druid() {
        super();
    }

    public Id205Druid(UnitPermanentImprovements bonuses) {
        super(bonuses);
    }

    @Override
    public void initiateUnitParameters() {
        id = 205;
        nameRU = "Друид";
        nameEN = "Druid";
        descriptionRU = "Представитель лесных и чистокровных эльфов, которые во время " +
                "молчания их прародителя вендиго не присягнул кроатону. А стали познавать " +
                "себя и стихии природы";
        descriptionEN = "Pureblood elves who did not succomb to Kroaton during the absence of Wendigo. These folk become one with nature";

        promotionTiers = 5;

        portraitPath = "units/Id205Druid.jpg";
        attackOneImagePath = "unitActions/magicEarth1.png";
        groanPath = "sounds/groan/humanMale1.mp3";
        attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Elf;
        type = Type.Playable;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        // The Druid needs 1035 experience here, against 1045 for the Wind voyager at the same
        // level.
        nextLevelExperience = 1035;
        baseInitiative = 45;
        baseHitPoints = 95;

        // This is the same 0.3 value as the Wind voyager's resistance, but against earth rather
        // than air.
        baseEarthResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Earth;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements bonuses) {
        // Appends in this order, so the Soul arsonist comes before the Archdruid in the list.
        party.add(new Id207SoulArsonist(bonuses));
        party.add(new Id208Archdruid(bonuses));
    }
}
