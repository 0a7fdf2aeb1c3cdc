/*
 * Describes the Moon bow, a right-hand Archer artifact at level 3, whose constructor sets id 56,
 * bilingual texts, price 770 and combat bonuses.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId56Moonbow extends Artifact {
    public ArtifactId56Moonbow() {
        id = 56;
        nameEN = "Moon bow";
        nameRU = "Лунный лук";
        descriptionEN = "Increases hero damage for 10% and gains him 25% chance to perform critical hit with 175% multiplier";
        descriptionRU = "Увеличивает повреждения героя на 10%, а также дарует ему 25% шанс нанести критический урон равный 175% его стандартного урона";
        type = Type.Artifact;
        subType = SubType.RightHand;
        value = 770;
        itemImagePath = "items/artifacts/ArtifactId56Moonbow.png";
        classRequirement = ClassRequirement.Archer;
        levelRequirement = 3;
        heroAttackDamageChangePercent = 0.1f;
        // 0.25f is the 25% critical chance, while 1.75f below is a factor, the 175% of standard
        // damage named in the descriptions.
        heroCriticalHitChanceGain = 0.25f;
        heroCriticalHitMultiplierGain = 1.75f;


    }
}
