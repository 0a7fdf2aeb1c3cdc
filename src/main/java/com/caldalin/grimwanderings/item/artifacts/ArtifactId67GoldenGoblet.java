/*
 * Defines the golden goblet treasure artifact, id 67. Its constructor sets bilingual text, a value
 * of 1400, the image path and a level 4 requirement, and it assigns no stat modifiers.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId67GoldenGoblet extends Artifact {
    public ArtifactId67GoldenGoblet() {
        this.id = 67;
        this.nameEN = "Golden goblet";
        this.nameRU = "Золотой кубок";
        this.descriptionEN = "Treasure for sale";
        this.descriptionRU = "Сокровище на продажу";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Treasure;
        this.value = 1400;
        this.itemImagePath = "items/artifacts/ArtifactId67GoldenGoblet.png";

        this.levelRequirement = 4;
    }
}
