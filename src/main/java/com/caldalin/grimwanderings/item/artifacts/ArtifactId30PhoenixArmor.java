/*
 * Defines artifact 30, a level 5 armor that trades initiative for physical defense, set via
 * inherited Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId30PhoenixArmor extends Artifact {

    {
        id = 30;
        nameEN = "Phoenix Armor";
        nameRU = "Броня феникса";
        descriptionEN = "Increases hero physical defense for 30%, but reduces his initiative for 20%";
        descriptionRU = "Увеличивает физическую защиту героя на 30%, но снижает его инициативу на 20%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Armor;
        value = 1090;
        itemImagePath = "items/artifacts/ArtifactId30PhoenixArmor.png";
        levelRequirement = 5;
        // A negative fraction encodes the penalty: -0.2f is the 20% initiative reduction, while
        // 0.3f on the next line is the 30% defense gain.
        heroInitiativeChangePercent = -0.2f;
        heroPhysicalDamageResistChange = 0.3f;
    }
}
