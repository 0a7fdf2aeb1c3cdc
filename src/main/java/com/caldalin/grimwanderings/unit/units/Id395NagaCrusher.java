/*
 * Defines a level 5 neutral naga warrior, the unit that Id394NagaWarrior's fillPromotionParty
 * offers. It keeps that unit's pair of single-target physical attacks with a 0.25 critical chance
 * and a 1.5 critical multiplier, and its initiative of 55. Each attack rises from 50 to 65 base
 * damage, hit points from 230 to 250, and next-level experience from 1640 to 2360.
 * fillPromotionParty adds nothing, so promotion stops here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id395NagaCrusher extends Unit{

    public Id395NagaCrusher() {
        super();
    }

    public Id395NagaCrusher(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 395;
        this.nameRU = "Нага крушительница";
        this.nameEN = "Naga crusher";
        this.descriptionRU = "Наги крушительницы одни из самых опасных наг, " +
                "с помощью четырёх рук они способны мгновенно убивать группы врагов";
        this.descriptionEN = "Naga Crushers are one of the most dangerous nagas. " +
                "Their four arms allow them to kill multiple enemies at once";
        this.promotionTiers = 2;
        this.portraitPath = "units/Id395NagaCrusher.jpg";
        this.attackOneImagePath = "unitActions/sword3.png";
        this.attackTwoImagePath = "unitActions/sword3.png";
        this.groanPath = "sounds/groan/humanFemale4.mp3";
        this.attackOneSoundPath = "sounds/action/swing22.mp3";
        this.attackTwoSoundPath = "sounds/action/swing22.mp3";
        this.attackOneHitPath = "sounds/hit/hack18.mp3";
        this.attackTwoHitPath = "sounds/hit/hack18.mp3";
        this.race = Race.Naga;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 2360;
        this.baseInitiative = 55;
        this.baseHitPoints = 250;
        this.attackOne = true;
        this.baseAttackOneDamage = 65;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.attackOneCriticalHitChance = 0.25f;
        // With base damage 65, a 1.5 multiplier gives 97.5 as a raw product. How that value is
        // rounded is left to Unit.
        this.attackOneCriticalHitMultiplier = 1.5f;
        this.attackTwo = true;
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 65;
        this.attackTwoAccuracy = 0.8f;
        this.attackTwoSource = AttackSource.PhysicalDamage;
        this.attackTwoScope = Scope.NearestUnits;
        this.attackTwoNumberOfTargets = 1;
        this.attackTwoCriticalHitChance = 0.25f;
        // Both attacks share the same critical settings, so changing one without the other makes
        // the two strikes differ.
        this.attackTwoCriticalHitMultiplier = 1.5f;
        // Must stay after every assignment so the refresh sees the final values.
        refreshCurrentParameters(true);
    }

    /**
     * Leaves the caller's list unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }

}
