/*
 * Keeps the hero's six equipment slots and a bag of items, places them on screen from one base
 * point, and loads, draws and disposes their pictures. It also decides where a dragged artifact
 * may go, and it applies the worn artifacts' effects to shared game state reached through the
 * GrimWanderings singleton. Callers set coordinates and load images before drawing. They also call
 * refreshInventoryParameters before relying on allItemSlots. The image fields are transient, so
 * after deserialization loadImages must run again before anything is drawn.
 */
package com.caldalin.grimwanderings.item;

import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.UnitPosition;

import java.io.Serializable;

public class Inventory implements Serializable {
    public ItemsBag playersItemsBag;

    /**
     * Stays null-filled until refreshInventoryParameters runs; then indices 0-5 are the hero slots
     * and 6-11 are the first six bag slots.
     */
    public ItemSlot[] allItemSlots;
    /**
     * The index order is fixed by the constructor: 0 Helm, 1 RightHand, 2 Boots, 3 Armor, 4
     * LeftHand, 5 Ring. Other methods read index 1 and index 4 directly, so reordering breaks the
     * two-handed rules.
     */
    public ItemSlot[] itemSlotsOnHero;

    private int figureX;
    private int figureY;
    /**
     * These pictures are not serialized and are null until loadImages runs.
     */
    private transient Pixmap figure;
    private transient Pixmap helmEmptySlot;
    private transient Pixmap armorEmptySlot;
    private transient Pixmap rightHandEmptySlot;
    private transient Pixmap leftHandEmptySlot;
    private transient Pixmap bootsEmptySlot;
    private transient Pixmap jewelEmptySlot;

    public Inventory() {
        this.playersItemsBag = new ItemsBag();

        // Each slot gets both an ItemSlot.Type and a matching Item.SubType; placement matching
        // compares subType, while empty-slot drawing compares type.
        this.itemSlotsOnHero = new ItemSlot[6];
        this.allItemSlots = new ItemSlot[12];

        this.itemSlotsOnHero[0] = new ItemSlot(ItemSlot.Type.Helm);
        itemSlotsOnHero[0].subType = Item.SubType.Helm;
        this.itemSlotsOnHero[1] = new ItemSlot(ItemSlot.Type.RightHand);
        itemSlotsOnHero[1].subType = Item.SubType.RightHand;
        this.itemSlotsOnHero[2] = new ItemSlot(ItemSlot.Type.Boots);
        itemSlotsOnHero[2].subType = Item.SubType.Boots;
        this.itemSlotsOnHero[3] = new ItemSlot(ItemSlot.Type.Armor);
        itemSlotsOnHero[3].subType = Item.SubType.Armor;
        this.itemSlotsOnHero[4] = new ItemSlot(ItemSlot.Type.LeftHand);
        itemSlotsOnHero[4].subType = Item.SubType.LeftHand;
        this.itemSlotsOnHero[5] = new ItemSlot(ItemSlot.Type.Ring);
        itemSlotsOnHero[5].subType = Item.SubType.Ring;
    }

    /**
     * The slots form two columns 366 pixels apart, with rows 123 pixels apart. For example, base
     * (100,50) puts the helm at (100,50), the right hand at (100,173), boots at (100,296) and the
     * armor column at x=466. The figure goes to (229,43) and the bag to (165,549).
     */
    public void setInventoryCoordinates(int xMainMap, int yMainMap) {
        playersItemsBag.setItemsBagCoordinates(xMainMap + 65, yMainMap + 499);
        this.figureX = xMainMap + 129;
        this.figureY = yMainMap - 7;

        itemSlotsOnHero[0].x = xMainMap;
        itemSlotsOnHero[0].y = yMainMap;
        itemSlotsOnHero[1].x = xMainMap + 0;
        itemSlotsOnHero[1].y = yMainMap + 123;
        itemSlotsOnHero[2].x = xMainMap + 0;
        itemSlotsOnHero[2].y = yMainMap + 246;
        itemSlotsOnHero[3].x = xMainMap + 366;
        itemSlotsOnHero[3].y = yMainMap;
        itemSlotsOnHero[4].x = xMainMap + 366;
        itemSlotsOnHero[4].y = yMainMap + 123;
        itemSlotsOnHero[5].x = xMainMap + 366;
        itemSlotsOnHero[5].y = yMainMap + 246;
    }

