/*
 * Defines the warrior left-hand artifact with id 46 at level 4. It combines a bonus to maximum hit
 * points with a physical damage block flag.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId46ImpenetrableShield extends Artifact {
    public ArtifactId46ImpenetrableShield() {
        id = 46;
        nameEN = "Impenetrable shield";
        nameRU = "Непробиваемый щит";
        descriptionEN = "Increases hero maximum hit points for 25% and gains him physical damage block";
        descriptionRU = "Увеличивает максимальное здоровье героя на 25%, а также дарует ему блок физического урона";

        type = Type.Artifact;
        subType = SubType.LeftHand;
        value = 810;
        itemImagePath = "items/artifacts/ArtifactId46ImpenetrableShield.png";

        classRequirement = ClassRequirement.Warrior;
        levelRequirement = 4;

        // The value 0.25 gives the 25% maximum hit point increase in the description.
        heroHitPointsChangePercent = 0.25f;

        // This is a flag, not a percentage, matching the physical damage block in the description.
        heroPhysicalDamageBlockGain = true;
    }
}
