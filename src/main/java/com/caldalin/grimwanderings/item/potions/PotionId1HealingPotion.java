/*
 * Sets up potion id 1, a level 1 Potion worth 100 that heals a target unit by a flat 75 hit
 * points, as both descriptions state.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId1HealingPotion extends Potion {

    public PotionId1HealingPotion () {
        id = 1;
        nameEN = "Healing potion";
        nameRU = "Лечебное зелье";
        descriptionEN = "Heals target unit for 75 hit points";
        descriptionRU = "Восстанавливает у целевого юнита 75 единиц здоровья";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 100;
        itemImagePath = "items/potions/PotionId1HealingPotion.png";
        level = 1;
        // A point amount, not a fraction; keep it equal to the 75 in the text.
        potionHeal = 75;
        // Runs after potionHeal is assigned.
        calculatePotionClass();
    }
}
