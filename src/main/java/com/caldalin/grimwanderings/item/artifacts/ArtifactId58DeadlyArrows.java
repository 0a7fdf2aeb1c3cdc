/*
 * Describes Deadly arrows, a left-hand artifact for Archers at level 2, whose constructor sets id
 * 58, bilingual texts, price 420 and two counter-attack gains.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId58DeadlyArrows extends Artifact {
    public ArtifactId58DeadlyArrows() {
        id = 58;
        nameEN = "Deadly arrows";
        nameRU = "Смертоносные стрелы";
        descriptionEN = "Increases hero counter attacks for 1";
        descriptionRU = "Увеличивает количество ответных ударов героя на 1";
        type = Type.Artifact;
        subType = SubType.LeftHand;
        value = 420;
        itemImagePath = "items/artifacts/ArtifactId58DeadlyArrows.png";
        classRequirement = ClassRequirement.Archer;
        levelRequirement = 2;
        heroCounterAttackNumberOfHitsGain = 1;
        // A fraction, 0.8f, unlike the whole-number hit count above.
        heroCounterAttackDamagePercentageGain = 0.8f;

    }
}
