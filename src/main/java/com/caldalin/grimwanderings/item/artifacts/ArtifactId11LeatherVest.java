/*
 * Describes artifact 11, an armor-slot item, by setting inherited fields in its constructor, so
 * every instance holds the same constant data.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId11LeatherVest extends Artifact {
    public ArtifactId11LeatherVest() {
        id = 11;
        nameEN = "Leather vest";
        nameRU = "Кожаный жилет";

        descriptionEN = "Increases party physical defense for 10%";
        descriptionRU = "Увеличивает физическую защиту группы на 10%";

        type = Item.Type.Artifact;
        subType = Item.SubType.Armor;

        value = 720;
        itemImagePath = "items/artifacts/ArtifactId11LeatherVest.png";

        levelRequirement = 3;

        // 0.1f is the fraction form of the 10% physical defense gain named in both descriptions.
        partyPhysicalDamageResistChange = 0.1f;
    }
}