    public void loadImages(IGraphics g) {
        this.playersItemsBag.loadImages(g);
        this.figure = g.newPixmap("items/figure.png");
        this.helmEmptySlot = g.newPixmap("items/helmEmptySlot.png");
        this.armorEmptySlot = g.newPixmap("items/armorEmptySlot.png");
        this.rightHandEmptySlot = g.newPixmap("items/rightHandEmptySlot.png");
        this.leftHandEmptySlot = g.newPixmap("items/leftHandEmptySlot.png");
        this.bootsEmptySlot = g.newPixmap("items/bootsEmptySlot.png");
        this.jewelEmptySlot = g.newPixmap("items/jewelEmptySlot.png");

        loadItemsImages(g);
    }

    /**
     * Covers only the six hero slots, not the bag.
     */
    public void loadItemsImages(IGraphics g) {
        for (ItemSlot itemSlot : itemSlotsOnHero) {
            itemSlot.loadItemImage(g);
        }
    }

    /**
     * Requires a prior loadImages call, since every pixmap field is dereferenced without a null
     * check.
     */
    public void disposeImages() {
        playersItemsBag.disposeImages();
        figure.dispose();
        helmEmptySlot.dispose();
        armorEmptySlot.dispose();
        rightHandEmptySlot.dispose();
        leftHandEmptySlot.dispose();
        bootsEmptySlot.dispose();
        jewelEmptySlot.dispose();

        disposeItemsImages();
    }

    public void disposeItemsImages() {
        for (ItemSlot itemSlot : itemSlotsOnHero) {
            itemSlot.disposeItemImage();
        }
    }

    /**
     * For each slot the method draws a frame, then the item's picture if the slot holds an item
     * with positive quantity, and otherwise the empty-slot picture for its type.
     */
    public void drawInventory() {
        IGraphics g = GrimWanderings.getInstance().getGraphics();
        g.drawPixmap(this.figure, figureX, figureY);
        for (ItemSlot itemSlotOnHero : itemSlotsOnHero) {
            // The 123-pixel frame starts 3 pixels up and left of the slot, so it surrounds the
            // slot picture.
            g.drawStrokeRect(itemSlotOnHero.x - 3, itemSlotOnHero.y - 3, 123, 123, 255, Colors.BRIGHTEST_GREY, 6f);
            if (itemSlotOnHero.item != null && itemSlotOnHero.item.quantity > 0)
                g.drawPixmap(itemSlotOnHero.item.itemImage, itemSlotOnHero.x, itemSlotOnHero.y);
            else {
                if (itemSlotOnHero.type == ItemSlot.Type.Helm)
                    g.drawPixmap(helmEmptySlot, itemSlotOnHero.x, itemSlotOnHero.y);
                else if (itemSlotOnHero.type == ItemSlot.Type.RightHand)
                    g.drawPixmap(rightHandEmptySlot, itemSlotOnHero.x, itemSlotOnHero.y);
                else if (itemSlotOnHero.type == ItemSlot.Type.Boots)
                    g.drawPixmap(bootsEmptySlot, itemSlotOnHero.x, itemSlotOnHero.y);
                else if (itemSlotOnHero.type == ItemSlot.Type.Armor)
                    g.drawPixmap(armorEmptySlot, itemSlotOnHero.x, itemSlotOnHero.y);
                else if (itemSlotOnHero.type == ItemSlot.Type.LeftHand) {
                    g.drawPixmap(leftHandEmptySlot, itemSlotOnHero.x, itemSlotOnHero.y);
                    // When the left hand is empty and the right hand holds a two-handed artifact,
                    // that artifact's picture is repeated here with a black rectangle over it.
                    // This shows the slot as occupied.
                    if (itemSlotsOnHero[1].item != null && ((Artifact) itemSlotsOnHero[1].item).twoHanded) {
                        g.drawPixmap(((Artifact) itemSlotsOnHero[1].item).itemImage, itemSlotOnHero.x, itemSlotOnHero.y);
                        g.drawRect(itemSlotOnHero.x, itemSlotOnHero.y, 117, 117, 127, Colors.BLACK);
                    }
                } else if (itemSlotOnHero.type == ItemSlot.Type.Ring)
                    g.drawPixmap(jewelEmptySlot, itemSlotOnHero.x, itemSlotOnHero.y);
            }
        }
    }

