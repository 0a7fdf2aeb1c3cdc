/*
 * Defines the burglar helm artifact with id 51 at level 2, which lengthens the hero's hidden
 * state.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId51BanditsMask extends Artifact {
    public ArtifactId51BanditsMask() {
        id = 51;
        nameEN = "Bandit's mask";
        nameRU = "Маска бандита";
        descriptionEN = "Increases hero obscurity for 1 ";
        descriptionRU = "Увеличивает количество ходов нахождение героя в скрытном состоянии на 1";

        type = Type.Artifact;
        subType = SubType.Helm;
        value = 580;
        itemImagePath = "items/artifacts/ArtifactId51BanditsMask.png";

        classRequirement = ClassRequirement.Burglar;
        levelRequirement = 2;

        // This is a whole count of turns, not a fraction: 1 adds one turn of obscurity, as the
        // Russian description states.
        heroObscurityDurationIncrease = 1;
    }
}
