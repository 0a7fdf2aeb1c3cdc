/*
 * Describes artifact 24 for the helm slot; its constructor sets constant inherited fields, and its
 * effect is a group of true flags rather than fractional modifiers.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId24MaskOfRepulse extends Artifact {
    public ArtifactId24MaskOfRepulse() {
        id = 24;
        nameEN = "Mask of repulse";
        nameRU = "Маска отпора";

        descriptionEN = "Gains your hero block to negative effects";
        descriptionRU = "Дарует герою блок от негативных эффектов";

        type = Item.Type.Artifact;
        subType = Item.SubType.Helm;

        value = 510;
        itemImagePath = "items/artifacts/ArtifactId24MaskOfRepulse.png";

        levelRequirement = 2;

        // Six block flags together make up the one described block against negative effects: stun,
        // petrification, fear, poison, bleeding and burning.
        heroStunBlockGain = true;
        heroPetrificationBlockGain = true;
        heroFearBlockGain = true;
        heroPoisonBlockGain = true;
        heroBleedingBlockGain = true;
        heroBurningBlockGain = true;
    }
}
