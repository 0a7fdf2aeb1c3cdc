/*
 * Sets up potion id 13, a level 3 Potion worth 1000 that permanently raises maximum hit points by
 * 0.1f, the 10% named in both descriptions.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId13PotionOfLife extends Potion {

    public PotionId13PotionOfLife () {
        id = 13;
        nameEN = "Potion of life";
        nameRU = "Зелье жизни";
        descriptionEN = "Increasing unit's maximum hit points for 10%. Permanent effect";
        descriptionRU = "Увеличение максимального количества здоровья юнита на 10%. Постоянный эффект";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 1000;
        itemImagePath = "items/potions/PotionId13PotionOfLife.png";
        level = 3;
        potionPermanentHitPointIncrease = 0.1f;
        // Kept as the constructor's last step, so the hit point increase is already assigned when
        // it runs.
        calculatePotionClass();
    }
}
