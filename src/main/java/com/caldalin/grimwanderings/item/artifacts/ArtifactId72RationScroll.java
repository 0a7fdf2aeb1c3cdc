/*
 * Defines a left-hand artifact, id 72, worth 1000 with a level 3 requirement. Its only modifier is
 * a food change of 10.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId72RationScroll extends Artifact {
    public ArtifactId72RationScroll() {
        this.id = 72;
        this.nameEN = "Ration scroll";
        this.nameRU = "Продовольственный свиток";
        this.descriptionEN = "Gains 10 food per turn";
        this.descriptionRU = "Приносит 10 пищи в ход";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.LeftHand;
        this.value = 1000;
        this.itemImagePath = "items/artifacts/ArtifactId72RationScroll.png";

        this.levelRequirement = 3;

        // A flat whole amount, unlike the fractional stat modifiers. The description presents it
        // as food gained per turn.
        this.changeFood = 10;
    }
}
