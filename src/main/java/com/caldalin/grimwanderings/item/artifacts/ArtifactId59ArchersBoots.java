/*
 * Describes Archer's boots, a boots-slot artifact for Archers at level 2, whose constructor sets
 * id 59, bilingual texts, price 460 and three equal bonuses.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId59ArchersBoots extends Artifact {
    public ArtifactId59ArchersBoots() {
        id = 59;
        nameEN = "Archer's boots";
        nameRU = "Ботинки лучника";
        descriptionEN = "Increases hero initiative, physical and magical defense for 10%";
        descriptionRU = "Увеличивает инициативу, физическую и магическую защиту героя на 10%";
        type = Type.Artifact;
        subType = SubType.Boots;
        value = 460;
        itemImagePath = "items/artifacts/ArtifactId59ArchersBoots.png";
        classRequirement = ClassRequirement.Archer;
        levelRequirement = 2;
        // All three are 0.1f, the single 10% the description applies to initiative, physical and
        // magical defense.
        heroInitiativeChangePercent = 0.1f;
        heroPhysicalDamageResistChange = 0.1f;
        heroMagicDamageResistChange = 0.1f;
    }
}
