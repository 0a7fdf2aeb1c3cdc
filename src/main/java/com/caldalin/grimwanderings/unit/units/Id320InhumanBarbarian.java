/*
 * Defines the level 5 barbarian warrior that Id319Savage promotes into. It keeps the same
 * two-attack layout with larger numbers: 70 damage per attack instead of 55, and 320 hit points
 * instead of 280. All fields are set in initiateUnitParameters before
 * refreshCurrentParameters(true) runs. fillPromotionParty adds nothing, so no further unit comes
 * from this class.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id320InhumanBarbarian extends Unit {

    public Id320InhumanBarbarian() {
    }

    public Id320InhumanBarbarian(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 320;
        nameRU = "Бесчеловечный варвар";
        nameEN = "Inhuman barbarian";
        descriptionRU = "Дикари, которые убили много живых существ могут впасть в вечную ярость. Так появляются бесчеловечные варвары. Они никого не щадят, а в племени они выступают в роли полководцев";
        descriptionEN = "Some Savages can channel their rage indefinitely, slaughtering great hosts in battle. These highly experienced battlemasters take command roles";
        promotionTiers = 3;

        portraitPath = "units/Id320InhumanBarbarian.jpg";
        attackOneImagePath = "unitActions/sword3.png";
        attackTwoImagePath = "unitActions/axe3.png";

        groanPath = "sounds/groan/humanMale4.mp3";
        attackOneSoundPath = "sounds/action/swing21.mp3";
        attackTwoSoundPath = "sounds/action/swing21.mp3";
        attackOneHitPath = "sounds/hit/hack12.mp3";
        attackTwoHitPath = "sounds/hit/hack12.mp3";

        race = Race.Barbarian;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;

        // Step up from the Savage's 1740, matching the move from level 4 to level 5.
        nextLevelExperience = 2525;
        baseInitiative = 40;
        baseHitPoints = 320;

        attackOne = true;
        baseAttackOneDamage = 70;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        attackTwo = true;
        // Same flag as the Savage's second attack. Both attacks share sounds and hit sounds and
        // differ only in their images.
        attackTwoNewTarget = true;
        baseAttackTwoDamage = 70;
        attackTwoAccuracy = 0.8f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * The empty body leaves nextGenerationParty exactly as the caller passed it.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> nextGenerationParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
