/*
 * Defines Magineyl, a Hero-type elf warrior that starts at level 1 and needs 100 experience for
 * the next level. It sets no descriptions, promotionTiers or promotion costs, so those fields stay
 * as the Unit class leaves them. Its one physical melee attack is paired with accuracy-reduction
 * settings, and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id181MagineylTheDamned extends Unit{

    public Id181MagineylTheDamned(){

    }

    public Id181MagineylTheDamned(UnitPermanentImprovements permanentImprovements){

        super(permanentImprovements);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party,
                                   UnitPermanentImprovements permanentImprovements){}

    @Override
    public void initiateUnitParameters(){

        this.id = 181;

        this.nameRU = "Магинейл проклятый";
        this.nameEN = "Magineyl the damned";

        this.portraitPath = "units/Id181MagineylTheDamned.jpg";

        this.attackOneImagePath = "unitActions/sword2.png";

        this.groanPath = "sounds/groan/humanMale8.mp3";
        this.attackOneSoundPath = "sounds/action/swing20.mp3";
        this.attackOneHitPath = "sounds/hit/hack1.mp3";

        this.race = Race.Elf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.Hero;

        this.size = 1;

        this.level = 1;
        this.subLevel = 1;
        this.nextLevelExperience = 100;

        this.baseInitiative = 50;
        this.baseHitPoints = 150;

        this.attackOne = true;
        this.baseAttackOneDamage = 50;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;

        // The accuracy reduction has its own accuracy of 0.8f, the same as the attack, and a
        // duration of 1.
        this.accuracyReduction = true;
        this.accuracyReductionAccuracy = 0.8f;
        this.accuracyReductionAmount = 0.2f;
        this.accuracyReductionDuration = 1;

        this.refreshCurrentParameters(true);

    }

}
