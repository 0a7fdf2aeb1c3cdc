/*
 * Defines artifact 29, a level 4 armor with twice the physical defense bonus of artifact 28,
 * priced at 1040 instead of 460.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId29LeatherArmor extends Artifact {

    {
        id = 29;
        nameEN = "Leather armor";
        nameRU = "Кожаный доспех";
        descriptionEN = "Increases hero physical defense for 20%";
        descriptionRU = "Увеличивает физическую защиту героя на 20%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Armor;
        value = 1040;
        itemImagePath = "items/artifacts/ArtifactId29LeatherArmor.png";
        levelRequirement = 4;
        // 0.2f is written as a fraction for the 20% shown in the descriptions.
        heroPhysicalDamageResistChange = 0.2f;
    }
}
