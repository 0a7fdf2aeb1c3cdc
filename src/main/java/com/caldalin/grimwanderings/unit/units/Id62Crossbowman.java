/*
 * Defines the Crossbowman, a level 1 dwarf archer with a single physical attack on any unit. The
 * two constructors forward to Unit. initiateUnitParameters assigns constant base values, with
 * promotionTiers of 5 rather than 6, before calling refreshCurrentParameters. fillPromotionParty
 * offers two next units, Scholar and Troublemaker; each of these is set up as a level 2 archer in
 * its own initiateUnitParameters.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id62Crossbowman extends Unit {

    public Id62Crossbowman() {
        super();
    }

    public Id62Crossbowman(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 62;
        this.nameRU = "Арбалетчик";
        this.nameEN = "Crossbowman";
        this.descriptionRU = "Часть рекрутов короли гномов вооружают арбалетами и отправляют постигать премудрости стрельбы";
        this.descriptionEN = "Among the King's armies are those chosen to learn the ways of the powerful crossbow.";
        this.promotionTiers = 5;
        // This line depends on id being set first; with 62 it builds units/Id62Crossbowman.jpg.
        this.portraitPath = "units/Id" + id + "Crossbowman.jpg";
        this.attackOneImagePath = "unitActions/bolt1.png";
        this.groanPath = "sounds/groan/humanMale5.mp3";
        this.attackOneSoundPath = "sounds/action/arrow1.mp3";
        this.attackOneHitPath = "sounds/hit/arrow1.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 1;
        this.subLevel = 1;
        this.nextLevelExperience = 105;
        this.baseInitiative = 50;
        this.baseHitPoints = 55;
        this.attackOne = true;
        this.baseAttackOneDamage = 30;
        this.attackOneAccuracy = 0.80f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;

        // This call comes after all the assignments so the refresh sees the final base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitList, UnitPermanentImprovements permanentImprovements) {
        // Both units are appended in this order after any existing entries, and both get the same
        // permanentImprovements argument.
        unitList.add(new Id63Scholar(permanentImprovements));
        unitList.add(new Id64Troublemaker(permanentImprovements));
    }
}
