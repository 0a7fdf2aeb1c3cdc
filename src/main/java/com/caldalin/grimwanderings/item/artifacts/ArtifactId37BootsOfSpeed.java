/*
 * Defines artifact 37, the cheapest boots here at value 150, raising initiative through inherited
 * Artifact fields set in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId37BootsOfSpeed extends Artifact {

    {
        id = 37;
        nameEN = "Boots of speed";
        nameRU = "Ботинки скорости";
        descriptionEN = "Increases hero initiative for 10%";
        descriptionRU = "Увеличивает инициативу героя на 10%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Boots;
        value = 150;
        itemImagePath = "items/artifacts/ArtifactId37BootsOfSpeed.png";
        // Positive counterpart of the -0.2f used on the armors; levelRequirement is not assigned,
        // so it keeps Artifact's value.
        heroInitiativeChangePercent = 0.1f;
    }
}
