/*
 * Defines the ring artifact with id 41. Its constructor sets the texts, ring slot, price, image
 * and a level requirement of 3, then turns on one block flag for each magic element.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId41RingOfReflection extends Artifact {
    public ArtifactId41RingOfReflection() {
        id = 41;
        nameEN = "Ring of reflection";
        nameRU = "Кольцо отражения";
        descriptionEN = "Gains your hero all magical damage sources block";
        descriptionRU = "Дарует герою блоки ко всем магическим источникам повреждений";

        type = Type.Artifact;
        subType = SubType.Ring;
        value = 830;
        itemImagePath = "items/artifacts/ArtifactId41RingOfReflection.png";

        levelRequirement = 3;

        // The five flags below are fire, air, earth, water and death. Together they are what the
        // description calls blocks against all magical damage sources, so the text stays accurate
        // only while this set covers each element.
        heroFireBlockGain = true;
        heroAirBlockGain = true;
        heroEarthBlockGain = true;
        heroWaterBlockGain = true;
        heroDeathBlockGain = true;
    }
}
