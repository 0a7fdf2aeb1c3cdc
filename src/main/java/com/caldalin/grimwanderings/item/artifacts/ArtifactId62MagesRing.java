/*
 * Describes the Mage's ring, a ring-slot artifact for Mages at level 5, whose constructor sets id
 * 62, bilingual texts and price 1110.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId62MagesRing extends Artifact {
    public ArtifactId62MagesRing() {
        id = 62;
        nameEN = "Mage's ring";
        nameRU = "Кольцо мага";
        descriptionEN = "Gains your hero 60 barrier points";
        descriptionRU = "Дарует герою 60 единиц барьера";
        type = Type.Artifact;
        subType = SubType.Ring;
        value = 1110;
        itemImagePath = "items/artifacts/ArtifactId62MagesRing.png";
        classRequirement = ClassRequirement.Mage;
        levelRequirement = 5;
        // A flat amount, not a fraction: the 60 barrier points the description states.
        heroBarrierGainAmount = 60;
    }
}
