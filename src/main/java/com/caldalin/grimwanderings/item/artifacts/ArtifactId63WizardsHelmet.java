/*
 * Describes the Wizard's helmet, a helm-slot artifact for Mages at level 3, whose constructor sets
 * id 63, bilingual texts, price 840 and two protective flags.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;

public class ArtifactId63WizardsHelmet extends Artifact {
    public ArtifactId63WizardsHelmet() {
        id = 63;
        nameEN = "Wizard's helmet";
        nameRU = "Шлем\u00a0волшебника";
        descriptionEN = "Gains your hero physical damage block and stun block";
        descriptionRU = "Дарует герою блок физического урона и блок оглушения";
        type = Type.Artifact;
        subType = SubType.Helm;
        value = 840;
        itemImagePath = "items/artifacts/ArtifactId63WizardsHelmet.png";
        classRequirement = ClassRequirement.Mage;
        levelRequirement = 3;
        heroPhysicalDamageBlockGain = true;
        heroStunImmunityGain = true;

    }
}
