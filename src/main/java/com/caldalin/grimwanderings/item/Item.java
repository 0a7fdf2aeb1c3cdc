/*
 * Base type for game items, which can be artifacts or potions. It holds the type and subtype,
 * English and Russian names and descriptions, quantity, value and an image path; a transient
 * pixmap is created from that path. An item can be cloned with a new quantity. It can also draw
 * its detail panel: GameSettings.languageEn picks the text language, and an Artifact that is not a
 * Treasure gets extra requirement rows. The image is not serialized, so it must be loaded again
 * after the object is restored.
 */
package com.caldalin.grimwanderings.item;

import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.grimwanderings.parameters.GameSettings;

import java.io.Serializable;

public abstract class Item implements Cloneable, Serializable {
    public Type type;
    public SubType subType;
    public String nameEN;
    public String nameRU;
    public String descriptionEN;
    public String descriptionRU;

    public boolean isDisposable = true;
    public boolean canBeFoundAccidentally = true;
    /**
     * Inventory draws an item's picture only while quantity is above zero.
     */
    public int quantity = 1;
    public int value = 0;

    /**
     * ItemSlot.loadItemImage turns this path into itemImage.
     */
    protected String itemImagePath;
    public transient Pixmap itemImage;

    protected int id;

    public enum Type {
        Artifact,
        Potion,
    }

    public enum SubType {
        Helm,
        RightHand,
        Boots,
        Armor,
        LeftHand,
        Ring,
        Treasure,
        Potion,
    }

    /**
     * Object.clone makes a shallow copy, so reference fields such as itemImage are shared with the
     * original. Only quantity differs: clone(3) returns a copy holding 3 and leaves the source
     * unchanged. Because Item implements Cloneable, super.clone does not throw here.
     */
    public Item clone(int quantity) throws CloneNotSupportedException {
        Item newItem = (Item) super.clone();
        newItem.quantity = quantity;
        return newItem;
    }

    /**
     * The layout uses fixed coordinates: the name is centred at (960,200), with value at y=257.
     * Requirement rows sit at 325 and 355, with the description from y=420. Other items move the
     * description up to y=325.
     */
    public void drawItemParameters(IGraphics g, Font fontTitles, Font fontText) {
        if (GameSettings.languageEn) {
            g.drawText(nameEN, 960, 200, 25, Font.Align.Center, fontTitles, 255, Colors.DARK_RED);
            g.drawText("Value:", 796, 257, 20, Font.Align.Left, fontTitles, 255, Colors.BRIGHTEST_GREY);
        } else {
            g.drawText(nameRU, 960, 200, 25, Font.Align.Center, fontTitles, 255, Colors.DARK_RED);
            g.drawText("Стоимость:", 796, 257, 20, Font.Align.Left, fontTitles, 255, Colors.BRIGHTEST_GREY);
        }

        g.drawText(Integer.toString(value), 1055, 257, 20, Font.Align.Left, fontText, 255, Colors.BRIGHT_GREY);

        // This assumes every item typed Artifact is an Artifact instance; otherwise the cast
        // throws ClassCastException.
        if (this.type == Type.Artifact && this.subType != SubType.Treasure) {
            Artifact artifact = (Artifact) this;
            if (GameSettings.languageEn) {
                g.drawText("Requirements", 960, 287, 20, Font.Align.Center, fontTitles, 255, Colors.DARK_ORANGE);
                g.drawText("Hero level:", 796, 325, 20, Font.Align.Left, fontTitles, 255, Colors.BRIGHTEST_GREY);
                g.drawText("Hero class:", 796, 355, 20, Font.Align.Left, fontTitles, 255, Colors.BRIGHTEST_GREY);
                g.drawText("Description", 960, 385, 20, Font.Align.Center, fontTitles, 255, Colors.DARK_ORANGE);
                g.drawMultiStringText(descriptionEN, 960, 420, 370, 20, 25, 0, Font.Align.Center, fontText, 255, Colors.BRIGHT_GREY);
            } else {
                g.drawText("Требования", 960, 287, 20, Font.Align.Center, fontTitles, 255, Colors.DARK_ORANGE);
                g.drawText("Уровень героя:", 796, 325, 20, Font.Align.Left, fontTitles, 255, Colors.BRIGHTEST_GREY);
                g.drawText("Класс героя:", 796, 355, 20, Font.Align.Left, fontTitles, 255, Colors.BRIGHTEST_GREY);
                g.drawText("Описание", 960, 385, 20, Font.Align.Center, fontTitles, 255, Colors.DARK_ORANGE);
                g.drawMultiStringText(descriptionRU, 960, 420, 370, 20, 25, 0, Font.Align.Center, fontText, 255, Colors.BRIGHT_GREY);
            }
            g.drawText(Integer.toString(artifact.levelRequirement), 1055, 325, 20, Font.Align.Left, fontText, 255, Colors.BRIGHT_GREY);
            g.drawText(getRequirementClassText(), 1055, 355, 20, Font.Align.Left, fontText, 255, Colors.BRIGHT_GREY);
        } else {
            if (GameSettings.languageEn) {
                g.drawText("Description", 960, 287, 20, Font.Align.Center, fontTitles, 255, Colors.DARK_ORANGE);
                g.drawMultiStringText(descriptionEN, 960, 325, 370, 20, 25, 0, Font.Align.Center, fontText, 255, Colors.BRIGHT_GREY);
            } else {
                g.drawText("Описание", 960, 287, 20, Font.Align.Center, fontTitles, 255, Colors.DARK_ORANGE);
                g.drawMultiStringText(descriptionRU, 960, 325, 370, 20, 25, 0, Font.Align.Center, fontText, 255, Colors.BRIGHT_GREY);
            }
        }
    }

    /**
     * Maps the class requirement to a lowercase label in the selected language. It falls back to
     * an empty string for any value not listed, including null.
     */
    private String getRequirementClassText() {
        Artifact artifact = (Artifact) this;

        if (GameSettings.languageEn) {
            if (artifact.classRequirement == Artifact.ClassRequirement.Warrior) return "warrior";
            if (artifact.classRequirement == Artifact.ClassRequirement.Burglar) return "burglar";
            if (artifact.classRequirement == Artifact.ClassRequirement.Archer) return "archer";
            if (artifact.classRequirement == Artifact.ClassRequirement.Mage) return "mage";
            if (artifact.classRequirement == Artifact.ClassRequirement.Any) return "any";
        }
        else {
            if (artifact.classRequirement == Artifact.ClassRequirement.Warrior) return "воин";
            if (artifact.classRequirement == Artifact.ClassRequirement.Burglar) return "разбойник";
            if (artifact.classRequirement == Artifact.ClassRequirement.Archer) return "лучник";
            if (artifact.classRequirement == Artifact.ClassRequirement.Mage) return "маг";
            if (artifact.classRequirement == Artifact.ClassRequirement.Any) return "любой";
        }
        return "";
    }
}
