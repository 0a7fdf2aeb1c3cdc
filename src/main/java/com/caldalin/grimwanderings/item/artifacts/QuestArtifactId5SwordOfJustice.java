/*
 * Sets up the quest artifact with id 5 as an Artifact whose constructor fills inherited fields:
 * names and descriptions in English and Russian, hero combat bonuses, the right-hand slot, a value
 * of 2500, an image path and a level requirement of 5.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class QuestArtifactId5SwordOfJustice extends Artifact {

    public QuestArtifactId5SwordOfJustice () {
        id = 5;
        nameEN = "Sword of justice";
        nameRU = "Меч правосудия";
        descriptionEN = "Gains your hero divine damage, increases his damage for 30% and gains him 40% chance to perform critical hit with 150% multiplier";
        descriptionRU = "Дарует герою изначальный источник повреждений, а также увеличивает его урон на 30% и дарует ему 40% шанс нанести критический урон равный 150% его стандартного урона";
        heroDivineAttackGain = true;
        // 0.3f, 0.4f and 1.5f are the figures quoted as 30%, 40% and 150% in both descriptions, so
        // change the text whenever these change.
        heroAttackDamageChangePercent = 0.3f;
        heroCriticalHitChanceGain = 0.4f;
        heroCriticalHitMultiplierGain = 1.5f;
        type = Item.Type.Artifact;
        subType = Item.SubType.RightHand;
        value = 2500;
        // Marked disposable and never found by chance.
        isDisposable = true;
        canBeFoundAccidentally = false;
        itemImagePath = "items/artifacts/QuestArtifactId5SwordOfJustice.png";
        levelRequirement = 5;
    }

}
