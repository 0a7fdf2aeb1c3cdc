/*
 * Sets up potion id 8, a level 2 Potion worth 150 that raises initiative by 0.2f for the next
 * battle; potion id 12 is the permanent 0.1f version.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId8PotionOfSpeed extends Potion {

    public PotionId8PotionOfSpeed () {
        id = 8;
        nameEN = "Potion of speed";
        nameRU = "Зелье скорости";
        descriptionEN = "Increasing unit's initiative for 20% in next battle";
        descriptionRU = "Увеличение инициативы юнита в следующем бою на 20%";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 150;
        itemImagePath = "items/potions/PotionId8PotionOfSpeed.png";
        level = 2;
        // Temporal rather than permanent; 0.2f matches the 20% in the descriptions.
        potionTemporalInitiativeIncrease = 0.2f;
        // Kept last, after every field above is assigned.
        calculatePotionClass();
    }
}
