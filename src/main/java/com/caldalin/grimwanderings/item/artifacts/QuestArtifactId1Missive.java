/*
 * Defines a quest letter artifact, id 1, typed as a treasure with value 100 and no level
 * requirement.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class QuestArtifactId1Missive extends Artifact {
    public QuestArtifactId1Missive() {
        this.id = 1;
        this.nameEN = "Missive";
        this.nameRU = "Официальное письмо";
        this.descriptionEN = "We have to deliver this letter to the neighboring kingdom";
        this.descriptionRU = "Нам необходимо доставить это письмо в соседнее королевство";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Treasure;
        // Set not disposable here, and kept out of accidental finds on the next line. The ordinary
        // treasures here set neither flag.
        this.isDisposable = false;
        this.canBeFoundAccidentally = false;
        this.value = 100;
        this.itemImagePath = "items/artifacts/QuestArtifactId1Missive.png";
    }
}
