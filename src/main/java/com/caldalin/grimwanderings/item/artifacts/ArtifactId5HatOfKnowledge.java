/*
 * Describes the Hat of knowledge, a helm-slot artifact with id 5, price 530 and a level 2
 * requirement; its constructor sets no class requirement.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId5HatOfKnowledge extends Artifact {
    public ArtifactId5HatOfKnowledge () {
        id = 5;
        nameEN = "Hat of knowledge";
        nameRU = "Шляпа знаний";
        descriptionEN = "Increases experience gain to party for 10%";
        descriptionRU = "Увеличивает опыт получаемый группой на 10%";
        type = Type.Artifact;
        subType = SubType.Helm;
        value = 530;
        itemImagePath = "items/artifacts/ArtifactId5HatOfKnowledge.png";
        levelRequirement = 2;
        // 0.10f is the 10% party experience gain.
        partyExperienceGainChange = 0.10f;
    }
}
