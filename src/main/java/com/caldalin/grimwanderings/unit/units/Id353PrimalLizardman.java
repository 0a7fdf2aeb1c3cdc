/*
 * Sets up a level-1 primal lizardman giant of size 2 that strikes one target with a physical
 * attack scoped to nearest units. After initiateUnitParameters assigns its values and calls
 * refreshCurrentParameters, fillPromotionParty offers a Furious lizardman built with the same
 * UnitPermanentImprovements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id353PrimalLizardman extends Unit {
    @Override
    public void initiateUnitParameters() {
        this.id = 353;
        this.nameRU = "Примитивный ящер";
        this.nameEN = "Primal lizardman";
        this.descriptionRU = "Это древние ящеры, которые остановились в развитии , но они сильнее обычных ящеролюдов";
        this.descriptionEN = "Descendents of ancient lizards, they are huge and strong";
        this.promotionTiers = 2;
        this.portraitPath = "units/Id353PrimalLizardman.jpg";
        this.attackOneImagePath = "unitActions/bigSword1.png";
        this.groanPath = "sounds/groan/monster17.mp3";
        this.attackOneSoundPath = "sounds/action/massiveSwing14.mp3";
        this.attackOneHitPath = "sounds/hit/massiveHack4.mp3";

        this.race = Race.LizardMan;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;
        // Size is 2 here. Every other unit in these files has size 1, except the Furious lizardman
        // this one promotes into.
        this.size = 2;

        this.level = 1;
        this.subLevel = 1;
        this.nextLevelExperience = 170;

        this.baseInitiative = 45;
        this.baseHitPoints = 200;


        this.attackOne = true;
        // Base damage is 45; promotion to the Furious lizardman doubles it to 90 and raises hit
        // points from 200 to 230.
        this.baseAttackOneDamage = 45;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets  =1;


        this.refreshCurrentParameters(true);
    }
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds one Furious lizardman per call, so repeated calls on the same list add more.
        promotionParty.add(new Id354FuriousLizardman(unitPermanentImprovements));
    }


    public Id353PrimalLizardman() {
    }

    public Id353PrimalLizardman(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
