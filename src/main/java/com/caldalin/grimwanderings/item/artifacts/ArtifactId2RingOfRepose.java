/*
 * Defines artifact 2, a ring that boosts the party's hit point recovery, by assigning inherited
 * Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId2RingOfRepose extends Artifact {

    {
        id = 2;
        nameEN = "Ring of repose";
        nameRU = "Кольцо покоя";
        descriptionEN = "Increases party hit points recovery for 10% while moving and for 20% while resting";
        descriptionRU = "Увеличивает восстановление здоровья группы во время передвижения на 10% и во время отдыха на 20%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Ring;
        value = 1000;
        itemImagePath = "items/artifacts/ArtifactId2RingOfRepose.png";
        levelRequirement = 3;
        // A party-wide field rather than a hero field; 0.1f corresponds to the 10% figure in the
        // descriptions.
        partyHitPointRestorationChange = 0.1f;
    }
}
