/*
 * Defines a helm artifact, id 9, worth 640 with a level 3 requirement. Its single modifier is a
 * party damage change.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId9MaskOfBloodlust extends Artifact {
    public ArtifactId9MaskOfBloodlust() {
        this.id = 9;
        this.nameEN = "Mask of bloodlust";
        this.nameRU = "Маска кровожадности";
        this.descriptionEN = "Increases party damage for 10%";
        this.descriptionRU = "Увеличивает повреждения группы на 10%";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Helm;
        this.value = 640;
        this.itemImagePath = "items/artifacts/ArtifactId9MaskOfBloodlust.png";

        this.levelRequirement = 3;

        // Fraction form: 0.1f stands for the 10% party damage increase in the description text.
        this.partyDamageChange = 0.1f;
    }
}
