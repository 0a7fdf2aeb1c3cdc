/*
 * Defines a fixed boots artifact. Its constructor fills inherited Artifact fields with the id,
 * bilingual text, price and image path, a mage class and level 3 requirement, and two hero stat
 * modifiers.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId65WarlocksBoots extends Artifact {
    public ArtifactId65WarlocksBoots() {
        this.id = 65;
        this.nameEN = "Warlock's boots";
        this.nameRU = "Сапоги чернокнижника";
        this.descriptionEN = "Increases hero initiative for 20% and his evasion for 10%";
        this.descriptionRU = "Увеличивает инициативу героя на 20%, а также его шанс уворота на 10%";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Boots;
        this.value = 620;
        this.itemImagePath = "items/artifacts/ArtifactId65WarlocksBoots.png";

        this.classRequirement = ClassRequirement.Mage;
        this.levelRequirement = 3;

        // Both are fractions, not percents: 0.2f and 0.1f match the 20% and 10% given in the
        // descriptions.
        this.heroInitiativeChangePercent = 0.2f;
        this.heroEvasionGain = 0.1f;
    }
}
