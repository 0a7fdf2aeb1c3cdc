/*
 * Defines artifact 28, a level 2 armor piece that raises physical defense, by assigning inherited
 * Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId28TravelersCloak extends Artifact {

    {
        id = 28;
        nameEN = "Traveler's cloak";
        nameRU = "Плащ путешественника";
        descriptionEN = "Increases hero physical defense for 10%";
        descriptionRU = "Увеличивает физическую защиту героя на 10%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Armor;
        value = 460;
        itemImagePath = "items/artifacts/ArtifactId28TravelersCloak.png";
        levelRequirement = 2;
        // 0.1f is the 10% from the descriptions; the same field carries 0.2f and 0.3f on the
        // stronger armor artifacts.
        heroPhysicalDamageResistChange = 0.1f;
    }
}
