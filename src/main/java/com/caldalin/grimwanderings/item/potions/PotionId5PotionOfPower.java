/*
 * Sets up potion id 5, a level 2 Potion worth 150 that raises a unit's damage by 0.2f, the 20% for
 * the next battle named in its descriptions.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId5PotionOfPower extends Potion {

    public PotionId5PotionOfPower () {
        id = 5;
        nameEN = "Potion of power";
        nameRU = "Зелье мощи";
        descriptionEN = "Increasing unit's damage for 20% in next battle";
        descriptionRU = "Увеличение повреждений юнита в следующем бою на 20%";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 150;
        itemImagePath = "items/potions/PotionId5PotionOfPower.png";
        level = 2;
        // Uses the temporal field rather than a permanent one, in line with "next battle" in the
        // text.
        potionTemporalDamageIncrease = 0.2f;
        // Kept last, after the effect is set.
        calculatePotionClass();
    }
}
