/*
 * Describes artifact 20 for the right hand; the constructor assigns constant inherited fields, and
 * its one effect applies to the hero rather than the party.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId20AdventurersSword extends Artifact {
    public ArtifactId20AdventurersSword() {
        id = 20;
        nameEN = "Adventurer's sword";
        nameRU = "Меч авантюриста";

        descriptionEN = "Increases hero damage for 10%";
        descriptionRU = "Увеличивает повреждения героя на 10%";

        type = Item.Type.Artifact;
        subType = Item.SubType.RightHand;

        value = 220;
        itemImagePath = "items/artifacts/ArtifactId20AdventurersSword.png";

        // 0.1f is the 10% hero damage increase from the description.
        heroAttackDamageChangePercent = 0.1f;
    }
}
