/*
 * Defines a level-3 Barbarian warrior with two physical melee attacks. initiateUnitParameters sets
 * identity, media, evasion 0.1 and two attacks of 35 damage on one nearest unit each, with the
 * second free to pick a new target, then refreshes current values. fillPromotionParty adds an
 * Id317BarbarianQueen built with the promotion improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id316Amazon extends Unit {
    public Id316Amazon() {
    }

    public Id316Amazon(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 316;
        nameRU = "Амазонка";
        nameEN = "Amazon";
        descriptionRU = "Все в племенах варваров умеют сражался и женщины не исключение." +
                " По силе они немного отстают от мужчин, но зато быстрее, что очень важно в бою";
        descriptionEN = "All among the barbarian tribes are called to battle, including the women." +
                " Though weaker physically, they are swifter";
        promotionTiers = 2;

        portraitPath = "units/Id316Amazon.jpg";
        attackOneImagePath = "unitActions/sword2.png";

        // Each second-attack path sits next to its first-attack counterpart. Here both attacks use
        // the same sound and hit files but different images.
        attackTwoImagePath="unitActions/axe2.png";

        groanPath = "sounds/groan/humanFemale3.mp3";
        attackOneSoundPath = "sounds/action/swing17.mp3";

        attackTwoSoundPath="sounds/action/swing17.mp3";

        attackOneHitPath = "sounds/hit/hack9.mp3";

        attackTwoHitPath="sounds/hit/hack9.mp3";

        race = Race.Barbarian;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1015;

        // Initiative is 55, against 40 for Id318Highlander at the same level. Hit points are
        // lower, 160 against 240.
        baseInitiative = 55;
        baseHitPoints = 160;
        // Only the two barbarian women set evasion. The other units keep the inherited value.
        evasion = 0.1f;

        //fills
        attackOne = true;

        baseAttackOneDamage = 35;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The second attack mirrors the first's damage, accuracy, source, scope and target count.
        // Editing one without the other makes them differ.
        attackTwo=true;

        // Set true, so the second attack is not tied to the first attack's target.
        attackTwoNewTarget=true;

        baseAttackTwoDamage =35;
        attackTwoAccuracy=0.8f;
        attackTwoSource=AttackSource.PhysicalDamage;
        attackTwoScope=Scope.NearestUnits;
        attackTwoNumberOfTargets=1;

        // Runs after both attacks are configured.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements promotionUnitsPermanentImprovements) {
        // The sole promotion, built from the improvements passed in rather than this unit's own.
        promotionUnits.add(new Id317BarbarianQueen(promotionUnitsPermanentImprovements));
    }

}
