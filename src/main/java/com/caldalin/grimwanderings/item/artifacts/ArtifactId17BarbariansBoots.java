/*
 * Describes artifact 17, a boots-slot item, whose constructor writes constant inherited fields
 * that combine two gains with one penalty.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class ArtifactId17BarbariansBoots extends Artifact {
    public ArtifactId17BarbariansBoots() {
        id = 17;
        nameEN = "Barbarian's boots";
        nameRU = "Варварские сапоги";

        descriptionEN = "Increases party initiative and damage for 10%, but reduces party physical defense for 10%";
        descriptionRU = "Увеличивает инициативу и повреждения группы на 10%, но снижает физическую защиту группы на 10%";

        type = Item.Type.Artifact;
        subType = Item.SubType.Boots;

        value = 750;
        itemImagePath = "items/artifacts/ArtifactId17BarbariansBoots.png";

        levelRequirement = 3;

        // Gains are positive fractions and penalties are negative: 0.1f is +10% initiative and
        // damage, and -0.1f is the 10% drop in physical defense.
        partyInitiativeChange = 0.1f;
        partyDamageChange = 0.1f;
        partyPhysicalDamageResistChange = -0.1f;
    }
}
