/*
 * Describes artifact 10 with fixed values that its no-argument constructor writes into fields
 * inherited from Artifact.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId10SignOfDemons extends Artifact {
    public ArtifactId10SignOfDemons() {
        id = 10;
        nameEN = "Sign of demons";
        nameRU = "Знак демонов";

        descriptionEN = "Increases party damage for 20%. Reduces reputation by 2 per turn";
        descriptionRU = "Увеличивает повреждения группы на 20%. Снижает репутацию на 2 в ход";

        type = Item.Type.Artifact;
        subType = Item.SubType.RightHand;

        value = 1280;
        itemImagePath = "items/artifacts/ArtifactId10SignOfDemons.png";

        levelRequirement = 5;

        // Percent effects are stored as fractions, so 20% becomes 0.2f, while the reputation
        // change is the whole number -2.
        partyDamageChange = 0.2f;
        changeReputation = -2;
    }
}
