/*
 * Defines artifact 36, an inexpensive boots item adding evasion chance, by assigning inherited
 * Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId36BootsOfEvasion extends Artifact {

    {
        id = 36;
        nameEN = "Boots of evasion";
        nameRU = "Сапоги уворота";
        descriptionEN = "Increases hero evasion for 10%";
        descriptionRU = "Увеличивает шанс уворота героя на 10%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Boots;
        value = 200;
        itemImagePath = "items/artifacts/ArtifactId36BootsOfEvasion.png";
        // 0.1f is the 10% evasion from the descriptions; levelRequirement is left unassigned here,
        // so Artifact's value stands.
        heroEvasionGain = 0.1f;
    }
}
