/*
 * Defines artifact 38, level 3 boots doubling artifact 37's initiative bonus, by assigning
 * inherited Artifact fields in an instance initializer.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId38SevenLeagueBoots extends Artifact {

    {
        id = 38;
        nameEN = "Seven-league boots";
        nameRU = "Сапоги-скороходы";
        descriptionEN = "Increases hero initiative for 20%";
        descriptionRU = "Увеличивает инициативу героя на 20%";
        type = Item.Type.Artifact;
        subType = Item.SubType.Boots;
        value = 830;
        itemImagePath = "items/artifacts/ArtifactId38SevenLeagueBoots.png";
        levelRequirement = 3;
        // 0.2f is the 20% initiative gain named in both descriptions, against 0.1f on artifact 37.
        heroInitiativeChangePercent = 0.2f;
    }
}
