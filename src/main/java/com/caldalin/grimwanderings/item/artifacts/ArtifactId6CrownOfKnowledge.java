/*
 * Defines a helm artifact, id 6, with a party-wide experience modifier. It also sets bilingual
 * text, value 850, the image path and a level 3 requirement.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId6CrownOfKnowledge extends Artifact {
    public ArtifactId6CrownOfKnowledge() {
        this.id = 6;
        this.nameEN = "Crown of knowledge";
        this.nameRU = "Корона знаний";
        this.descriptionEN = "Increases experience gain to party for 20%";
        this.descriptionRU = "Увеличивает опыт получаемый группой на 20%";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Helm;
        this.value = 850;
        this.itemImagePath = "items/artifacts/ArtifactId6CrownOfKnowledge.png";

        this.levelRequirement = 3;

        // Stored as a fraction: 0.2f stands for the 20% experience gain named in the description.
        this.partyExperienceGainChange = 0.2f;
    }
}
