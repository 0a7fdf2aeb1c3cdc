/*
 * Sets up the level-2 lizardman mage that the Exorcist promotes into, with a death-element attack
 * on up to six targets. initiateUnitParameters assigns every base value and then calls
 * refreshCurrentParameters. fillPromotionParty adds nothing, so no promotion follows from this
 * class.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id352LizardmanWarlock extends Unit{
    @Override
    public void initiateUnitParameters() {
        this.id = 352;
        this.nameRU = "Ящер чернокнижник";
        this.nameEN = "Lizardman warlock";
        this.descriptionRU = "Экзорцисты, которые овладели тёмной магией, становятся чернокнижниками. Их избегают другие ящеры, но и их приглашают в набеги";
        this.descriptionEN = "Exorcists who have mastered dark magic, become Warlocks. They are normally avoided by other lizards, but they are also invited onraids";
        this.promotionTiers = 2;
        this.portraitPath = "units/Id352LizardmanWarlock.jpg";
        this.attackOneImagePath = "unitActions/magicDeath1.png";
        this.groanPath = "sounds/groan/orc3.mp3";
        this.attackOneSoundPath = "sounds/action/magicDeath1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";

        this.race = Race.LizardMan;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Mage;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;

        this.level = 2;
        this.subLevel = 1;
        // The next threshold is 470 experience, against 100 for the level-1 Exorcist that leads to
        // this unit.
        this.nextLevelExperience = 470;

        this.baseInitiative = 40;
        this.baseHitPoints = 75;

        // Death resist is 0.4f, matching the attack element; the Exorcist set 0.2f water resist
        // instead.
        this.baseDeathResist = 0.4f;

        this.attackOne = true;
        this.baseAttackOneDamage = 30;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Death;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets  =6;

        // Kept after all assignments so that it works from this class's values.
        this.refreshCurrentParameters(true);
    }
    /**
     * Leaves the list untouched.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }

    public Id352LizardmanWarlock() {
    }

    public Id352LizardmanWarlock(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
