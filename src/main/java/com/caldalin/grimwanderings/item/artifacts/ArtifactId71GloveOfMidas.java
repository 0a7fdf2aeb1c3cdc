/*
 * Defines a right-hand artifact, id 71, worth 1000 with a level 3 requirement. Besides its text
 * and image, it sets a gold change of 100.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId71GloveOfMidas extends Artifact {
    public ArtifactId71GloveOfMidas() {
        this.id = 71;
        this.nameEN = "Glove of midas";
        this.nameRU = "Перчатка мидаса";
        this.descriptionEN = "Gains 100 gold per turn";
        this.descriptionRU = "Приносит 100 золота в ход";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.RightHand;
        this.value = 1000;
        this.itemImagePath = "items/artifacts/ArtifactId71GloveOfMidas.png";

        this.levelRequirement = 3;

        // A flat whole amount rather than a fraction. The description presents it as gold gained
        // per turn.
        this.changeGold = 100;
    }
}
