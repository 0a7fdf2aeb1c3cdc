/*
 * Defines artifact 35, a left-hand item extending the hero's obscured state, by assigning
 * inherited Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId35ManticoresWing extends Artifact {

    {
        id = 35;
        nameEN = "Manticore's wing";
        nameRU = "Крыло мантикоры";
        descriptionEN = "Increases hero obscurity for 1 ";
        descriptionRU = "Увеличивает количество ходов нахождение героя в скрытном состоянии на 1";
        type = Item.Type.Artifact;
        subType = Item.SubType.LeftHand;
        value = 800;
        itemImagePath = "items/artifacts/ArtifactId35ManticoresWing.png";
        levelRequirement = 3;
        // A whole number of turns rather than a fraction, per the Russian description: 1 adds one
        // turn of obscurity.
        heroObscurityDurationIncrease = 1;
    }
}
