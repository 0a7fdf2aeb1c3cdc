/*
 * Defines the burglar right-hand artifact with id 49 at level 5. Its only effect is a damage
 * bonus.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId49BanditsDagger extends Artifact {
    public ArtifactId49BanditsDagger() {
        id = 49;
        nameEN = "Bandit's dagger";
        nameRU = "Кинжал бандита";
        descriptionEN = "Increases hero damage for 35%";
        descriptionRU = "Увеличивает повреждения героя на 35%";

        type = Type.Artifact;
        subType = SubType.RightHand;
        value = 1020;
        itemImagePath = "items/artifacts/ArtifactId49BanditsDagger.png";

        classRequirement = ClassRequirement.Burglar;
        levelRequirement = 5;

        // The value 0.35 is the 35% damage increase in the description, against 0.25 on the
        // level-4 dagger with id 50.
        heroAttackDamageChangePercent = 0.35f;
    }
}
