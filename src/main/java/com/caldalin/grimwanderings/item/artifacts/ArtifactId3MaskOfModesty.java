/*
 * Defines the helm artifact with id 3. Its constructor fills inherited item fields with the
 * English and Russian texts, slot, price and image, plus a modifier for party food consumption.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId3MaskOfModesty extends Artifact {
    public ArtifactId3MaskOfModesty() {
        id = 3;
        nameEN = "Mask of modesty";
        nameRU = "Маска сдержанности";
        descriptionEN = "Reduces party food consumption for 15% while moving and resting";
        descriptionRU = "Снижает потребление пищи группой во время передвижения и отдыха на 15%";
        
        type = Type.Artifact;
        subType = SubType.Helm;
        value = 350;
        itemImagePath = "items/artifacts/ArtifactId3MaskOfModesty.png";

        // The value is a fraction, so -0.15 matches the 15% in the description, and the negative
        // sign means a reduction.
        partyFoodConsumptionChange = -0.15f;
    }
}
