/*
 * Defines the level-4 Barbarian warrior that Id316Amazon promotes into. initiateUnitParameters
 * sets two physical melee attacks of 50 damage on one nearest unit each, with the second free to
 * pick a new target, keeps evasion 0.1, then refreshes current values. fillPromotionParty adds no
 * successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id317BarbarianQueen extends Unit {
    public Id317BarbarianQueen() {
    }

    public Id317BarbarianQueen(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 317;
        nameRU = "Королева варваров";
        nameEN = "Barbarian queen";
        descriptionRU = "Некоторые амазонки становятся королевами варваров, чтобы стать " +
                "королевами амазонки должны пройти десятки боёв и специальный ритуал";
        descriptionEN = "Experienced veterans may undergo sacred rituals and become a Queen";
        promotionTiers = 2;

        portraitPath = "units/Id317BarbarianQueen.jpg";
        attackOneImagePath = "unitActions/sword2.png";

        // Unlike Id316Amazon, the second attack has its own image, action sound and hit sound,
        // distinct from the first.
        attackTwoImagePath="unitActions/bigAxe2.png";

        groanPath = "sounds/groan/humanFemale4.mp3";
        attackOneSoundPath = "sounds/action/swing18.mp3";

        attackTwoSoundPath="sounds/action/massiveSwing1.mp3";

        attackOneHitPath = "sounds/hit/hack10.mp3";

        attackTwoHitPath="sounds/hit/massiveHack2.mp3";

        race = Race.Barbarian;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        // Level 4 is the highest among the units defined here.
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1650;

        baseInitiative = 55;
        // Hit points rise from the Amazon's 160 to 200, while initiative 55 and evasion 0.1 carry
        // over unchanged.
        baseHitPoints = 200;
        evasion = 0.1f;

        //fills
        attackOne = true;

        // Damage is 50 per attack, up from 35 on Id316Amazon. Both attacks keep matching values.
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo=true;

        // The second attack may choose a target different from the first attack's.
        attackTwoNewTarget=true;

        baseAttackTwoDamage =50;
        attackTwoAccuracy=0.8f;
        attackTwoSource=AttackSource.PhysicalDamage;
        attackTwoScope=Scope.NearestUnits;
        attackTwoNumberOfTargets=1;

        // Called after all fields so derived values reflect them.
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so the Amazon line ends with this unit.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements promotionUnitsPermanentImprovements) {
    }

}
