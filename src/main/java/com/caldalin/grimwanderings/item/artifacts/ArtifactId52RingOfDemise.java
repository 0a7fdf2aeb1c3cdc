/*
 * Describes the Ring of demise artifact by filling inherited Artifact fields in its constructor:
 * id, English and Russian texts, ring slot, price, and a Burglar, level 2 requirement.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId52RingOfDemise  extends Artifact {
    public ArtifactId52RingOfDemise () {
        id = 52;
        nameEN = "Ring of demise";
        nameRU = "Кольцо смерти";
        descriptionEN = "Gains your hero divine damage and increases its damage for 10%";
        descriptionRU = "Дарует герою изначальный источник повреждений, а также увеличивает его урон на 10%";
        type = Type.Artifact;
        subType = SubType.Ring;
        value = 510;
        itemImagePath = "items/artifacts/ArtifactId52RingOfDemise.png";
        classRequirement = ClassRequirement.Burglar;
        levelRequirement = 2;
        // A fraction, so 0.1f stands for the 10% damage rise the descriptions give.
        heroAttackDamageChangePercent = 0.1f;
        heroDivineAttackGain = true;

    }
}
