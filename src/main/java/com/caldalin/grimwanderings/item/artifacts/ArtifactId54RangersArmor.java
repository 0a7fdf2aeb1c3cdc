/*
 * Describes Ranger's armor: the constructor sets id 54, bilingual texts, the armor slot, price 700
 * and an Archer, level 3 requirement, then two defense bonuses.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId54RangersArmor extends Artifact{
    public ArtifactId54RangersArmor() {
        id = 54;
        nameEN = "Ranger's armor";
        nameRU = "Броня рейнджера";
        descriptionEN = "Increases hero physical defense for 20% and increases his magical defense for 10%";
        descriptionRU = "Увеличивает физическую защиту героя на 20%,  а также увеличивает его магическую защиту на 10%";
        type = Type.Artifact;
        subType = SubType.Armor;
        value = 700;
        itemImagePath = "items/artifacts/ArtifactId54RangersArmor.png";
        classRequirement = ClassRequirement.Archer;
        levelRequirement = 3;
        // Given as fractions, so 0.2f is the 20% physical and 0.1f the 10% magical defense rise in
        // the description.
        heroPhysicalDamageResistChange = 0.2f;
        heroMagicDamageResistChange = 0.1f;
    }
}
