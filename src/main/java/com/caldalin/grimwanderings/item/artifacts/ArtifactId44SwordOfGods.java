/*
 * Defines the warrior right-hand artifact with id 44 at level 3. Its constructor sets the texts,
 * price and image, a damage bonus and a divine-attack flag.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId44SwordOfGods extends Artifact {
    public ArtifactId44SwordOfGods() {
        id = 44;
        nameEN = "Sword of gods";
        nameRU = "Меч богов";
        descriptionEN = "Gains your hero divine damage and increases his damage for 15%";
        descriptionRU = "Дарует герою изначальный источник повреждений, а также увеличивает его урон на 15%";

        type = Type.Artifact;
        subType = SubType.RightHand;
        value = 880;
        itemImagePath = "items/artifacts/ArtifactId44SwordOfGods.png";

        classRequirement = ClassRequirement.Warrior;
        levelRequirement = 3;

        // The value 0.15 is the 15% damage increase from the description.
        heroAttackDamageChangePercent = 0.15f;

        // This is a boolean grant rather than a number. It stands for the divine damage source
        // that the description mentions.
        heroDivineAttackGain = true;
    }
}
