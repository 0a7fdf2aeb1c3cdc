/*
 * Defines artifact 31, a level 4 armor raising both physical and magic defense while lowering
 * initiative, by assigning inherited Artifact fields.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId31MagicPlateArmor extends Artifact {

    {
        id = 31;
        nameEN = "Magic plate armor";
        nameRU = "Волшебные латы";
        descriptionEN = "Increases hero physical and magic defense for 20%, but reduces his initiative for 20%";
        descriptionRU = "Увеличивает физическую и магическую защиту героя на 20%, но снижает его инициативу на 20%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Armor;
        value = 1060;
        itemImagePath = "items/artifacts/ArtifactId31MagicPlateArmor.png";
        levelRequirement = 4;
        // Same -0.2f initiative penalty as artifact 30, but the defense bonus is split as 0.2f
        // physical plus 0.2f magic instead of 0.3f physical alone.
        heroInitiativeChangePercent = -0.2f;
        heroPhysicalDamageResistChange = 0.2f;
        heroMagicDamageResistChange = 0.2f;
    }
}
