/*
 * Defines Narvag the Shrewd, a Hero-type Orc burglar with no promotion. The constructors delegate
 * to Unit, fillPromotionParty leaves the list unchanged, and initiateUnitParameters sets fixed
 * values and ends with refreshCurrentParameters. Besides the melee attack it is the only unit in
 * these files that sets evasion and poison fields.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id2NarvagTheShrewd extends Unit {

    public Id2NarvagTheShrewd() {
        super();
    }

    public Id2NarvagTheShrewd(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    /**
     * Adds nothing, so this hero has no promotion target.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
    }

    @Override
    public void initiateUnitParameters() {

        id = 2;
        nameRU = "Нарваг проницательный";
        nameEN = "Narvag the shrewd";
        descriptionRU = "Правая рука уфтханга, лазутчик и вор. Ничто не скроется от его взгляда и...его кинжала";
        descriptionEN = "The right hand of Uhlhanga, Narvag is a skilled scout and thief. No creature escapes his gaze, no heart escapes his dagger";
        portraitPath = "units/Id2NarvagTheShrewd.jpg";
        attackOneImagePath = "unitActions/dagger2.png";

        groanPath = "sounds/groan/orc1.mp3";
        attackOneSoundPath = "sounds/action/swing1.mp3";
        attackOneHitPath = "sounds/hit/hack1.mp3";


        race = Race.Orc;
        type = Type.Playable;

        unitClass = UnitClass.Burglar;
        // UnitType.Hero, while every other unit in these files uses UnitType.RegularUnit.
        unitType = UnitType.Hero;

        size = 1;
        level = 1;
        subLevel = 1;
        nextLevelExperience = 100;
        baseInitiative = 60;
        baseHitPoints = 110;
        evasion = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.85f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        // Poison has its own accuracy field, kept apart from attackOneAccuracy: 0.6f here against
        // 0.85f for the attack.
        poison = true;
        poisonAccuracy = 0.6f;
        poisonDamage = 10;
        poisonDuration = 2;

        // Stays last so that it runs after every field above, including the poison values, has
        // been set.
        refreshCurrentParameters(true);

    }
}
