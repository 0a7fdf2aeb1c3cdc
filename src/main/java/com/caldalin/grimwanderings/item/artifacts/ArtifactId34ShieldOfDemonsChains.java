/*
 * Defines artifact 34, a low-value left-hand item that grants physical damage block, by assigning
 * inherited Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId34ShieldOfDemonsChains extends Artifact {

    {
        id = 34;
        nameEN = "Shield of demon's chains";
        nameRU = "Щит дьявольских цепей";
        descriptionEN = "Gains your hero physical damage block";
        descriptionRU = "Дарует герою блок физического урона";
        type = Item.Type.Artifact;
        subType = Item.SubType.LeftHand;
        value = 300;
        itemImagePath = "items/artifacts/ArtifactId34ShieldOfDemonsChains.png";
        // The effect is a boolean with no magnitude, and levelRequirement is not assigned in this
        // class, so it keeps the value Artifact gives it.
        heroPhysicalDamageBlockGain = true;
    }
}
