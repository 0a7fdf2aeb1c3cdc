/*
 * Sets up potion id 7, a level 2 Potion worth 150 that raises magic resistance by 0.2f for the
 * next battle; potion id 11 is its permanent 0.1f counterpart.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId7PotionOfResistance extends Potion {

    public PotionId7PotionOfResistance () {
        id = 7;
        nameEN = "Potion of resistance";
        nameRU = "Зелье сопротивления";
        descriptionEN = "Increasing unit's magic damage resistance for 20% in next battle";
        descriptionRU = "Увеличение защиты юнита от магических повреждений в следующем бою на 20%";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 150;
        itemImagePath = "items/potions/PotionId7PotionOfResistance.png";
        level = 2;
        // The fraction 0.2f is the 20% quoted in both descriptions, so change the two together.
        potionTemporalMagicResistIncrease = 0.2f;
        // Called once the effect field is set.
        calculatePotionClass();
    }
}
