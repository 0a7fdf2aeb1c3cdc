/*
 * Sets up potion id 2, a level 2 Potion worth 200 that heals by 150 hit points, twice the amount
 * of potion id 1 at twice the value.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId2BigHealingPotion extends Potion {

    public PotionId2BigHealingPotion () {
        id = 2;
        nameEN = "Big healing potion";
        nameRU = "Большой флакон лечебного зелья";
        descriptionEN = "Heals target unit for 150 hit points";
        descriptionRU = "Восстанавливает у целевого юнита 150 единиц здоровья";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 200;
        itemImagePath = "items/potions/PotionId2BigHealingPotion.png";
        level = 2;
        // Flat points, matching the 150 quoted in both descriptions.
        potionHeal = 150;
        // Called only once the heal amount is in place.
        calculatePotionClass();
    }
}
