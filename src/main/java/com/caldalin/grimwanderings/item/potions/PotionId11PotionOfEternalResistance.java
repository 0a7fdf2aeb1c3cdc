/*
 * Sets up potion id 11, a level 3 Potion worth 1000 that gives a permanent magic resistance
 * increase of 0.1f, the 10% quoted in its English and Russian descriptions.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId11PotionOfEternalResistance extends Potion {

    public PotionId11PotionOfEternalResistance () {
        id = 11;
        nameEN = "Potion of eternal resistance";
        nameRU = "Зелье вечного сопротивления";
        descriptionEN = "Increasing unit's magic damage resistance for 10%. Permanent effect";
        descriptionRU = "Увеличение защиты юнита от магических повреждений на 10%. Постоянный эффект";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 1000;
        itemImagePath = "items/potions/PotionId11PotionOfEternalResistance.png";
        level = 3;
        potionPermanentMagicResistIncrease = 0.1f;
        // Stays after the assignment of potionPermanentMagicResistIncrease so that the call runs
        // with the effect already set.
        calculatePotionClass();
    }
}
