/*
 * Describes the Spells scroll, a left-hand artifact for Mages at level 4, whose constructor sets
 * id 64, bilingual texts, price 870, a 10% damage rise and magic blocks.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId64SpellsScroll extends Artifact {
    public ArtifactId64SpellsScroll() {
        id = 64;
        nameEN = "Spells scroll";
        nameRU = "Свиток с заклинаниями";
        descriptionEN = "Increases hero damage for 10% and gains him all magical damage sources block";
        descriptionRU = "Увеличивает повреждения героя на 10%, а также дарует ему блок от всех видов магических повреждений";
        type = Type.Artifact;
        subType = SubType.LeftHand;
        value = 870;
        itemImagePath = "items/artifacts/ArtifactId64SpellsScroll.png";
        classRequirement = ClassRequirement.Mage;
        levelRequirement = 4;
        // The description's block of all magical damage sources is spelled out as five flags:
        // fire, air, earth, water and death.
        heroFireBlockGain = true;
        heroAirBlockGain = true;
        heroEarthBlockGain = true;
        heroWaterBlockGain = true;
        heroDeathBlockGain = true;
        heroAttackDamageChangePercent = 0.1f;
    }
}
