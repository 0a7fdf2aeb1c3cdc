/*
 * A screen slot that may hold one item. It records its slot type, the item subtype it accepts and
 * its drawing position, and it loads or disposes the held item's picture.
 */
package com.caldalin.grimwanderings.item;

import com.caldalin.framework.general.graphics.IGraphics;

import java.io.Serializable;

public class ItemSlot implements Serializable {
    public enum Type {
        Helm,
        Armor,
        RightHand,
        LeftHand,
        Boots,
        Ring,
        Bag,
    }

    public Item.SubType subType;
    public Type type;

    public Item item;
    public int x;
    public int y;

    public ItemSlot(Type type) {
        this.type = type;
    }

    /**
     * Overwrites itemImage on each call without disposing the previous pixmap.
     */
    public void loadItemImage(IGraphics g) {
        if (this.item != null)
             this.item.itemImage = g.newPixmap(item.itemImagePath);
    }

    public void disposeItemImage() {
        if (this.item != null && this.item.itemImage != null)
            this.item.itemImage.dispose();
    }
}
