/*
 * Defines artifact 33, a left-hand item combining a maximum hit point bonus with a reputation
 * gain, set through inherited Artifact fields.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId33ShieldOfTheSun extends Artifact {

    {
        id = 33;
        nameEN = "Shield of the sun";
        nameRU = "Щит солнца";
        descriptionEN = "Increases hero maximum hit points for 20%. Increases reputation by 1 per turn";
        descriptionRU = "Увеличивает максимальное здоровье героя на 20%. Увеличивает репутацию на 1 в ход";
        type = Item.Type.Artifact;
        subType = Item.SubType.LeftHand;
        value = 1170;
        itemImagePath = "items/artifacts/ArtifactId33ShieldOfTheSun.png";
        levelRequirement = 4;
        heroHitPointsChangePercent = 0.2f;
        // An integer amount, unlike the fractional 0.2f above; the descriptions read it as one
        // reputation point per turn.
        changeReputation = 1;
    }
}
