/*
 * Describes artifact 15, an armor-slot item whose constructor sets inherited fields to constant
 * values, with its effect split across two resistance modifiers.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId15CloakOfProtection extends Artifact {
    public ArtifactId15CloakOfProtection() {
        id = 15;
        nameEN = "Cloak of protection";
        nameRU = "Плащ защиты";

        descriptionEN = "Increases party physical and magical defense for 10%";
        descriptionRU = "Увеличивает физическую и магическую защиту группы на 10%";

        type = Item.Type.Artifact;
        subType = Item.SubType.Armor;

        value = 1190;
        itemImagePath = "items/artifacts/ArtifactId15CloakOfProtection.png";

        levelRequirement = 5;

        // Both resistances take 0.1f, the shared 10% in the description, so changing only one
        // would make the text wrong.
        partyPhysicalDamageResistChange = 0.1f;
        partyMagicDamageResistChange = 0.1f;
    }
}
