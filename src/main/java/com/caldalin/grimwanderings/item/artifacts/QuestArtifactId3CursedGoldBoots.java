/*
 * Defines cursed quest boots with initiative and magic defense penalties. removeTheCurse lifts the
 * curse and swaps in milder values and new description text.
 */
package com.caldalin.grimwanderings.item.artifacts;

import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;

public class QuestArtifactId3CursedGoldBoots extends Artifact {
    public QuestArtifactId3CursedGoldBoots() {
        this.id = 3;
        this.nameEN = "Cursed golden boots";
        this.nameRU = "Проклятые золотые ботинки";
        this.descriptionEN = "Reduces hero initiative for 40% and magical defense for 15%. Cursed";
        this.descriptionRU = "Уменьшает инициативу и магическую защиту героя на 40% и 15% соответственно. Проклят";
        this.type = Item.Type.Artifact;
        this.subType = Item.SubType.Boots;
        this.isDisposable = true;
        this.canBeFoundAccidentally = false;
        this.cursed = true;
        this.value = 750;

        this.heroInitiativeChangePercent = -0.4f;
        this.heroMagicDamageResistChange = -0.15f;

        this.itemImagePath = "items/artifacts/QuestArtifactId3CursedGoldBoots.png";

        this.levelRequirement = 2;
    }

    /**
     * The caller must say whether the boots are worn. Equipped boots are taken off before the new
     * values are written and put back on afterwards, so each call sees the modifiers in effect at
     * that moment.
     */
    public void removeTheCurse(boolean isEquipped) {
        if (isEquipped) {
            takeOff();
        }
        this.cursed = false;
        // Initiative goes from -0.4f to +0.3f, and magic defense goes from -0.15f to -0.1f.
        this.heroInitiativeChangePercent = 0.3f;
        this.heroMagicDamageResistChange = -0.1f;
        this.descriptionEN = "Increases hero initiative for 30%, but reduces his magical defense for 10%";
        this.descriptionRU = "Увеличивает инициативу героя на 30%, но снижает его магическую защиту на 10%";

        if (isEquipped) {
            putOn();
        }
    }
}
