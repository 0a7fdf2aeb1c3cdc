/*
 * Describes artifact 19, a right-hand item whose constructor sets constant inherited fields; its
 * single effect is a flag rather than a fraction.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId19DivineReaper extends Artifact {
    public ArtifactId19DivineReaper() {
        id = 19;
        nameEN = "Divine reaper";
        nameRU = "Божественный жнец";

        descriptionEN = "Gains your hero divine damage";
        descriptionRU = "Дарует герою изначальный источник повреждений";

        type = Item.Type.Artifact;
        subType = Item.SubType.RightHand;

        value = 180;
        itemImagePath = "items/artifacts/ArtifactId19DivineReaper.png";

        // Setting this to true grants the hero divine damage, as the description states.
        heroDivineAttackGain = true;
    }
}
