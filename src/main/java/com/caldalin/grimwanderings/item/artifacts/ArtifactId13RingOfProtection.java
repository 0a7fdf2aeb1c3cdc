/*
 * Describes artifact 13 for the ring slot; the constructor only assigns constant inherited fields,
 * so every instance is identical.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId13RingOfProtection extends Artifact {
    public ArtifactId13RingOfProtection() {
        id = 13;
        nameEN = "Ring of protection";
        nameRU = "Кольцо защиты";

        descriptionEN = "Increases party magical defense for 10%";
        descriptionRU = "Увеличивает магическую защиту группы на 10%";

        type = Item.Type.Artifact;
        subType = Item.SubType.Ring;

        value = 670;
        itemImagePath = "items/artifacts/ArtifactId13RingOfProtection.png";

        levelRequirement = 3;

        // This ring raises magical rather than physical resistance, and 0.1f equals the stated
        // 10%.
        partyMagicDamageResistChange = 0.1f;
    }
}
