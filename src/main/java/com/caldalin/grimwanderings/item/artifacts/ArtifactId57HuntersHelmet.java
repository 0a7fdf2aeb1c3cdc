/*
 * Describes the Hunter's helmet, a helm-slot artifact for Archers at level 2, whose constructor
 * sets id 57, bilingual texts, price 580, a 10% physical defense rise and a set of effect blocks.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId57HuntersHelmet  extends Artifact {
    public ArtifactId57HuntersHelmet() {
        id = 57;
        nameEN = "Hunter's helmet";
        nameRU = "Охотничий шлем";
        descriptionEN = "Increases hero physical defense for 10% and gains him negative effects block";
        descriptionRU = "Увеличивает физическую защиту героя на 10%, а также дарует блок негативных эффектов";
        type = Type.Artifact;
        subType = SubType.Helm;
        value = 580;
        itemImagePath = "items/artifacts/ArtifactId57HuntersHelmet.png";
        classRequirement = ClassRequirement.Archer;
        levelRequirement = 2;
        heroPhysicalDamageResistChange = 0.1f;
        // The negative effects block of the description is spelled out as six flags: stun,
        // petrification, fear, poison, bleeding and burning.
        heroStunBlockGain = true;
        heroPetrificationBlockGain = true;
        heroFearBlockGain = true;
        heroPoisonBlockGain = true;
        heroBleedingBlockGain = true;
        heroBurningBlockGain = true;

    }
}
