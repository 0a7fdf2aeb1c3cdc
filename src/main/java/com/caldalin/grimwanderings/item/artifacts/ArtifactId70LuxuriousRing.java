/*
 * Defines the luxurious ring treasure artifact, id 70, with value 1000 and a level 3 requirement.
 * The constructor fills only the identity, text, price and image fields inherited from Artifact.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId70LuxuriousRing extends Artifact {
    public ArtifactId70LuxuriousRing() {
        this.id = 70;
        this.nameEN = "Luxurious Ring";
        this.nameRU = "Роскошное кольцо";
        this.descriptionEN = "Treasure for sale";
        this.descriptionRU = "Сокровище на продажу";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Treasure;
        this.value = 1000;
        this.itemImagePath = "items/artifacts/ArtifactId70LuxuriousRing.png";

        this.levelRequirement = 3;
    }
}
