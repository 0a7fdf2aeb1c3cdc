/*
 * Describes the Magician's robe, an armor-slot artifact for Mages at level 4, whose constructor
 * sets id 60, bilingual texts, price 870 and two defense bonuses.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId60MagiciansRobe extends Artifact{
    public ArtifactId60MagiciansRobe() {
        id = 60;
        nameEN = "Magician's robe";
        nameRU = "Мантия мага";
        descriptionEN = "Increases hero physical defence for 10% and his magical defense for 25%";
        descriptionRU = "Увеличивает физическую защиту героя на 10%, а также его магическую защиту на 25%";
        type = Type.Artifact;
        subType = SubType.Armor;
        value = 870;
        itemImagePath = "items/artifacts/ArtifactId60MagiciansRobe.png";
        classRequirement = ClassRequirement.Mage;
        levelRequirement = 4;
        // Fractions: 0.1f is the 10% physical and 0.25f the 25% magical defense rise.
        heroPhysicalDamageResistChange = 0.1f;
        heroMagicDamageResistChange = 0.25f;

    }
}
