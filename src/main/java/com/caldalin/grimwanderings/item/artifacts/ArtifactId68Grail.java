/*
 * Defines the grail treasure artifact, id 68, with value 2000 and a level 5 requirement. The
 * constructor fills only the descriptive and pricing fields inherited from Artifact and sets no
 * modifiers.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId68Grail extends Artifact {
    public ArtifactId68Grail() {
        this.id = 68;
        this.nameEN = "Grail";
        this.nameRU = "Грааль";
        this.descriptionEN = "Treasure for sale";
        this.descriptionRU = "Сокровище на продажу";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Treasure;
        this.value = 2000;
        this.itemImagePath = "items/artifacts/ArtifactId68Grail.png";

        this.levelRequirement = 5;
    }
}
