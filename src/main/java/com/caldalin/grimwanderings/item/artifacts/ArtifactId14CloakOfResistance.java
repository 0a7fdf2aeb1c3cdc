/*
 * Describes artifact 14 for the armor slot by assigning fixed inherited fields in the constructor;
 * artifacts 11 and 15 use the same slot.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId14CloakOfResistance extends Artifact {
    public ArtifactId14CloakOfResistance() {
        id = 14;
        nameEN = "Cloak of resistance";
        nameRU = "Плащ сопротивления";

        descriptionEN = "Increases party magical defense for 20%";
        descriptionRU = "Увеличивает магическую защиту группы на 20%";

        type = Item.Type.Artifact;
        subType = Item.SubType.Armor;

        value = 1490;
        itemImagePath = "items/artifacts/ArtifactId14CloakOfResistance.png";

        levelRequirement = 5;

        // 0.2f is the 20% magical defense gain; this constructor does not set physical resistance.
        partyMagicDamageResistChange = 0.2f;
    }
}
