/*
 * Defines a level 3 potion worth 1000 with English and Russian names and descriptions. Its only
 * effect field set here is a permanent damage increase of 0.1, which the description presents as
 * 10%.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId9PotionOfEternalPower extends Potion {

    public PotionId9PotionOfEternalPower() {
        super();
        this.id = 9;
        this.nameEN = "Potion of eternal power";
        this.nameRU = "Зелье вечной мощи";
        this.descriptionEN = "Increasing unit's damage for 10%. Permanent effect";
        this.descriptionRU = "Увеличение повреждений юнита на 10%. Постоянный эффект";
        this.type = Item.Type.Potion;
        this.subType = Item.SubType.Potion;
        this.value = 1000;
        this.itemImagePath = "items/potions/PotionId9PotionOfEternalPower.png";
        this.level = 3;
        this.potionPermanentDamageIncrease = 0.1f;
        // Runs after every field above is assigned, so anything it derives from them uses this
        // potion's values.
        this.calculatePotionClass();
    }

}
