/*
 * Sets up potion id 3, a level 1 Potion worth 300 whose only effect field set here is the
 * resurrection flag.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId3ResurrectionPotion extends Potion {

    public PotionId3ResurrectionPotion() {
        id = 3;
        nameEN = "Resurrection potion";
        nameRU = "Зелье оживления";
        descriptionEN = "Resurrects target unit";
        descriptionRU = "Оживляет целевого юнита";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 300;
        itemImagePath = "items/potions/PotionId3ResurrectionPotion.png";
        level = 1;
        // No potionHeal is assigned in this class, unlike potion id 4, which pairs this flag with
        // a heal of 300.
        potionResurrection = true;
        // Runs after the flag is set.
        calculatePotionClass();
    }
}