    /**
     * Old item pictures are disposed before the bag is updated and the slot array rebuilt. The
     * pictures are then loaded again, so each item ends with a freshly created pixmap.
     */
    public void refreshInventoryParameters(IGraphics g) {
        disposeItemsImages();
        this.playersItemsBag.updateBagParameters(g);
        System.arraycopy(itemSlotsOnHero, 0, allItemSlots, 0, 6);
        // Copies only bag slots 0-5, so the bag must have at least six slots, or arraycopy throws.
        System.arraycopy(playersItemsBag.itemsBagSlots, 0, allItemSlots, 6, 6);
        loadItemsImages(g);
    }

    /**
     * Runs the checks in order: the item must be an Artifact, fit the hero's class and level, and
     * not clash with two-handed rules. Finally the target slot must be empty or hold a non-cursed
     * artifact. The second argument is used only in that last check.
     */
    public boolean artifactCanBePutOnCheck(ItemSlot potentialArtifactsSlot, ItemSlot lookingThroughHeroItemSlot) {
        if (!(potentialArtifactsSlot.item instanceof Artifact))
            return false;

        Artifact potentialArtifact = (Artifact)potentialArtifactsSlot.item;

        // Проверяем ограничения по классу героя
        if (potentialArtifact.classRequirement != Artifact.ClassRequirement.Any && potentialArtifact.classRequirement != GrimWanderings.getInstance().parametersArtifactInfluence.heroClass)
            return false;

        // Проверяем ограничения по уровню героя
        if (GrimWanderings.getInstance().unitParties.getPlayersHero().level < potentialArtifact.levelRequirement)
            return false;

        // Проверяем ничего ли не мешает двуручному оружию
        if (potentialArtifactsSlot.subType == Item.SubType.LeftHand && itemSlotsOnHero[1].item != null && ((Artifact)itemSlotsOnHero[1].item).twoHanded)
            return false;

        // Проверяем если есть двуручное оружие и пытаемся надеть в правую руку
        if (potentialArtifactsSlot.subType == Item.SubType.RightHand && itemSlotsOnHero[4].item != null && ((Artifact)potentialArtifactsSlot.item).twoHanded)
            return false;

        // Проверяем можно ли разместить в данном слоте хоть что-то исходя из проклятостей
        return lookingThroughHeroItemSlot.item == null || !((Artifact)lookingThroughHeroItemSlot.item).cursed;
    }

    /**
     * Returns the first hero slot whose subType equals the source slot's subType and passes the
     * check. It returns null for null input or when no slot qualifies.
     */
    public ItemSlot getSlotOnWitchArtifactCanBePutOn(ItemSlot potentialArtifactsSlot) {
        if (potentialArtifactsSlot == null)
            return null;
        for (ItemSlot heroItemSlot : itemSlotsOnHero) {
            if (artifactCanBePutOnCheck(potentialArtifactsSlot,heroItemSlot)) {
                if (potentialArtifactsSlot.subType == heroItemSlot.subType)
                    return heroItemSlot;
            }
        }
        return null;
    }

