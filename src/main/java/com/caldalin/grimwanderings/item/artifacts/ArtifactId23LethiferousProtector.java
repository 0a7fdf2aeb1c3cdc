/*
 * Describes artifact 23, held in the right-hand slot but flagged as two-handed, through constant
 * inherited fields set in the constructor; both of its bonuses apply to the hero.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId23LethiferousProtector extends Artifact {
    public ArtifactId23LethiferousProtector() {
        id = 23;
        nameEN = "Lethiferous protector";
        nameRU = "Смертоносный защитник";

        descriptionEN = "Increases hero damage and physical defense for 20%. Two-handed";
        descriptionRU = "Увеличивает повреждения и физическую броню героя на 20%. Двуручное";

        type = Item.Type.Artifact;
        subType = Item.SubType.RightHand;

        value = 1470;
        itemImagePath = "items/artifacts/ArtifactId23LethiferousProtector.png";

        levelRequirement = 5;

        // The slot stays RightHand, and only this flag records that the item takes both hands.
        twoHanded = true;

        heroPhysicalDamageResistChange = 0.2f;
        heroAttackDamageChangePercent = 0.2f;
    }
}
