/*
 * Defines a level-3 Barbarian warrior with two matching physical melee attacks of 40 damage, each
 * on one nearest unit, the second able to pick a new target. initiateUnitParameters assigns
 * identity, media and stats, then refreshes current values. fillPromotionParty adds an Id319Savage
 * built with the promotion improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id318Highlander extends Unit {
    public Id318Highlander() {
    }

    public Id318Highlander(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 318;
        nameRU = "Горец";
        nameEN = "Highlander";
        descriptionRU = "В основном места обитания варваров это горы и " +
                "молодых и неопытных варваров называют горцами";
        descriptionEN = "The barbarians inhabit mountain ranges, their folk are commonly called Highlanders";
        // Set to 3, while the other units here set 2 or leave the field unassigned.
        promotionTiers = 3;

        portraitPath = "units/Id318Highlander.jpg";
        attackOneImagePath = "unitActions/sword2.png";

        // Both attacks use identical image, action sound and hit sound paths.
        attackTwoImagePath="unitActions/sword2.png";

        groanPath = "sounds/groan/humanMale2.mp3";
        attackOneSoundPath = "sounds/action/swing19.mp3";

        attackTwoSoundPath="sounds/action/swing19.mp3";

        attackOneHitPath = "sounds/hit/hack11.mp3";

        attackTwoHitPath="sounds/hit/hack11.mp3";

        race = Race.Barbarian;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1005;

        // Initiative 40 and 240 hit points make it slower than Id316Amazon at the same level but
        // with more hit points. It sets no evasion.
        baseInitiative = 40;
        baseHitPoints = 240;

        //fills
        attackOne = true;

        // Damage is 40 per attack, against 35 for the Amazon, with the same 0.8 accuracy.
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // The second attack copies every setting of the first. A change to one leaves the pair
        // unequal.
        attackTwo=true;

        // Lets the second attack take a target other than the first's.
        attackTwoNewTarget=true;

        baseAttackTwoDamage =40;
        attackTwoAccuracy=0.8f;
        attackTwoSource=AttackSource.PhysicalDamage;
        attackTwoScope=Scope.NearestUnits;
        attackTwoNumberOfTargets=1;

        // Placed after every assignment above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements promotionUnitsPermanentImprovements) {
        // Id319Savage is the only promotion and receives the promotion improvements passed in.
        promotionUnits.add(new Id319Savage(promotionUnitsPermanentImprovements));
    }

}
