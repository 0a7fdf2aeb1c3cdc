/*
 * Runs a shop encounter where the party buys and sells items by dragging them between its
 * inventory and the event's stock, buys food, drops items and then leaves. The constructor loads
 * images, lays out both bags, derives the buy and sell price factors, and builds three control
 * buttons and four confirmation dialogs as anonymous subclasses that change the party's gold, food
 * and items directly. update routes each touch: a press picks a slot, a drag moves it, and a
 * release goes either to the open dialog or a button, or ends a drop that may open a dialog. Every
 * release then clears the drag state. present draws the same state, showing at most one dialog and
 * hiding the buttons while one is shown.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.ItemSlot;
import com.caldalin.grimwanderings.item.ItemsBag;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.components.confirmator.ConfirmatorExtended;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlItemBlinkingButton;
import com.caldalin.grimwanderings.screens.utilities.Rectangle;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.List;

public class ItemShopScreen extends Screen {
    /**
     * Shop slot whose item the open buy dialog is about; set when that dialog opens and set back
     * to null on confirm or cancel, while the dialog's drawing reads it.
     */
    private ItemSlot buyingItemSlot;
    /**
     * Slot picked on touch down, from the inventory or the shop; it may be an empty slot, and it
     * stays set until endTouchUppClickEvent clears it on release.
     */
    private ItemSlot draggingItemSlot;
    /**
     * Last pointer position of the drag, used to centre the dragged item's image and frame.
     */
    private int draggingItemX;
    private int draggingItemY;
    /**
     * Player slot being sold, either a bag slot or a hero slot; held while the sell dialog is open
     * and cleared on confirm or cancel.
     */
    private ItemSlot sellingItemSlot;
    /**
     * Becomes true only once a drag event moves a picked slot that holds an item; a press alone
     * never sets it.
     */
    private boolean itemDragging = false;
    /**
     * True when the picked slot came from the shop's bag, which turns the drop into a purchase
     * rather than a sale or an equipment change.
     */
    private boolean sellersItemDragging = false;

    private ItemsBag itemsForSale;
    /**
     * Factors applied to an item's value; sellCoefficient is the reciprocal, so with a buy factor
     * of 1.25 an item of value 100 costs 125 and sells for 80.
     */
    private float buyCoefficient;
    private float sellCoefficient;

    private Pixmap place;
    private Pixmap backgroundPartyParameters;
    private Pixmap scales;

    /**
     * Each button's availability checks the drag, dispose mode and dialogs, so only one
     * interaction runs at a time.
     */
    private ControlButton controlButtonBuyFood;
    private ControlItemBlinkingButton controlButtonDisposeItem;
    private ControlButton controlButtonForward;

    /**
     * dialogIsActive treats any active one of these as a modal state that blocks item picking and
     * the buttons.
     */
    private ConfirmatorExtended buyFoodConfirmator;
    private ConfirmatorExtended buyItemConfirmator;
    private ConfirmatorExtended sellItemConfirmator;
    private ConfirmatorExtended disposeItemConfirmator;

    public ItemShopScreen() {
        screenType = Types.ItemShopScreen;

        // Starts loading the coin and artifact sounds that the dialogs and drops play later;
        // dispose releases both.
        new ChangeArtifactSoundLoader().start();
        new CoinSoundLoader().start();

        // The shop bag is placed here, before updateBagParameters and loadImages run for it below.
        game.parametersEventMap.currentEvent.currentItemsForSale.setItemsBagCoordinates(1384, 662);
        itemsForSale = game.parametersEventMap.currentEvent.currentItemsForSale;
        buyCoefficient = game.parametersEventMap.currentEvent.calculateShopBuyCoefficient(
                game.parametersParty, game.parametersEventMap.currentPartyPosition.level);
        // Float reciprocal of the buy factor, used for every sale price.
        sellCoefficient = 1 / buyCoefficient;

        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        // The place image comes from the current event, so it differs between shops.
        place = graphics.newScaledPixmap(game.parametersEventMap.currentEvent.currentPlaceImagePath, 488, 435);
        backgroundPartyParameters = graphics.newScaledPixmap("backgrounds/backgroundPartyParameters.jpg", 556, 435);
        scales = graphics.newScaledPixmap("items/scales.png", 400, 260);

        game.parametersParty.refreshPartyParameters();

        // The inventory is laid out and refreshed before the dispose button below is built from
        // its allItemSlots.
        game.inventory.setInventoryCoordinates(115, 163);
        game.inventory.refreshInventoryParameters(graphics);
        game.inventory.loadImages(graphics);
        itemsForSale.updateBagParameters(graphics);
        itemsForSale.loadImages(graphics);

        // The food dialog is opened with 1, the event's current food stock and its food price, the
        // same pattern the item dialogs use with 1, the item quantity and a price. The button is
        // offered only while the shop has food, nothing is dragged, dispose mode is off and no
        // dialog is open.
        controlButtonBuyFood = new ControlButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[3], "controls/buyFood.png", "controls/darkBuyFood.png") {
            @Override
            protected void clickConsequences() {
                buyFoodConfirmator.activate(1, game.parametersEventMap.currentEvent.foodAmount,
                        game.parametersEventMap.currentEvent.foodPrice);
            }

            @Override
            protected boolean available() {
                return shopSellsFood() && !itemDragging && !controlButtonDisposeItem.isActive() && !dialogIsActive();
            }
        };

        // Dispose mode offers inventory slots holding disposable items; tapping one opens the
        // dispose dialog for that slot's whole quantity at price 0. Both confirm and cancel in
        // that dialog deactivate this button.
        controlButtonDisposeItem = new ControlItemBlinkingButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[4], "controls/disposeItem.png", "controls/darkDisposeItem.png",
                game.inventory.allItemSlots) {
            @Override
            protected boolean itemSlotAvailabilityCriteria(ItemSlot itemSlot) {
                // Empty slots and items not marked disposable can't be picked in dispose mode.
                return itemSlot != null && itemSlot.item != null && itemSlot.item.isDisposable;
            }

            @Override
            protected boolean buttonAvailabilityCriteria() {
                return !itemDragging && !dialogIsActive();
            }

            @Override
            protected void availableItemSlotClickConsequences(ItemSlot itemSlot) {
                disposeItemConfirmator.activate(1, itemSlot.item.quantity, 0);
            }
        };

        // Leaves the shop; blocked while dragging, in dispose mode or while a dialog is open.
        controlButtonForward = new ControlButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[5], "controls/forward.png", "controls/darkForward.png") {
            @Override
            protected void clickConsequences() {
                forwardButton();
            }

            @Override
            protected boolean available() {
                return !itemDragging && !controlButtonDisposeItem.isActive() && !dialogIsActive();
            }
        };

        Rectangle foodConfirmationRectangle = new Rectangle(610, 302, 700, 375);
        buyFoodConfirmator = new ConfirmatorExtended(graphics, game.getInput(), game.getAudio(),
                foodConfirmationRectangle, 0, 1, 10) {
            @Override
            protected boolean confirmationAvailable() {
                // Food can be bought only when the party's gold covers the dialog's current price.
                return game.parametersParty.currentGold >= price;
            }

            @Override
            protected void confirmationConsequences() {
                // A purchase at price 0 makes no coin sound.
                if(price != 0) game.getAudio().playSound(coinSound);

                // Food moves from the shop stock to the party, and gold moves the other way, using
                // the quantity and price currently chosen in the dialog.
                game.parametersParty.changeCurrentFoodAmount(quantity);
                game.parametersParty.changeCurrentGoldAmount(-price);
                game.parametersEventMap.currentEvent.foodAmount -= quantity;
            }

            @Override
            protected void additionalDraw() {
                graphics.drawText(
                        GameSettings.languageEn ?
                                game.parametersEventMap.currentEvent.foodAmount + " " +
                                        UtilityFunctions.measureUnitsRightForm(
                                                game.parametersEventMap.currentEvent.foodAmount)
                                        + " of food in stock" :
                                "В наличии " + game.parametersEventMap.currentEvent.foodAmount + " "
                                        + UtilityFunctions.measureUnitsRightForm(
                                        game.parametersEventMap.currentEvent.foodAmount) + " пищи",
                        960f, confirmationMessageSize.y + 70, 30, Font.Align.Center,
                        arialBold, 255, Colors.BRIGHTEST_GREY
                );
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent clickEvent) {
                return false;
            }

            @Override
            protected void cancelConsequences() {

            }
        };

        // All three item dialogs share this rectangle.
        Rectangle itemConfirmationRectangle = new Rectangle(610, 302, 700, 375);
        buyItemConfirmator = new ConfirmatorExtended(graphics, game.getInput(), game.getAudio(),
                itemConfirmationRectangle, -160, 1, null) {
            @Override
            protected boolean confirmationAvailable() {
                // Buying needs the party's gold to cover the current price.
                return game.parametersParty.currentGold >= price;
            }

            @Override
            protected void confirmationConsequences() {
                game.getAudio().playSound(coinSound);
                game.parametersParty.changeCurrentGoldAmount(-price);
                try {
                    // A copy holding the chosen quantity goes into the player's bag, and the same
                    // quantity leaves the shop's item, so a partial purchase splits a stack. The
                    // new item lands in the bag even when it was dropped on a hero slot.
                    Item buyingItem = buyingItemSlot.item.clone(quantity);
                    game.inventory.playersItemsBag.addItemInTheBag(buyingItem, quantity);
                    itemsForSale.removeItemFromTheBag(buyingItemSlot.item, quantity);
                    buyingItemSlot = null;
                    // Both views are rebuilt because both bags changed.
                    game.inventory.refreshInventoryParameters(graphics);
                    itemsForSale.updateBagParameters(graphics);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void cancelConsequences() {
                buyingItemSlot = null;
            }

            @Override
            protected void additionalDraw() {
                // Draws the item with the quantity currently chosen in the dialog.
                graphics.drawItem(buyingItemSlot.item, quantity, 900, 480, null);
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent clickEvent) {
                return false;
            }
        };

        sellItemConfirmator = new ConfirmatorExtended(graphics, game.getInput(), game.getAudio(),
                itemConfirmationRectangle, -160, 1, null) {
            @Override
            protected void confirmationConsequences() {
                game.getAudio().playSound(coinSound);
                try {
                    // A copy of the chosen quantity goes to the shop. A bag item loses that
                    // quantity. A worn artifact is taken off and its slot emptied whole.
                    Item sellingItem = sellingItemSlot.item.clone(quantity);
                    itemsForSale.addItemInTheBag(sellingItem, quantity);
                    if(sellingItemSlot.type == ItemSlot.Type.Bag) {
                        game.inventory.playersItemsBag.removeItemFromTheBag(sellingItemSlot.item, quantity);
                    } else {
                        ItemSlot[] itemSlotsOnHero = game.inventory.itemSlotsOnHero;
                        // Identity search over the hero's slots matches the selling slot before
                        // its artifact is taken off and removed.
                        for (ItemSlot itemSlot : itemSlotsOnHero) {
                            if(itemSlot == sellingItemSlot) {
                                ((Artifact) sellingItemSlot.item).takeOff();
                                sellingItemSlot.disposeItemImage();
                                sellingItemSlot.item = null;
                            }
                        }
                    }
                    // The party is paid only after the item has moved.
                    game.parametersParty.changeCurrentGoldAmount(price);
                    sellingItemSlot = null;
                    game.inventory.refreshInventoryParameters(graphics);
                    itemsForSale.updateBagParameters(graphics);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void cancelConsequences() {
                sellingItemSlot = null;
            }

            @Override
            protected void additionalDraw() {
                graphics.drawItem(sellingItemSlot.item, quantity, 900, 480, null);
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent clickEvent) {
                return false;
            }

            @Override
            protected boolean confirmationAvailable() {
                // Selling needs no gold, so confirmation is always allowed.
                return true;
            }
        };

        disposeItemConfirmator = new ConfirmatorExtended(graphics, game.getInput(), game.getAudio(),
                itemConfirmationRectangle, -160, 1, null) {
            @Override
            protected void confirmationConsequences() {
                // Same removal as a sale, without payment and without a copy to the shop: a bag
                // item loses the chosen quantity, and a worn artifact is taken off and its slot
                // emptied.
                if(controlButtonDisposeItem.targetItemSlot.type == ItemSlot.Type.Bag) {
                    game.inventory.playersItemsBag.removeItemFromTheBag(
                            controlButtonDisposeItem.targetItemSlot.item, quantity);
                } else {
                    ItemSlot[] itemSlotsOnHero = game.inventory.itemSlotsOnHero;
                    for (ItemSlot itemSlot : itemSlotsOnHero) {
                        if(itemSlot == controlButtonDisposeItem.targetItemSlot) {
                            ((Artifact) controlButtonDisposeItem.targetItemSlot.item).takeOff();
                            controlButtonDisposeItem.targetItemSlot.disposeItemImage();
                            controlButtonDisposeItem.targetItemSlot.item = null;
                        }
                    }
                }
                game.inventory.refreshInventoryParameters(graphics);
                // Leaving dispose mode here makes the buttons and item picking available again.
                controlButtonDisposeItem.deactivate();
            }

            @Override
            protected void cancelConsequences() {
                controlButtonDisposeItem.deactivate();
            }

            @Override
            protected void additionalDraw() {
                graphics.drawItem(controlButtonDisposeItem.targetItemSlot.item, quantity, 900, 480, null);
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent clickEvent) {
                return false;
            }

            @Override
            protected boolean confirmationAvailable() {
                return true;
            }
        };
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        Input input = game.getInput();
        List<ClickEvent> clickEvents = input.getClickEvents();
        List<KeyEvent> keyEvents = input.getKeyEvents();

        // len is read once; if the list has fewer events when an index is read, get throws and
        // that event is skipped.
        int len = clickEvents.size();
        for(int i = 0; i < len; i++) {
            ClickEvent event;
            try {
                event = clickEvents.get(i);
            }catch (IndexOutOfBoundsException e) {
                continue;
            }

            // 0 - touch down, 1 - touch up, 2 - touch dragged
            if(event.type == 0 && !itemDragging && !controlButtonDisposeItem.isActive() && !dialogIsActive()) {
                // Touch down picks the slot under the pointer, checking the inventory first and
                // then the shop bag. It happens only when nothing is being dragged, dispose mode
                // is off and no dialog is open.
                draggingItemSlot = input.itemInBound(game.inventory.allItemSlots, event);
                if (draggingItemSlot == null) {
                    draggingItemSlot = input.itemInBound(itemsForSale.itemsBagSlots, event);
                    if (draggingItemSlot != null) {
                        sellersItemDragging = true;
                    }
                }
            }

            // A drag starts only for a slot that holds an item. A cursed artifact in a non-bag
            // slot never starts one, though the pointer position is still tracked.
            if(event.type == 2 && draggingItemSlot != null && draggingItemSlot.item != null) {
                if(!itemDragging &&
                        !(draggingItemSlot.item.type == Item.Type.Artifact &&
                        draggingItemSlot.type != ItemSlot.Type.Bag && ((Artifact) draggingItemSlot.item).cursed)) {
                    itemDragging = true;
                }
                draggingItemX = event.x;
                draggingItemY = event.y;
            }

            // Touch up goes to the first match in this chain: an open dialog, then the buttons,
            // then dispose mode, which swallows the tap, then forward, and only then a drop or a
            // tap on the bags.
            if(event.type == 1) {
                game.clickAnimator.addClickSprite(event.x, event.y);
                if(buyItemConfirmator.isActive()) {
                    buyItemConfirmator.processClick(event);
                    endTouchUppClickEvent();
                } else if(sellItemConfirmator.isActive()) {
                    sellItemConfirmator.processClick(event);
                    endTouchUppClickEvent();
                } else if(buyFoodConfirmator.isActive()) {
                    buyFoodConfirmator.processClick(event);
                    endTouchUppClickEvent();
                } else if(disposeItemConfirmator.isActive()) {
                    disposeItemConfirmator.processClick(event);
                    endTouchUppClickEvent();
                } else if(controlButtonBuyFood.processClick(event)) {
                    endTouchUppClickEvent();
                } else if(controlButtonDisposeItem.processClick(event)) {
                    endTouchUppClickEvent();
                } else if(controlButtonDisposeItem.isActive()) {
                    endTouchUppClickEvent();
                } else if(controlButtonForward.processClick(event)) {
                    endTouchUppClickEvent();
                } else {
                    if (itemDragging) {
                        if (sellersItemDragging) {
                            // Buying: a shop item dropped in the player's bag area, or on a hero
                            // slot that accepts it, opens the buy dialog, but only for disposable
                            // items. The bag area is a 361 by 238 rectangle set one pixel in from
                            // the first bag slot.
                            ItemSlot targetItemSlot = input.itemInBound(game.inventory.allItemSlots, event);
                            if (input.inBounds(event, game.inventory.playersItemsBag.itemsBagSlots[0].x + 1,
                                    game.inventory.playersItemsBag.itemsBagSlots[0].y + 1, 361, 238) ||
                                    (targetItemSlot != null && checkIfArtifactCanBePutOn(targetItemSlot))) {
                                if(draggingItemSlot.item.isDisposable) {
                                    game.getAudio().playSound(GameGlobalParameters.clickSound);

                                    buyingItemSlot = draggingItemSlot;
                                    // Price example: an item of value 40 with a buy factor of 1.5
                                    // asks round(60.0) = 60 gold.
                                    buyItemConfirmator.activate(1, buyingItemSlot.item.quantity,
                                            Math.round(buyingItemSlot.item.value * buyCoefficient));
                                }
                            }
                        } else {
                            // Selling: a disposable item dropped inside the shop's bag area opens
                            // the sell dialog at round(value × sellCoefficient); value 40 with
                            // factor 0.8 gives 32.
                            if (input.inBounds(event, itemsForSale.itemsBagSlots[0].x + 1,
                                    itemsForSale.itemsBagSlots[0].y + 1, 361, 238)
                                    && draggingItemSlot.item.isDisposable) {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);

                                sellingItemSlot = draggingItemSlot;
                                sellItemConfirmator.activate(1, sellingItemSlot.item.quantity,
                                        Math.round(sellingItemSlot.item.value * sellCoefficient));
                            } else if (draggingItemSlot.type == ItemSlot.Type.Bag) {
                                // Equipping from the bag puts a one-unit copy of the artifact on a
                                // fitting hero slot. Any artifact already there is first taken off
                                // and returned to the bag, and one unit leaves the bag.
                                ItemSlot targetItemSlot = input.itemInBound(game.inventory.allItemSlots, event);
                                // A null target, meaning a drop outside any slot, fails this
                                // check, so nothing changes.
                                if (checkIfArtifactCanBePutOn(targetItemSlot)) {
                                    game.getAudio().playSound(changeArtifactSound);

                                    if (targetItemSlot.item != null) {
                                        Artifact targetArtifact = (Artifact) targetItemSlot.item;
                                        targetArtifact.takeOff();
                                        game.inventory.playersItemsBag.addItemInTheBag(targetArtifact,
                                                targetArtifact.quantity);
                                    }

                                    try {
                                        targetItemSlot.item = draggingItemSlot.item.clone(1);
                                        ((Artifact) targetItemSlot.item).putOn();
                                        game.inventory.playersItemsBag.removeItemFromTheBag(draggingItemSlot.item, 1);
                                    } catch (CloneNotSupportedException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else if (input.inBounds(event, game.inventory.playersItemsBag.itemsBagSlots[0].x + 1,
                                    game.inventory.playersItemsBag.itemsBagSlots[0].y + 1, 361, 238)) {
                                // Unequipping: an item dragged from a hero slot onto the bag area
                                // is taken off, added to the bag as one unit, and its slot is
                                // emptied.
                                game.getAudio().playSound(changeArtifactSound);

                                ((Artifact) draggingItemSlot.item).takeOff();
                                game.inventory.playersItemsBag.addItemInTheBag(draggingItemSlot.item, 1);
                                draggingItemSlot.item = null;
                            }

                            // Rebuilt after every player-item drop, even one that changed nothing.
                            game.inventory.refreshInventoryParameters(graphics);
                        }
                    } else {
                        // With no drag in progress, the tap is handed to both bags' arrowClick
                        // handlers.
                        game.inventory.playersItemsBag.arrowClick(graphics, input, game.getAudio(), event);
                        itemsForSale.arrowClick(graphics, input, game.getAudio(), event);
                    }
                    // Every release in this branch clears the drag state, so a drop that did
                    // nothing leaves the item where it was.
                    endTouchUppClickEvent();
                }
            }
        }

        len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            KeyEvent event = keyEvents.get(i);
            // 1 - key up
            if(event.type == 1 && event.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()
                    && !itemDragging) {
                // A released back key closes the innermost open state, but not during a drag:
                // dispose mode together with its dialog, else the sell, buy or food dialog. With
                // nothing open, it leaves the screen as forward does.
                if(controlButtonDisposeItem.isActive()) {
                    disposeItemConfirmator.deactivate();
                    controlButtonDisposeItem.deactivate();
                } else if(sellItemConfirmator.isActive()) {
                    sellItemConfirmator.deactivate();
                } else if(buyItemConfirmator.isActive()) {
                    buyItemConfirmator.deactivate();
                } else if(buyFoodConfirmator.isActive()) {
                    buyFoodConfirmator.deactivate();
                } else {
                    forwardButton();
                }
            }

        }
    }

    @Override
    public void present(float deltaTime) {
        graphics.drawPixmap(background, 0, 0);

        if(GameSettings.languageEn) {
            graphics.drawText("ITEM SHOP", 960, 70, 30, Font.Align.Center, arialBold,
                    255, Colors.BRIGHTEST_GREY);
        } else {
            graphics.drawText("МАГИЗИН ВЕЩЕЙ", 960, 70, 30, Font.Align.Center, arialBold,
                    255, Colors.BRIGHTEST_GREY);
        }

        graphics.drawPixmap(backgroundPartyParameters, 682, 129);
        // Black at alpha 160 darkens the party panel backdrop before the grey border is drawn.
        graphics.drawRect(682,129, backgroundPartyParameters.getWidth(),
                backgroundPartyParameters.getHeight(), 160, Colors.BLACK);
        graphics.drawStrokeRect(681,129, backgroundPartyParameters.getWidth(),
                backgroundPartyParameters.getHeight(), 255, Colors.GREY, 3);

        // While a slot with an item is picked, even before a drag starts, the panel shows that
        // item's parameters in place of the party's.
        if(draggingItemSlot != null && draggingItemSlot.item != null) {
            this.draggingItemSlot.item.drawItemParameters(graphics, arialBold, arialRegular);
        } else {
            graphics.drawPartyParameters(arialBold, arialRegular, 796, 190);
        }

        game.inventory.drawInventory();
        // Both bags get the same condition that allows picking on touch down.
        game.inventory.playersItemsBag.drawItemsBag(graphics, draggingItemSlot,
                !itemDragging && !controlButtonDisposeItem.isActive() && !dialogIsActive());

        graphics.drawPixmap(place, 1313,129);
        graphics.drawStrokeRect(1312, 129, place.getWidth(), place.getHeight(),
                255, Colors.GREY, 3);
        itemsForSale.drawItemsBag(graphics, draggingItemSlot,
                !itemDragging && !controlButtonDisposeItem.isActive() && !dialogIsActive());

        graphics.drawPixmap(scales, 760, 620);

        // Only one dialog is drawn, checked in the order food, buy, sell, dispose, and the buttons
        // are drawn only when none is open. The angle-bracket tokens go to drawConfirmator
        // unchanged.
        if(buyFoodConfirmator.isActive()) {
            buyFoodConfirmator.drawConfirmator(
                    GameSettings.languageEn ? "Buy <q> <qMeasure> of food for <p> gold?" :
                            "Купить <q> <qMeasure> пищи за <p> золота?");
        } else if(buyItemConfirmator.isActive()) {
            buyItemConfirmator.drawConfirmator(
                    GameSettings.languageEn ? "Buy " + (buyingItemSlot.item instanceof Artifact ?
                            "<qArtifact>" : "<qPotion>") + " for <p> gold?" :
                            "Купить " + (buyingItemSlot.item instanceof Artifact ? "<qArtifact>" :
                                    "<qPotion>") + " за <p> золота?");
        } else if(sellItemConfirmator.isActive()) {
            sellItemConfirmator.drawConfirmator(
                    GameSettings.languageEn ? "Sell " + (sellingItemSlot.item instanceof Artifact ?
                            "<qArtifact>" : "<qPotion>") + " for <p> gold?" :
                            "Продать " + (sellingItemSlot.item instanceof Artifact ? "<qArtifact>" :
                                    "<qPotion>") + " за <p> золота?");
        } else if(disposeItemConfirmator.isActive()) {
            disposeItemConfirmator.drawConfirmator(
                    GameSettings.languageEn ? "Drop " + (controlButtonDisposeItem.targetItemSlot.item instanceof Artifact ?
                            "<qArtifact>" : "<qPotion>") + "?" :
                            "Выбросить " + (controlButtonDisposeItem.targetItemSlot.item instanceof Artifact ?
                                    "<qArtifact>" : "<qPotion>") + "?");
        } else {
            controlButtonBuyFood.draw(deltaTime);
            controlButtonDisposeItem.draw(deltaTime);
            controlButtonForward.draw(deltaTime);
        }

        // Drop targets are outlined in yellow. For a shop item, these are both bag areas and the
        // hero slot it can be worn in. For a player item, they are the inventory's own frames,
        // plus the shop bag if the item is disposable.
        if(itemDragging) {
            if(sellersItemDragging) {
                graphics.drawStrokeRect(itemsForSale.itemsBagSlots[0].x + 1, itemsForSale.itemsBagSlots[0].y + 1, 361,
                        238, 255, Colors.YELLOW, 4);
                graphics.drawStrokeRect(game.inventory.playersItemsBag.itemsBagSlots[0].x + 1,
                        game.inventory.playersItemsBag.itemsBagSlots[0].y + 1, 361, 238,
                        255, Colors.YELLOW, 4);

                ItemSlot slotOnWitchArtifactCanBePutOn = game.inventory.getSlotOnWitchArtifactCanBePutOn(draggingItemSlot);
                if (slotOnWitchArtifactCanBePutOn != null) {
                    graphics.drawStrokeRect(slotOnWitchArtifactCanBePutOn.x + 1,
                            slotOnWitchArtifactCanBePutOn.y + 1, 115, 115,
                            255, Colors.YELLOW, 4);
                }
            } else {
                game.inventory.drawItemDraggingFrames(graphics, draggingItemSlot, null);
                if(draggingItemSlot.item.isDisposable) {
                    graphics.drawStrokeRect(itemsForSale.itemsBagSlots[0].x + 1, itemsForSale.itemsBagSlots[0].y + 1, 361,
                            238, 255, Colors.YELLOW, 4);
                }
            }

            // The dragged item follows the pointer in a 123-pixel frame centred on it, with the
            // image set 3 pixels inside.
            graphics.drawStrokeRect(draggingItemX - 61, draggingItemY - 61,123,123,
                    255, Colors.BRIGHTEST_GREY, 6);
            graphics.drawPixmap(draggingItemSlot.item.itemImage, draggingItemX - 58, draggingItemY - 58);
        }

        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        // Releases the images, components and sounds this screen created; forwardButton calls it
        // before switching screens.
        background.dispose();
        place.dispose();
        backgroundPartyParameters.dispose();
        scales.dispose();

        controlButtonBuyFood.dispose();
        controlButtonDisposeItem.dispose();
        controlButtonForward.dispose();
        buyFoodConfirmator.dispose();
        buyItemConfirmator.dispose();
        sellItemConfirmator.dispose();
        disposeItemConfirmator.dispose();

        game.getAudio().disposeSound(changeArtifactSound);
        game.getAudio().disposeSound(coinSound);
    }

    private void forwardButton() {
        // The current screen is disposed before the next is set. A reusable event returns to its
        // event screen, otherwise the game goes back to the event map.
        game.getCurrentScreen().dispose();
        if(game.parametersEventMap.currentEvent.reusable) {
            game.setScreen(new EventScreen());
        } else {
            game.setScreen(new EventMapScreen());
        }
    }

    private boolean checkIfArtifactCanBePutOn(ItemSlot targetItemSlot) {
        // An artifact fits when the target exists, has a different slot type from the source, has
        // the same subType, and passes the inventory's own check. Because the types must differ, a
        // bag item dropped on another bag slot never counts.
        return targetItemSlot != null && (draggingItemSlot.item.type == Item.Type.Artifact &&
                draggingItemSlot.type != targetItemSlot.type && draggingItemSlot.subType == targetItemSlot.subType &&
                game.inventory.artifactCanBePutOnCheck(draggingItemSlot, targetItemSlot));
    }

    private void endTouchUppClickEvent() {
        // Resets all drag state and lets the dispose button recompute its offered slots, since
        // items may have moved.
        itemDragging = false;
        sellersItemDragging = false;
        draggingItemSlot = null;
        controlButtonDisposeItem.refreshAvailableItemSlots();
    }

    private boolean shopSellsFood() {
        // Food is offered only when the event allows it and its stock is above zero.
        return game.parametersEventMap.currentEvent.foodAmount > 0 &&
                game.parametersEventMap.currentEvent.buyFoodAvailable;
    }

    private boolean dialogIsActive() {
        return buyItemConfirmator.isActive() || sellItemConfirmator.isActive() || buyFoodConfirmator.isActive() ||
                disposeItemConfirmator.isActive();
    }
}
