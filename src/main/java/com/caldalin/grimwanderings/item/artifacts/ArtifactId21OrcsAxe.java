/*
 * Describes artifact 21, a right-hand item whose constructor writes constant inherited fields,
 * including a level requirement of 3.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId21OrcsAxe extends Artifact {
    public ArtifactId21OrcsAxe() {
        id = 21;
        nameEN = "Orc's axe";
        nameRU = "Орочий топор";

        descriptionEN = "Increases hero damage for 20%";
        descriptionRU = "Увеличивает повреждения героя на 20%";

        type = Item.Type.Artifact;
        subType = Item.SubType.RightHand;

        value = 640;
        itemImagePath = "items/artifacts/ArtifactId21OrcsAxe.png";

        levelRequirement = 3;

        // 0.2f doubles artifact 20's hero damage bonus to the described 20%.
        heroAttackDamageChangePercent = 0.2f;
    }
}
