/*
 * Defines artifact 25, a helm whose instance initializer fills the inherited Artifact fields with
 * its id, names, price, image path, level requirement and six immunity flags.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId25MaskOfStability extends Artifact {

    {
        // An instance initializer runs after the Artifact constructor finishes, so these
        // assignments override any values Artifact set for the same fields.
        id = 25;
        nameEN = "Mask of stability";
        nameRU = "Маска устойчивости";
        descriptionEN = "Makes your hero immune to negative effects";
        descriptionRU = "Дарует герою иммунитет к негативным эффектам";
        type = Item.Type.Artifact;
        subType = Item.SubType.Helm;
        value = 1130;
        itemImagePath = "items/artifacts/ArtifactId25MaskOfStability.png";
        levelRequirement = 4;
        // Each immunity is its own boolean and is set to true separately; any status not listed
        // here keeps the value Artifact gives it.
        heroStunImmunityGain = true;
        heroPetrificationImmunityGain = true;
        heroFearImmunityGain = true;
        heroPoisonImmunityGain = true;
        heroBleedingImmunityGain = true;
        heroBurningImmunityGain = true;
    }
}
