/*
 * Defines a quest treasure, id 4, worth 3000, marked disposable and excluded from accidental
 * finds. It sets no level requirement or modifiers.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class QuestArtifactId4PreciousStaff extends Artifact {
    public QuestArtifactId4PreciousStaff() {
        this.id = 4;
        this.nameEN = "Precious staff";
        this.nameRU = "Драгоценный посох";
        this.descriptionEN = "Treasure for sale";
        this.descriptionRU = "Сокровище на продажу";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Treasure;
        this.value = 3000;
        // Uses the same flag pair as the cursed quest items, whereas the missive is marked not
        // disposable.
        this.isDisposable = true;
        this.canBeFoundAccidentally = false;
        this.itemImagePath = "items/artifacts/QuestArtifactId4PreciousStaff.png";
    }
}
