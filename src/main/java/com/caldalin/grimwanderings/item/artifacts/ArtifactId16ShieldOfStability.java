/*
 * Describes artifact 16 for the left hand through constant inherited fields set in its
 * constructor; it matches artifact 15 but gives a larger, equal pair of resistance bonuses.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId16ShieldOfStability extends Artifact {
    public ArtifactId16ShieldOfStability() {
        id = 16;
        nameEN = "Shield of stability";
        nameRU = "Щит стабильности";

        descriptionEN = "Increases party physical and magical defense for 15%";
        descriptionRU = "Увеличивает физическую и магическую защиту группы на 15%";

        type = Item.Type.Artifact;
        subType = Item.SubType.LeftHand;

        value = 1270;
        itemImagePath = "items/artifacts/ArtifactId16ShieldOfStability.png";

        levelRequirement = 5;

        // 0.15f on each resistance matches the 15% in both descriptions.
        partyPhysicalDamageResistChange = 0.15f;
        partyMagicDamageResistChange = 0.15f;
    }
}
