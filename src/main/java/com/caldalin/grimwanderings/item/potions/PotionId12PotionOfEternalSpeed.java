/*
 * Sets up potion id 12, a level 3 Potion worth 1000 that raises initiative permanently by 0.1f,
 * matching the 10% in its descriptions.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId12PotionOfEternalSpeed extends Potion {

    public PotionId12PotionOfEternalSpeed () {
        id = 12;
        nameEN = "Potion of eternal speed";
        nameRU = "Зелье вечной скорости";
        descriptionEN = "Increasing unit's initiative for 10%. Permanent effect";
        descriptionRU = "Увеличение инициативы юнита на 10%. Постоянный эффект";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 1000;
        itemImagePath = "items/potions/PotionId12PotionOfEternalSpeed.png";
        level = 3;
        // The value is a fraction, so 0.1f is the 10% in the text; changing one means changing the
        // other.
        potionPermanentInitiativeIncrease = 0.1f;
        // Runs once every field above is in place.
        calculatePotionClass();
    }
}
