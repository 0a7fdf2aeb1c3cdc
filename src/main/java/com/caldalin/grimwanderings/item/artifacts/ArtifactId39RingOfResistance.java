/*
 * Defines artifact 39, a ring raising magic defense, by assigning inherited Artifact fields in an
 * instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId39RingOfResistance extends Artifact {

    {
        id = 39;
        nameEN = "Ring of resistance";
        nameRU = "Кольцо сопротивления";
        descriptionEN = "Increases hero magical defense for 10%";
        descriptionRU = "Увеличивает магическую защиту героя на 10%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Ring;
        value = 250;
        itemImagePath = "items/artifacts/ArtifactId39RingOfResistance.png";
        // 0.1f maps to the 10% in the descriptions; no levelRequirement is set, so it keeps the
        // Artifact value.
        heroMagicDamageResistChange = 0.1f;
    }
}
