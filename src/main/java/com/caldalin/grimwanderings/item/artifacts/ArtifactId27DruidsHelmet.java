/*
 * Defines artifact 27, a helm that grants regeneration scaled to maximum hit points, set through
 * inherited Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId27DruidsHelmet extends Artifact {

    {
        id = 27;
        nameEN = "Druid's helmet";
        nameRU = "Шлем друида";
        descriptionEN = "Gains your hero regeneration equal to 10% of his maximum hit points";
        descriptionRU = "Дарует герою регенерацию равную 10% его максимального здоровья";
        type = Item.Type.Artifact;
        subType = Item.SubType.Helm;
        value = 850;
        itemImagePath = "items/artifacts/ArtifactId27DruidsHelmet.png";
        levelRequirement = 3;
        // Stored as a fraction: 0.1f is the 10% of maximum hit points in the descriptions, so by
        // them a hero with 200 maximum hit points regenerates 20.
        heroRegenerationGainPercent = 0.1f;
    }
}
