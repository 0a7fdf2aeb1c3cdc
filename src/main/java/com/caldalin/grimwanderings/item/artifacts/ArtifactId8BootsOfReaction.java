/*
 * Defines boots, id 8, worth 680 with a level 4 requirement. They set the same party initiative
 * modifier as the id 7 boots, at twice the amount.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId8BootsOfReaction extends Artifact {
    public ArtifactId8BootsOfReaction() {
        this.id = 8;
        this.nameEN = "Boots of reaction";
        this.nameRU = "Сапоги реакции";
        this.descriptionEN = "Increases party initiative for 20%";
        this.descriptionRU = "Увеличивает инициативу группы на 20%";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Boots;
        this.value = 680;
        this.itemImagePath = "items/artifacts/ArtifactId8BootsOfReaction.png";

        this.levelRequirement = 4;

        // 0.2f is the fraction for the 20% stated in the description.
        this.partyInitiativeChange = 0.2f;
    }
}
