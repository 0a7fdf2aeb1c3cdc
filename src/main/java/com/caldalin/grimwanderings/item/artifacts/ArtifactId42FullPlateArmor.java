/*
 * Defines the armor artifact with id 42, limited to the Warrior class at level 4. Its constructor
 * trades magical resistance for a larger physical resistance.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId42FullPlateArmor extends Artifact {
    public ArtifactId42FullPlateArmor() {
        id = 42;
        nameEN = "Full plate armor";
        nameRU = "Полные латы";
        descriptionEN = "Increases hero physical defense for 40%, but reduces his magical defense for 20%";
        descriptionRU = "Увеличивает физическую броню героя на 40%, но снижает его магическую защиту на 20%";

        type = Type.Artifact;
        subType = SubType.Armor;
        value = 840;
        itemImagePath = "items/artifacts/ArtifactId42FullPlateArmor.png";

        classRequirement = ClassRequirement.Warrior;
        levelRequirement = 4;

        // Both modifiers are fractions: +0.40 physical and -0.20 magical match the 40% gain and
        // 20% loss in the descriptions. The negative value is how this item carries its drawback.
        heroPhysicalDamageResistChange = 0.40f;
        heroMagicDamageResistChange = -0.20f;
    }
}
