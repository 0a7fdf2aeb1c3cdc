/*
 * Sets up potion id 14, a level 2 Potion worth 150 that grants experience to a target unit.
 */
package com.caldalin.grimwanderings.item.potions;

import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;

public class PotionId14PotionOfKnowledge extends Potion {

    public PotionId14PotionOfKnowledge () {
        id = 14;
        nameEN = "Potion of knowledge";
        nameRU = "Зелье знаний";
        descriptionEN = "Gains 100 points of experience to target unit";
        descriptionRU = "Увеличивает опыт целевого юнита на 100 очков";
        type = Item.Type.Potion;
        subType = Item.SubType.Potion;
        value = 150;
        itemImagePath = "items/potions/PotionId14PotionOfKnowledge.png";
        level = 2;
        // Unlike the percentage fields, this is a whole point count: 100 here matches the "100
        // points" in both descriptions.
        potionExperienceGain = 100;
        // Called after the experience amount is set.
        calculatePotionClass();
    }
}
