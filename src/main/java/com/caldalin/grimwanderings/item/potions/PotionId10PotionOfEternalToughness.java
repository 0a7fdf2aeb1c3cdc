/*
 * Sets up potion id 10 as a level 3 Potion worth 1000, whose only effect field is a permanent
 * physical damage resistance increase of 0.1f, the 10% named in the descriptions.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId10PotionOfEternalToughness extends Potion {

    public PotionId10PotionOfEternalToughness () {
        id = 10;
        nameEN = "Potion of eternal toughness";
        nameRU = "Зелье вечной прочности";
        descriptionEN = "Increasing unit's physical damage resistance for 10%. Permanent effect";
        descriptionRU = "Увеличение защиты юнита от физических повреждений на 10%. Постоянный эффект";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 1000;
        itemImagePath = "items/potions/PotionId10PotionOfEternalToughness.png";
        level = 3;
        potionPermanentPhysicalDamageResistIncrease = 0.1f;
        // Called last, after the effect field is assigned; a field set below this call would not
        // yet hold its value while the call runs.
        calculatePotionClass();
    }
}
