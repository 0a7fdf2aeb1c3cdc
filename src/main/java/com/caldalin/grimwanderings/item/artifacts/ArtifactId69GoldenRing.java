/*
 * Defines the golden ring treasure artifact, id 69, at value 500 with a level requirement of 1.
 * Like the other treasures here, its constructor sets text, subtype, price and image path but no
 * stat modifiers.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId69GoldenRing extends Artifact {
    public ArtifactId69GoldenRing() {
        this.id = 69;
        this.nameEN = "Golden ring";
        this.nameRU = "Золотое кольцо";
        this.descriptionEN = "Treasure for sale";
        this.descriptionRU = "Сокровище на продажу";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Treasure;
        this.value = 500;
        this.itemImagePath = "items/artifacts/ArtifactId69GoldenRing.png";

        this.levelRequirement = 1;
    }
}
