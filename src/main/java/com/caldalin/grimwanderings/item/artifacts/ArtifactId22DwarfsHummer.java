/*
 * Describes artifact 22 for the right hand; its constructor sets constant inherited fields that
 * trade a hero damage gain against an initiative loss.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId22DwarfsHummer extends Artifact {
    public ArtifactId22DwarfsHummer() {
        id = 22;
        nameEN = "Dwarf's hummer";
        nameRU = "Гномий молот";

        descriptionEN = "Increases hero damage for 30%, but reduces his initiative for 10%";
        descriptionRU = "Увеличивает повреждения героя на 30%, но снижает его инициативу на 10%";

        type = Item.Type.Artifact;
        subType = Item.SubType.RightHand;

        value = 1270;
        itemImagePath = "items/artifacts/ArtifactId22DwarfsHummer.png";

        levelRequirement = 5;

        // -0.1f cuts hero initiative by 10%, and 0.3f on the next line raises hero damage by 30%,
        // as the description says.
        this.heroInitiativeChangePercent = -0.1f;
        this.heroAttackDamageChangePercent = 0.3f;
    }
}
