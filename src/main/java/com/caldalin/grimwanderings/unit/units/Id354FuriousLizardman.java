/*
 * Sets up the level-2 giant that the Primal lizardman promotes into: size 2, 230 hit points,
 * regeneration 40 and a 90-damage physical attack on one nearest target. initiateUnitParameters
 * ends with refreshCurrentParameters after every assignment. fillPromotionParty adds nothing, so
 * the chain started by the Primal lizardman stops here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id354FuriousLizardman extends Unit{
    @Override
    public void initiateUnitParameters() {
        this.id = 354;
        this.nameRU = "Бешенный ящер";
        this.nameEN = "Furious lizardman";
        this.descriptionRU = "Бешеные ящеры - это примитивные ящеры, которые полностью лишены рассудка и разума , но зато они не боятся ран и полностью бесстрашны";
        this.descriptionEN = "These lizardmen have little beyond the most basic reasoning skills. They follow base instinct, and on the battlefield are engines of destruction";
        this.promotionTiers = 2;
        this.portraitPath = "units/Id354FuriousLizardman.jpg";
        this.attackOneImagePath = "unitActions/bigSword1.png";
        this.groanPath = "sounds/groan/monster18.mp3";
        this.attackOneSoundPath = "sounds/action/massiveSwing3.mp3";
        this.attackOneHitPath = "sounds/hit/massiveHack7.mp3";

        this.race = Race.LizardMan;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;
        this.size = 2;

        this.level = 2;
        this.subLevel = 1;
        // The next level needs 750 experience, compared with 170 for the Primal form.
        this.nextLevelExperience = 750;

        this.baseInitiative = 45;
        this.baseHitPoints = 230;
        // The Primal lizardman sets no regeneration, and 40 here is the largest regeneration value
        // in these files.
        this.regeneration = 40;


        this.attackOne = true;
        this.baseAttackOneDamage = 90;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets  =1;


        // Stays last so that it runs on the completed set of values.
        this.refreshCurrentParameters(true);
    }
    /**
     * Empty, so the list is returned as it was given.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }

    public Id354FuriousLizardman() {
    }

    public Id354FuriousLizardman(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
