/*
 * Defines a cursed quest helm whose modifiers and description depend on the party's reputation
 * when it is built. The constructor reads currentReputation from the GrimWanderings singleton
 * once, so that instance must exist first, and the branch chosen is fixed for this object at
 * construction.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class QuestArtifactId2SinisterHelmet extends Artifact {
    public QuestArtifactId2SinisterHelmet() {
        // The test is strictly below zero, so a reputation of exactly 0 takes the penalty branch
        // with -0.15f values.
        final boolean currentReputationLowerThanZero = GrimWanderings.getInstance().parametersParty.currentReputation < 0;

        this.id = 2;
        this.nameEN = "Sinister Helmet";
        this.nameRU = "Зловещий шлем";
        this.descriptionEN = currentReputationLowerThanZero ? "Increases hero damage, physical and magical defense for 15%. Reduces reputation by 3 per turn. Cursed" :
                "Reduces hero damage, physical and magical defense for 15%. Reduces reputation by 3 per turn. Cursed";
        this.descriptionRU = currentReputationLowerThanZero ? "Увеличивает повреждения, физическую броню и магическую защиту героя на 15%. Снижает репутацию на 3 в ход. Проклят" :
                "Уменьшает повреждения, физическую броню и магическую защиту героя на 15%. Снижает репутацию на 3 в ход. Проклят";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Helm;
        this.isDisposable = true;
        this.canBeFoundAccidentally = false;
        this.cursed = true;
        this.value = 1400;

        // All three modifiers share one sign, +0.15f or -0.15f, matching the description text
        // chosen above.
        this.heroAttackDamageChangePercent = currentReputationLowerThanZero ? 0.15f : -0.15f;
        this.heroPhysicalDamageResistChange = currentReputationLowerThanZero ? 0.15f : -0.15f;
        this.heroMagicDamageResistChange = currentReputationLowerThanZero ? 0.15f : -0.15f;

        this.itemImagePath = "items/artifacts/QuestArtifactId2SinisterHelmet.png";

        // Set unconditionally, so the -3 applies whichever branch was taken.
        this.changeReputation = -3;
    }
}
