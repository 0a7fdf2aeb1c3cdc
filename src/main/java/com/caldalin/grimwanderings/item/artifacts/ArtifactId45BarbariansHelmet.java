/*
 * Defines the warrior helm artifact with id 45 at level 2. It raises both maximum hit points and
 * physical resistance.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId45BarbariansHelmet extends Artifact {
    public ArtifactId45BarbariansHelmet() {
        id = 45;
        nameEN = "Barbarian's helmet";
        nameRU = "Шлем варвара";
        descriptionEN = "Increases hero physical defense and maximum hit points for 10%";
        descriptionRU = "Увеличивает максимальное здоровье и физическую защиту героя на 10%";

        type = Type.Artifact;
        subType = SubType.Helm;
        value = 590;
        itemImagePath = "items/artifacts/ArtifactId45BarbariansHelmet.png";

        classRequirement = ClassRequirement.Warrior;
        levelRequirement = 2;

        // Both values are 0.10, the single 10% that the description applies to each stat. Changing
        // only one of them would leave the description wrong.
        heroHitPointsChangePercent = 0.10f;
        heroPhysicalDamageResistChange = 0.10f;
    }
}