    public void drawItemDraggingFrames(IGraphics g, ItemSlot clickedOnSlot, UnitPosition[] allPositionsHolder) {
        // The yellow frame around the bag area is drawn from bag slot 0's position for every
        // dragged item.
        g.drawStrokeRect(playersItemsBag.itemsBagSlots[0].x + 1, playersItemsBag.itemsBagSlots[0].y + 1, 361, 238, 255, Colors.YELLOW, 4f);
        if (clickedOnSlot.item.type == Item.Type.Artifact) {
            for (ItemSlot heroItemSlot : itemSlotsOnHero) {
                if (clickedOnSlot.subType == heroItemSlot.subType && artifactCanBePutOnCheck(clickedOnSlot, heroItemSlot))
                    g.drawStrokeRect(heroItemSlot.x + 1, heroItemSlot.y + 1, 115, 115, 255, Colors.YELLOW, 4f);
            }
        }
        else if (clickedOnSlot.item.type == Item.Type.Potion && allPositionsHolder != null) {
            for (UnitPosition itemPosition : allPositionsHolder) {
                if (itemPosition.unit != null && ((Potion) clickedOnSlot.item).potionCanBeUsedOnUnitCheck(itemPosition.unit))
                    g.drawUnitActionFrame(itemPosition, 255, Colors.YELLOW);
            }
        }
    }

    /**
     * Adds each worn artifact's reputation and fame deltas directly and passes food and gold to
     * the party's change methods. Every call adds them again, so two calls apply them twice. Every
     * hero-slot item is cast to Artifact.
     */
    public void changePartyParametersByArtifacts() {
        ParametersParty parametersParty = GrimWanderings.getInstance().parametersParty;
        for (ItemSlot itemSlotOnHero : itemSlotsOnHero) {
            if (itemSlotOnHero.item != null) {
                parametersParty.currentReputation += ((Artifact) itemSlotOnHero.item).changeReputation;
                parametersParty.currentFame += ((Artifact) itemSlotOnHero.item).changeFame;
                parametersParty.changeCurrentFoodAmount(((Artifact) itemSlotOnHero.item).changeFood);
                parametersParty.changeCurrentGoldAmount(((Artifact) itemSlotOnHero.item).changeGold);
            }
        }
    }

    /**
     * Removes every worn artifact's effect before reapplying all of them, so each artifact's
     * effect is applied once for the current slots.
     */
    public void refreshArtifactEffects() {
        disableArtifactOnHeroEffects();
        enableArtifactOnHeroEffects();
    }

    public void disableArtifactOnHeroEffects() {
        for (ItemSlot itemSlotOnHero: itemSlotsOnHero) {
            if (itemSlotOnHero.item != null) {
                ((Artifact)itemSlotOnHero.item).takeOff();
            }
        }
    }

    public void enableArtifactOnHeroEffects() {
        for (ItemSlot itemSlotOnHero: itemSlotsOnHero) {
            if (itemSlotOnHero.item != null) {
                ((Artifact)itemSlotOnHero.item).putOn();
            }
        }
    }

    /**
     * Matches by runtime simple class name, so "Foo" finds an item of class Foo. It reads the
     * singleton's inventory rather than this instance.
     */
    public boolean artifactOnHero(String artifactName) {
        for (ItemSlot itemSlotOnHero : GrimWanderings.getInstance().inventory.itemSlotsOnHero) {
            if (itemSlotOnHero.item != null) {
                if (itemSlotOnHero.item.getClass().getSimpleName().equals(artifactName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first bag item whose simple class name matches, or null; like the other lookups
     * it reads the singleton's inventory.
     */
    public Item getPlayersItemByClassNameFromTheBag(String itemName) {
        for (Item item : GrimWanderings.getInstance().inventory.playersItemsBag.itemsInTheBag) {
            if (item.getClass().getSimpleName().equals(itemName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first worn item whose simple class name matches, or null.
     */
    public Item getPlayersItemByClassNameFromHero(String itemName) {
        for (ItemSlot itemSlotOnHero : GrimWanderings.getInstance().inventory.itemSlotsOnHero) {
            if (itemSlotOnHero.item != null) {
                if (itemSlotOnHero.item.getClass().getSimpleName().equals(itemName)) {
                    return itemSlotOnHero.item;
                }
            }
        }
        return null;
    }

}
