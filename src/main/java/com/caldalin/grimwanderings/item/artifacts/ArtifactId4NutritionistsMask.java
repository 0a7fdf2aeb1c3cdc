/*
 * Defines the helm artifact with id 4 at level 3, with no class requirement set. It reduces party
 * food consumption.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId4NutritionistsMask extends Artifact {
    public ArtifactId4NutritionistsMask() {
        id = 4;
        nameEN = "Nutritionist's mask";
        nameRU = "Маска диетолога";
        descriptionEN = "Reduces party food consumption for 30% while moving and resting";
        descriptionRU = "Снижает потребление пищи группой во время передвижения и отдыха на 30%";
        
        type = Type.Artifact;
        subType = SubType.Helm;
        value = 890;
        itemImagePath = "items/artifacts/ArtifactId4NutritionistsMask.png";

        levelRequirement = 3;

        // The value -0.30 is the 30% reduction from the description, twice the -0.15 of the mask
        // with id 3.
        partyFoodConsumptionChange = -0.30f;
    }
}
