/*
 * Defines the burglar armor-slot artifact with id 48 at level 3, which adds evasion.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId48CloakOfEvasion extends Artifact {
    public ArtifactId48CloakOfEvasion() {
        id = 48;
        nameEN = "Cloak of evasion";
        nameRU = "Плащ уворота";
        descriptionEN = "Increases hero evasion for 20%";
        descriptionRU = "Увеличивает шанс уворота героя на 20%";

        type = Type.Artifact;
        subType = SubType.Armor;
        value = 620;
        itemImagePath = "items/artifacts/ArtifactId48CloakOfEvasion.png";

        classRequirement = ClassRequirement.Burglar;
        levelRequirement = 3;

        // Unlike the other fields, this one is a gain rather than a percent change. The value 0.20
        // is the 20% evasion increase in the description.
        heroEvasionGain = 0.20f;
    }
}
