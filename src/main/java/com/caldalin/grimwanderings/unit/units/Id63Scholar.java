/*
 * Defines the Scholar, a level 2 dwarf archer whose one water attack has attackOneNumberOfTargets
 * set to 6. The constructors forward to Unit. initiateUnitParameters sets constants, including a
 * 0.2 water resistance, and ends with refreshCurrentParameters. fillPromotionParty appends a
 * single Magician built with the given improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id63Scholar extends Unit {

    public Id63Scholar() {
        super();
    }

    public Id63Scholar(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 63;
        this.nameRU = "Ученый";
        this.nameEN = "Scholar";
        this.descriptionRU = "Ученых гномы окружают великим почетом, благодаря им появляются всё более глубокие шахты, крепкие инструменты," +
                " прочные доспехи и совершенные орудия убийства";
        this.descriptionEN = "The scientists of the dwarves are given great honors. It is through their toils that the mines deepen, armor strengthens, and weapons develop";
        this.promotionTiers = 5;
        // This line reads id, so id must be set above it; here it gives units/Id63Scholar.jpg.
        this.portraitPath = "units/Id" + id + "Scholar.jpg";
        this.attackOneImagePath = "unitActions/magicWater1.png";
        this.groanPath = "sounds/groan/humanMale6.mp3";
        this.attackOneSoundPath = "sounds/action/magicWater1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 2;
        this.subLevel = 1;
        this.nextLevelExperience = 540;
        this.baseInitiative = 30;
        this.baseHitPoints = 90;
        this.baseWaterResist = 0.2f;
        this.attackOne = true;
        this.baseAttackOneDamage = 35;
        this.attackOneAccuracy = 0.80f;
        this.attackOneSource = AttackSource.Water;
        this.attackOneScope = Scope.AnyUnit;
        // The Scholar uses six targets with base damage 35, where the Crossbowman that lists it as
        // a promotion uses one target with base damage 30.
        this.attackOneNumberOfTargets = 6;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitList, UnitPermanentImprovements permanentImprovements) {
        // Only one candidate is appended, after whatever the list already holds.
        unitList.add(new Id65Magician(permanentImprovements));
    }
}
