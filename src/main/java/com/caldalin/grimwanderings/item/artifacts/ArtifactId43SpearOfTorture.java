/*
 * Defines the two-handed right-hand artifact with id 43, for warriors at level 5. Its constructor
 * sets the texts, price and image, initiative and damage bonuses, critical hit values and a
 * reputation penalty.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId43SpearOfTorture extends Artifact {
    public ArtifactId43SpearOfTorture() {
        id = 43;
        nameEN = "Spear of torture";
        nameRU = "Копье для пыток";
        descriptionEN = "Increases hero initiative and damage for 20% and gains him 35% chance to perform critical hit with 150% multiplier. Reduces reputation by 2 per turn. Two-handed";
        descriptionRU = "Увеличивает инициативу и повреждения героя на 20%, а также дарует ему 35% шанс нанести критический урон равный 150% его стандартного урона. Снижает репутацию на 2 в ход. Двуручное";

        type = Type.Artifact;
        subType = SubType.RightHand;
        value = 1250;
        itemImagePath = "items/artifacts/ArtifactId43SpearOfTorture.png";

        classRequirement = ClassRequirement.Warrior;
        levelRequirement = 5;

        // The item is flagged two-handed while its slot stays RightHand, which matches the last
        // word of the description.
        twoHanded = true;
        heroInitiativeChangePercent = 0.20f;
        heroAttackDamageChangePercent = 0.20f;
        // The chance is a fraction (0.35 = 35%), but the multiplier 1.50 is a whole factor, so a
        // critical hit is described as 150% of standard damage.
        heroCriticalHitChanceGain = 0.35f;
        heroCriticalHitMultiplierGain = 1.50f;

        // This is an integer, not a fraction: -2 matches the description's loss of 2 reputation
        // per turn.
        changeReputation = -2;
    }
}
