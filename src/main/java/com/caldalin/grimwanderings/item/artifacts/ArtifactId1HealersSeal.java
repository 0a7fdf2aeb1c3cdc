/*
 * Describes artifact 1, a left-hand item, by having its constructor write constant values into
 * fields inherited from Artifact.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId1HealersSeal extends Artifact {
    public ArtifactId1HealersSeal() {
        id = 1;
        nameEN = "Healer's seal";
        nameRU = "Печать лекаря";

        descriptionEN = "Increases party hit points recovery for 5% while moving and for 10% while resting";
        descriptionRU = "Увеличивает восстановление здоровья группы во время передвижения на 5% и во время отдыха на 10%";

        type = Item.Type.Artifact;
        subType = Item.SubType.LeftHand;

        value = 500;
        itemImagePath = "items/artifacts/ArtifactId1HealersSeal.png";

        // 0.05f is the fraction form of the 5% recovery figure in the description.
        partyHitPointRestorationChange = 0.05f;
    }
}
