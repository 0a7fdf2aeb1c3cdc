/*
 * Sets up potion id 15, a level 3 Potion worth 600 that grants 500 experience points, the same
 * effect field as potion 14 at five times the amount.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId15PotionOfWisdom  extends Potion {

    public PotionId15PotionOfWisdom () {
        id = 15;
        nameEN = "Potion of wisdom";
        nameRU = "Зелье мудрости";
        descriptionEN = "Gains 500 points of experience to target unit";
        descriptionRU = "Увеличивает опыт целевого юнита на 500 очков";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 600;
        itemImagePath = "items/potions/PotionId15PotionOfWisdom.png";
        level = 3;
        // Plain points rather than a fraction, matching the "500" quoted in both descriptions.
        potionExperienceGain = 500;
        // Left last so it runs with the gain set.
        calculatePotionClass();
    }
}
