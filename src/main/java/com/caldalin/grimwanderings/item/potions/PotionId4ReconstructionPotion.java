/*
 * Sets up potion id 4, a level 2 Potion worth 500 that sets two effect fields, resurrection and a
 * 300 point heal, as its descriptions state.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId4ReconstructionPotion extends Potion {

    public PotionId4ReconstructionPotion() {
        id = 4;
        nameEN = "Reconstruction potion";
        nameRU = "Зелье воссоздания";
        descriptionEN = "Resurrects target unit and heals it for 300 hit points";
        descriptionRU = "Оживляет целевого юнита и восстанавливает его здоровье на 300 очков";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 500;
        itemImagePath = "items/potions/PotionId4ReconstructionPotion.png";
        level = 2;
        // Both effect fields are assigned before the call below, so it runs with the heal and the
        // flag in place.
        potionHeal = 300;
        potionResurrection = true;
        calculatePotionClass();
    }
}
