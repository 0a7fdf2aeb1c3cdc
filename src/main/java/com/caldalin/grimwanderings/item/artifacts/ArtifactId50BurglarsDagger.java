/*
 * Defines the burglar right-hand artifact with id 50 at level 4, with initiative and damage
 * bonuses.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId50BurglarsDagger extends Artifact {
    public ArtifactId50BurglarsDagger() {
        id = 50;
        nameEN = "Burglar's dagger";
        nameRU = "Кинжал грабителя";
        descriptionEN = "Increases hero damage for 25% and increases his initiative for 10%";
        descriptionRU = "Увеличивает повреждения героя на 25%, а также увеличивает его инициативу на 10%";

        type = Type.Artifact;
        subType = SubType.RightHand;
        value = 940;
        itemImagePath = "items/artifacts/ArtifactId50BurglarsDagger.png";

        classRequirement = ClassRequirement.Burglar;
        levelRequirement = 4;

        // These are fractions: 0.10 initiative and 0.25 damage match the description, which lists
        // them in the opposite order.
        heroInitiativeChangePercent = 0.10f;
        heroAttackDamageChangePercent = 0.25f;
    }
}
