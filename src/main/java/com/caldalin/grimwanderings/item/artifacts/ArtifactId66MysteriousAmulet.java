/*
 * Defines a sellable treasure artifact, id 66, with value 800. Its constructor sets only identity,
 * text, price, image and a level 2 requirement, and it assigns no stat modifier.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId66MysteriousAmulet extends Artifact {
    public ArtifactId66MysteriousAmulet() {
        this.id = 66;
        this.nameEN = "Mysterious amulet";
        this.nameRU = "Загадочный амулет";
        this.descriptionEN = "Treasure for sale";
        this.descriptionRU = "Сокровище на продажу";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Treasure;
        this.value = 800;
        this.itemImagePath = "items/artifacts/ArtifactId66MysteriousAmulet.png";

        this.levelRequirement = 2;
    }
}
