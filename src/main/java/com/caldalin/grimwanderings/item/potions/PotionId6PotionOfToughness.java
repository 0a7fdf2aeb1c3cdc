/*
 * Sets up potion id 6, a level 2 Potion worth 150 that raises physical damage resistance by 0.2f
 * for the next battle, double the 0.1f of the permanent potion id 10.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId6PotionOfToughness extends Potion {

    public PotionId6PotionOfToughness () {
        id = 6;
        nameEN = "Potion of toughness";
        nameRU = "Зелье прочности";
        descriptionEN = "Increasing unit's physical damage resistance for 20% in next battle";
        descriptionRU = "Увеличение защиты юнита от физических повреждений в следующем бою на 20%";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 150;
        itemImagePath = "items/potions/PotionId6PotionOfToughness.png";
        level = 2;
        // A temporal field, as opposed to the permanent one used by potion id 10; 0.2f stands for
        // the 20% in the text.
        potionTemporalPhysicalDamageResistIncrease = 0.2f;
        // Runs after the resistance increase is assigned.
        calculatePotionClass();
    }
}
