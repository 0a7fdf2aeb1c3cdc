/*
 * Defines artifact 26, a helm granting a flat barrier amount, by assigning inherited Artifact
 * fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId26ScreenHelmet extends Artifact {

    {
        id = 26;
        nameEN = "Screen helmet";
        nameRU = "Шлем заслона";
        descriptionEN = "Gains your hero 40 barrier points";
        descriptionRU = "Дарует герою 40 единиц барьера";
        type = Item.Type.Artifact;
        subType = Item.SubType.Helm;
        value = 830;
        itemImagePath = "items/artifacts/ArtifactId26ScreenHelmet.png";
        levelRequirement = 3;
        // A flat count rather than a fraction: 40 matches the 40 barrier points named in both
        // descriptions.
        heroBarrierGainAmount = 40;
    }
}
