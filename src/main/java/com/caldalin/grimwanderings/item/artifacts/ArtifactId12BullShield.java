/*
 * Describes artifact 12, a left-hand item, through constant values its constructor writes into
 * inherited Artifact fields.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId12BullShield extends Artifact {
    public ArtifactId12BullShield() {
        id = 12;
        nameEN = "Bull shield";
        nameRU = "Бычий щит";

        descriptionEN = "Increases party physical defense for 20%";
        descriptionRU = "Увеличивает физическую защиту группы на 20%";

        type = Item.Type.Artifact;
        subType = Item.SubType.LeftHand;

        value = 1220;
        itemImagePath = "items/artifacts/ArtifactId12BullShield.png";

        levelRequirement = 5;

        // 0.2f stands for the 20% physical defense increase stated in the description text.
        partyPhysicalDamageResistChange = 0.2f;
    }
}
