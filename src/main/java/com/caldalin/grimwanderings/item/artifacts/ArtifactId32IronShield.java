/*
 * Defines artifact 32, a level 2 left-hand item raising maximum hit points, by assigning inherited
 * Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId32IronShield extends Artifact {

    {
        id = 32;
        nameEN = "Iron shield";
        nameRU = "Железный щит";
        descriptionEN = "Increases hero maximum hit points for 10%";
        descriptionRU = "Увеличивает максимальное здоровье героя на 10%";
        type = Item.Type.Artifact;
        subType = Item.SubType.LeftHand;
        value = 520;
        itemImagePath = "items/artifacts/ArtifactId32IronShield.png";
        levelRequirement = 2;
        // Percent field held as a fraction: 0.1f stands for the 10% in the descriptions.
        heroHitPointsChangePercent = 0.1f;
    }
}
