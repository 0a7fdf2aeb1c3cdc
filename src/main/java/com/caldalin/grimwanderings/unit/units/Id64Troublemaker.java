/*
 * Defines the Troublemaker, a level 2 dwarf archer with one physical attack on a single target
 * from any unit. The constructors forward to Unit. initiateUnitParameters assigns constants and
 * calls refreshCurrentParameters last. Compared with the Crossbowman that lists it as a promotion,
 * hit points rise from 55 to 95 and base damage from 30 to 50, while initiative stays at 50.
 * fillPromotionParty appends Stormbreaker and Rowdy.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id64Troublemaker extends Unit {

    public Id64Troublemaker() {
        super();
    }

    public Id64Troublemaker(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 64;
        this.nameRU = "Нарушитель спокойствия";
        this.nameEN = "Troublemaker";
        this.descriptionRU = "Некоторые из отслуживших арбалетчиками гномов, применяют свои знания и в мирной жизни. Правда в не самых чистых делах";
        this.descriptionEN = "After their service, many crossbowmen retire to quiet, peaceful lives. Others do not";
        this.promotionTiers = 5;
        // This line needs id assigned first; with 64 it builds units/Id64Troublemaker.jpg.
        this.portraitPath = "units/Id" + id + "Troublemaker.jpg";
        this.attackOneImagePath = "unitActions/bolt1.png";
        this.groanPath = "sounds/groan/humanMale7.mp3";
        this.attackOneSoundPath = "sounds/action/arrow2.mp3";
        this.attackOneHitPath = "sounds/hit/arrow2.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 2;
        this.subLevel = 1;
        this.nextLevelExperience = 520;
        this.baseInitiative = 50;
        this.baseHitPoints = 95;
        this.attackOne = true;
        this.baseAttackOneDamage = 50;
        this.attackOneAccuracy = 0.80f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;

        // The refresh follows every assignment so that it runs on complete base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitList, UnitPermanentImprovements permanentImprovements) {
        // Both units are appended in this order without clearing the list, and each receives the
        // same permanentImprovements argument.
        unitList.add(new Id66Stormbreaker(permanentImprovements));
        unitList.add(new Id67Rowdy(permanentImprovements));
    }
}
