/*
 * Describes the Crossbow of judgement, a right-hand Archer artifact at level 5, whose constructor
 * sets id 55, bilingual texts, price 1250, gains and a penalty.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId55CrossbowOfJudgement extends Artifact {
    public ArtifactId55CrossbowOfJudgement() {
        id = 55;
        nameEN = "Crossbow of judgement";
        nameRU = "Карательный арбалет";
        descriptionEN = "Increases hero damage for 35% and reduces his initiative for 20%. Increases reputation by 1 per turn. Two-handed";
        descriptionRU = "Увеличивает повреждения героя на 35%,  а также снижает его инициативу на 20%. Увеличивает репутацию на 1 в ход. Двуручное";
        type = Type.Artifact;
        subType = SubType.RightHand;
        value = 1250;
        itemImagePath = "items/artifacts/ArtifactId55CrossbowOfJudgement.png";
        classRequirement = ClassRequirement.Archer;
        levelRequirement = 5;
        // Marked two-handed, as the description says, even though its slot is the right hand.
        twoHanded = true;
        // The negative fraction is the penalty: -0.2f is the 20% initiative loss, while 0.35f
        // below is the 35% damage rise.
        heroInitiativeChangePercent = -0.2f;
        heroAttackDamageChangePercent = 0.35f;
        changeReputation = 1;

    }
}
