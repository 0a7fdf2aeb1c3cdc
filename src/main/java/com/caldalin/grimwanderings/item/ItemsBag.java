/*
 * Keeps a list of items stacked by exact runtime class and shows them six at a time in a
 * three-by-two grid of slots, with left and right arrows to page through. Adding or removing an
 * item of a class already held changes that stack's quantity instead of adding an entry. After the
 * list or page changes, updateBagParameters clamps the page, sets which arrows are active, then
 * refills the slots and reloads their images. The pixmaps are transient, so they are null after
 * deserialization until loadImages runs, and drawItemsBag needs them.
 */
package com.caldalin.grimwanderings.item;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class ItemsBag implements Serializable {

    /**
     * Only x positions are kept for the arrows, because drawControlButton and controlButtonClick
     * take just an x.
     */
    private int leftArrowX, rightArrowX;
    /**
     * Holds one entry per item class, with quantity as the stack size; entry n appears on page n /
     * 6 in slot n % 6.
     */
    public ArrayList<Item> itemsInTheBag = new ArrayList<Item>();
    /**
     * The slots' item references point at entries of itemsInTheBag for the current page and are
     * set only by setItemsInVisibleSlots.
     */
    public ItemSlot[] itemsBagSlots = new ItemSlot[6];
    /**
     * Zero-based page index; scrollTheBag moves it by one and updateBagParameters pulls it back to
     * the last page if it is past it.
     */
    private int bagsSlotPage = 0;
    private boolean isLeftScrollable = false, isRightScrollable = false;

    private transient Pixmap itemsBagEmptySlot;
    private transient Pixmap arrowLeft, arrowRight, darkArrowLeft, darkArrowRight;

    public ItemsBag() {
        for (int i = 0; i < 6; i++) {
            itemsBagSlots[i] = new ItemSlot(ItemSlot.Type.Bag);
        }
    }

    /**
     * Slots step 123 pixels across and down; for example x = 100, y = 50 puts slot 4 at (223, 173)
     * and the arrows at x 175 and 300.
     */
    public void setItemsBagCoordinates(int x, int y) {
        this.leftArrowX = x + 75;
        this.rightArrowX = x + 200;
        itemsBagSlots[0].x = x;
        itemsBagSlots[0].y = y;
        itemsBagSlots[1].x = x + 123;
        itemsBagSlots[1].y = y;
        itemsBagSlots[2].x = x + 246;
        itemsBagSlots[2].y = y;
        itemsBagSlots[3].x = x;
        itemsBagSlots[3].y = y + 123;
        itemsBagSlots[4].x = x + 123;
        itemsBagSlots[4].y = y + 123;
        itemsBagSlots[5].x = x + 246;
        itemsBagSlots[5].y = y + 123;
    }

    /**
     * When a stack of the same class exists, the given object is dropped and only the existing
     * stack grows; otherwise the given object itself is stored, with its quantity overwritten.
     */
    public void addItemInTheBag(Item item, int quantity) {
        boolean itemTypeExistInTheBag = false;
        for(Item itemInTheBag : itemsInTheBag) {
            if(itemInTheBag.getClass() == item.getClass()) {
                itemInTheBag.quantity = itemInTheBag.quantity + quantity;
                itemTypeExistInTheBag = true;
            }
        }
        if(!itemTypeExistInTheBag) {
            item.quantity = quantity;
            itemsInTheBag.add(item);
        }
    }

    /**
     * Returns true only when a stack reaches zero or below and is removed; a stack that stays
     * positive, or a class not in the bag, gives false.
     */
    public boolean removeItemFromTheBag(Item item, int quantity) {
        Iterator<Item> itemsInTheBagIterator = itemsInTheBag.iterator();
        boolean itemsRemoved = false;
        while (itemsInTheBagIterator.hasNext()) {
            Item itemInTheBag = itemsInTheBagIterator.next();
            if (itemInTheBag.getClass() == item.getClass()) {
                itemInTheBag.quantity = itemInTheBag.quantity - quantity;
                if (itemInTheBag.quantity <= 0) {
                    if (item.itemImage != null) {
                        item.itemImage.dispose();
                    }
                    itemsInTheBagIterator.remove();
                    itemsRemoved = true;
                }
            }
        }
        return itemsRemoved;
    }

    /**
     * Left arrows are horizontal flips of the right ones, so two image files give all four arrows;
     * item images are loaded for whatever the slots currently hold.
     */
    public void loadImages(IGraphics g) {
        itemsBagEmptySlot = g.newPixmap("items/itemsBagEmptySlot.png");
        loadItemsImages(g);
        arrowRight = g.newPixmap("controls/controlArrowRight.png");
        arrowLeft = g.flipPixmap(arrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        darkArrowRight = g.newPixmap("controls/darkControlArrowRight.png");
        darkArrowLeft = g.flipPixmap(darkArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
    }

    /**
     * Needs loadImages to have run first, since every field is dereferenced without a null check.
     */
    public void disposeImages () {
        itemsBagEmptySlot.dispose();
        disposeItemsImages();
        arrowRight.dispose();
        arrowLeft.dispose();
        darkArrowRight.dispose();
        darkArrowLeft.dispose();
    }

    private void loadItemsImages(IGraphics g) {
        for (ItemSlot itemsBagSlot : itemsBagSlots) {
            itemsBagSlot.loadItemImage(g);
        }
    }

    private void disposeItemsImages() {
        for (ItemSlot itemsBagSlot : itemsBagSlots) {
            itemsBagSlot.disposeItemImage();
        }
    }

    /**
     * Truncating (size - 1) / 6 gives the last page index: 13 items give 12 / 6 = 2, so pages 0 to
     * 2; 6 items give 0; an empty bag gives -1 / 6 = -0.17, truncated to 0.
     */
    public void updateBagParameters(IGraphics g) {
        int bagsNecessaryPages = (int)((itemsInTheBag.size() - 1) / 6f);
        isLeftScrollable = false;
        isRightScrollable = false;
        if(bagsSlotPage > bagsNecessaryPages) {
            bagsSlotPage = bagsNecessaryPages;
        }
        if(bagsSlotPage != 0) {
            isLeftScrollable = true;
        }
        if(bagsNecessaryPages != bagsSlotPage) {
            isRightScrollable = true;
        }
        // Images are disposed before the slots are reassigned and loaded after, so the outgoing
        // items release theirs and the incoming items get new ones.
        disposeItemsImages();
        setItemsInVisibleSlots();
        loadItemsImages(g);
    }

    /**
     * Slot i on page p shows entry 6p + i; past the end of the list, get throws, the slot keeps a
     * null item and its subType keeps its previous value.
     */
    private void setItemsInVisibleSlots() {
        for (int i = 0; i < 6; i++) {
            itemsBagSlots[i].item = null;
            try {
                itemsBagSlots[i].item = itemsInTheBag.get(6 * bagsSlotPage + i);
                itemsBagSlots[i].subType = itemsBagSlots[i].item.subType;
            } catch (IndexOutOfBoundsException e) {
                // No item in this slot
                continue;
            }
        }
    }

    /**
     * The slot passed as tempWatchingItemSlot is drawn with one less, so a stack of 3 shows 2;
     * each arrow is bright only when it can scroll and controls are active.
     */
    public void drawItemsBag(IGraphics g, ItemSlot tempWatchingItemSlot, boolean controlButtonsActive) {
        for (int i = 0; i < itemsBagSlots.length; i++) {
            int itemQuantity = 0;
            if (itemsBagSlots[i].item == null) {
                itemQuantity = 0;
            } else if (itemsBagSlots[i] == tempWatchingItemSlot) {
                itemQuantity = itemsBagSlots[i].item.quantity - 1;
            } else {
                itemQuantity = itemsBagSlots[i].item.quantity;
            }
            g.drawItem(itemsBagSlots[i].item, itemQuantity, itemsBagSlots[i].x, itemsBagSlots[i].y, itemsBagEmptySlot);
        }
        if (isLeftScrollable && controlButtonsActive) {
            g.drawControlButton(arrowLeft, leftArrowX);
        } else {
            g.drawControlButton(darkArrowLeft, leftArrowX);
        }
        if (isRightScrollable && controlButtonsActive) {
            g.drawControlButton(arrowRight, rightArrowX);
        } else {
            g.drawControlButton(darkArrowRight, rightArrowX);
        }
    }

    public void arrowClick(IGraphics g, Input input, Audio audio, ClickEvent clickEvent) {
        if (isLeftScrollable && input.controlButtonClick(clickEvent, leftArrowX)) {
            audio.playSound(GameGlobalParameters.clickSound);
            scrollTheBag(g, -1);
        }
        if (isRightScrollable && input.controlButtonClick(clickEvent, rightArrowX)) {
            audio.playSound(GameGlobalParameters.clickSound);
            scrollTheBag(g, 1);
        }
    }

    /**
     * i is the page step, -1 or +1; for the player's bag the refresh goes through the inventory
     * instead of this bag alone.
     */
    private void scrollTheBag(final IGraphics g, final int i) {

        Inventory inventory = GrimWanderings.getInstance().inventory;

        bagsSlotPage = bagsSlotPage + i;

        if(this == inventory.playersItemsBag) {
            inventory.refreshInventoryParameters(g);
        } else {
            updateBagParameters(g);
        }
    }

    /**
     * Slot references and the page index stay as they are until the next updateBagParameters.
     */
    public void clear() {
        disposeItemsImages();
        itemsInTheBag.clear();
    }

}
