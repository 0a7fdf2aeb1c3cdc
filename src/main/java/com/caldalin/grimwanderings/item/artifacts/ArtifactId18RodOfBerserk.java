/*
 * Describes artifact 18 for the right hand; its constructor fills inherited fields with constants
 * that pair larger offensive gains with a defense penalty.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId18RodOfBerserk extends Artifact {
    public ArtifactId18RodOfBerserk() {
        id = 18;
        nameEN = "Rod of berserk";
        nameRU = "Жезл неистовства";

        descriptionEN = "Increases party initiative and damage for 20%, but reduces party physical defense for 10%";
        descriptionRU = "Увеличивает инициативу и повреждения группы на 20%, но снижает физическую защиту группы на 10%";

        type = Item.Type.Artifact;
        subType = Item.SubType.RightHand;

        value = 1200;
        itemImagePath = "items/artifacts/ArtifactId18RodOfBerserk.png";

        levelRequirement = 5;

        // 0.2f gives the 20% initiative and damage gains, while -0.1f encodes the 10% loss of
        // physical defense through its negative sign.
        partyInitiativeChange = 0.2f;
        partyDamageChange = 0.2f;
        partyPhysicalDamageResistChange = -0.1f;
    }
}
