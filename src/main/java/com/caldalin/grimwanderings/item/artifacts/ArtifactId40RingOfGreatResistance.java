/*
 * Defines the ring artifact with id 40. Its constructor sets the two-language texts, ring slot,
 * price and image, a level requirement of 2, and a magical resistance bonus on inherited fields.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId40RingOfGreatResistance extends Artifact {
    public ArtifactId40RingOfGreatResistance() {
        id = 40;
        nameEN = "Ring of great resistance";
        nameRU = "Кольцо великого сопротивления";
        descriptionEN = "Increases hero magical defense for 20%";
        descriptionRU = "Увеличивает магическую защиту героя на 20%";

        type = Type.Artifact;
        subType = SubType.Ring;
        value = 540;
        itemImagePath = "items/artifacts/ArtifactId40RingOfGreatResistance.png";

        levelRequirement = 2;

        // The value is a fraction, so 0.20 matches the 20% magical defense increase given in both
        // descriptions.
        heroMagicDamageResistChange = 0.20f;
    }
}
