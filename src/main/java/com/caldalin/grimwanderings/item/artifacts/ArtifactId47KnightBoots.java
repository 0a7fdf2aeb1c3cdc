/*
 * Defines the warrior boots artifact with id 47 at level 5, setting one initiative modifier and
 * two resistance modifiers. At 1420 it has the highest value of the artifacts in this document.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId47KnightBoots extends Artifact {
    public ArtifactId47KnightBoots() {
        id = 47;
        nameEN = "Knight boots";
        nameRU = "Рыцарские сапоги";
        descriptionEN = "Increases hero initiative for 40%, increases his physical defense for 10%, but reduces his magical defense for 10%";
        descriptionRU = "Увеличивает инициативу героя на 40%, увеличивает его физическую защиту на 10%, а также снижает его магическую защиту на 10%";

        type = Type.Artifact;
        subType = SubType.Boots;
        value = 1420;
        itemImagePath = "items/artifacts/ArtifactId47KnightBoots.png";

        classRequirement = ClassRequirement.Warrior;
        levelRequirement = 5;

        // These are fractions for +40% initiative, +10% physical defense and -10% magical defense,
        // in the same order as the description.
        heroInitiativeChangePercent = 0.40f;
        heroPhysicalDamageResistChange = 0.10f;
        heroMagicDamageResistChange = -0.10f;
    }
}
