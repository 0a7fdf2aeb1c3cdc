/*
 * Defines boots, id 7, worth 330, that set a party initiative modifier. This constructor assigns
 * no level or class requirement.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId7BootsOfSwiftness extends Artifact {
    public ArtifactId7BootsOfSwiftness() {
        this.id = 7;
        this.nameEN = "Boots of swiftness";
        this.nameRU = "Сапоги стремительности";
        this.descriptionEN = "Increases party initiative for 10%";
        this.descriptionRU = "Увеличивает инициативу группы на 10%";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Boots;
        this.value = 330;
        this.itemImagePath = "items/artifacts/ArtifactId7BootsOfSwiftness.png";

        // 0.1f is the fraction for the 10% in the description, while the id 8 boots use 0.2f for
        // 20%.
        this.partyInitiativeChange = 0.1f;
    }
}
