/*
 * Describes Burglar's boots: the constructor sets id 53, bilingual texts, the boots slot, price
 * 720 and a Burglar, level 3 requirement, then two hero bonuses.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId53BurglarsBoots extends Artifact {
    public ArtifactId53BurglarsBoots () {
        id = 53;
        nameEN = "Burglar's boots";
        nameRU = "Сапоги грабителя";
        descriptionEN = "Increases hero initiative for 30% and increases his evasion for 10%";
        descriptionRU = "Увеличивает инициативу героя на 30%, а также его шанс уворота на 10%";
        type = Type.Artifact;
        subType = SubType.Boots;
        value = 720;
        itemImagePath = "items/artifacts/ArtifactId53BurglarsBoots.png";
        classRequirement = ClassRequirement.Burglar;
        levelRequirement = 3;
        // Fractions matching the description: 0.3f is the 30% initiative rise and 0.1f below is
        // the 10% evasion gain.
        heroInitiativeChangePercent = 0.3f;
        heroEvasionGain = 0.1f;
    }
}
