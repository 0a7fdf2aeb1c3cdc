/*
 * Describes the Magical staff, a right-hand artifact for Mages at level 5, whose constructor sets
 * id 61, bilingual texts, price 1360, a damage rise and a health cost.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId61MagicalStaff extends Artifact {
    public ArtifactId61MagicalStaff() {
        id = 61;
        nameEN = "Magical staff";
        nameRU = "Волшебный посох";
        descriptionEN = "Increases hero damage for 30% and reduces his maximum hit points for 10%";
        descriptionRU = "Увеличивает повреждения героя на 30%, а также снижает его максимальное здоровье на 10%";
        type = Type.Artifact;
        subType = SubType.RightHand;
        value = 1360;
        itemImagePath = "items/artifacts/ArtifactId61MagicalStaff.png";
        classRequirement = ClassRequirement.Mage;
        levelRequirement = 5;
        // Negative fraction: -0.1f is the 10% maximum hit point loss, set beside the 0.3f (30%)
        // damage rise.
        heroHitPointsChangePercent = -0.1f;
        heroAttackDamageChangePercent = 0.3f;
    }
}
