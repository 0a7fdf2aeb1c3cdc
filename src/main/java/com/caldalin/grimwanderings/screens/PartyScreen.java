/*
 * Runs the party management screen: it shows the player and reserve parties, the hero's equipped
 * slots and the item bag, and reacts to touch input on them. The constructor loads images and
 * sounds and builds the message box, the unit position changer, three control buttons and two
 * confirmation dialogs, which are wired to each other through anonymous subclasses. update walks
 * the click events by type (touch-down, drag, touch-up, and type 3 as marked double click).
 * Touch-up goes through a priority chain that ends in endTouchUppClickEvent, which clears the
 * shared drag state (itemDragging, draggingItemSlot) and refreshes availability. present draws
 * from that same state, and dispose frees what the constructor loaded.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.framework.general.sound.Sound;
import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.ItemSlot;
import com.caldalin.grimwanderings.item.Potion;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.screens.battleScreen.BattleScreen;
import com.caldalin.grimwanderings.screens.components.confirmator.Confirmator;
import com.caldalin.grimwanderings.screens.components.confirmator.ConfirmatorExtended;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlBlinkingButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlItemBlinkingButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlUnitBlinkingButton;
import com.caldalin.grimwanderings.screens.components.message.MessageGenerator;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.screens.utilities.DoubleClicker;
import com.caldalin.grimwanderings.screens.utilities.LongClicker;
import com.caldalin.grimwanderings.screens.utilities.Rectangle;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitPositionChangerRegular;

import java.util.List;

public class PartyScreen extends Screen {
    /**
     * Loaded synchronously by SoundLoader in the constructor, played when a potion is dropped onto
     * a unit and released in dispose.
     */
    private Sound drinkPotion;
    /**
     * Set only on a drag event for a slot that holds an item other than a cursed artifact in a
     * hero slot, and reset by endTouchUppClickEvent; the drop logic on touch-up runs only while it
     * is true.
     */
    private boolean itemDragging = false;
    /**
     * Slot under the last idle touch-down, possibly null or empty; while set with an item, present
     * shows that item's parameters instead of the party's, even before any drag starts.
     */
    private ItemSlot draggingItemSlot;
    /**
     * Last drag point, updated on every drag event while draggingItemSlot holds an item; present
     * centres the dragged image on it.
     */
    private int draggingItemX, draggingItemY;
    private DoubleClicker doubleClicker = new DoubleClicker();
    private LongClicker longClicker = new LongClicker();
    /**
     * Placeholder array, replaced in the constructor by the array from
     * unitParties.getPlayersPositions(), which update, present and dispose all use.
     */
    private UnitPosition[] partyScreenUnitPositions = new UnitPosition[9];
    private UnitParties unitParties;
    private Pixmap backgroundPartyParameters;
    private MessageGenerator messageGenerator;
    private UnitPositionChangerRegular unitPositionChangerRegular;
    private ControlUnitBlinkingButton controlButtonDisposeUnit;
    private ControlItemBlinkingButton controlButtonDisposeItem;
    private ControlButton controlButtonBack;
    private Confirmator disposeUnitConfirmator;
    private ConfirmatorExtended disposeItemConfirmator;

    public PartyScreen (Types sourceScreen, UnitParties unitParties) {
        screenType = Types.PartyScreen;
        // The source screen is stored globally so that backButton can decide whether to return to
        // battle or to the map.
        game.parametersScreens.sourceScreen = sourceScreen;
        // run() is called directly, so the sound loads on the calling thread before the
        // constructor continues; drinkPotion is therefore set before any input is handled.
        SoundLoader soundLoader = new SoundLoader();
        soundLoader.run();
        this.unitParties = unitParties;
        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        backgroundPartyParameters = graphics.newScaledPixmap("backgrounds/backgroundPartyParameters.jpg", 556, 435);
        // Coordinates are set before refreshInventoryParameters so the refreshed slots use this
        // screen's layout.
        game.inventory.setInventoryCoordinates(1316, 163);
        game.parametersParty.refreshPartyParameters();
        game.inventory.refreshInventoryParameters(graphics);
        // Unlike SoundLoader, this loader is started with start() rather than run().
        ChangeArtifactSoundLoader changeArtifactSoundLoader = new ChangeArtifactSoundLoader();
        changeArtifactSoundLoader.start();
        messageGenerator = new MessageGenerator(graphics, arialBold);
        unitPositionChangerRegular = new UnitPositionChangerRegular(game.getAudio(), graphics, game.getInput(), unitParties,
                game.parametersParty, true, false, false, 0, 0);
        // Dispose-unit mode highlights player positions whose unit passes
        // UnitParties.canUnitBeExpelled; clicking such a position opens the unit confirmator,
        // which reads the chosen position from targetUnitPosition.
        controlButtonDisposeUnit = new ControlUnitBlinkingButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[3], "controls/disposeUnit.png",
                "controls/darkDisposeUnit.png", unitParties.getPlayersPositions()){
            @Override
            protected boolean positionAvailabilityCriteria(UnitPosition position) {
                return position != null && position.unit != null &&
                        UnitParties.canUnitBeExpelled(position);
            }

            @Override
            protected boolean buttonAvailabilityCriteria() {
                // The button can be used only while the item-dispose button is inactive and no
                // unit or item is being dragged.
                return noControlBlinkingButtonActiveExceptOne(this) && !somethingIsDragging();
            }

            @Override
            protected void availablePositionClickConsequences(UnitPosition position) {
                disposeUnitConfirmator.activate(0);
            }
        };
        // Dispose-item mode works over every inventory slot and accepts only slots whose item is
        // marked isDisposable; clicking one opens the item confirmator and passes it the item's
        // quantity.
        controlButtonDisposeItem = new ControlItemBlinkingButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[4], "controls/disposeItem.png",
                "controls/darkDisposeItem.png", game.inventory.allItemSlots) {
            @Override
            protected boolean itemSlotAvailabilityCriteria(ItemSlot itemSlot) {
                return itemSlot != null && itemSlot.item != null && itemSlot.item.isDisposable;
            }

            @Override
            protected boolean buttonAvailabilityCriteria() {
                return noControlBlinkingButtonActiveExceptOne(this) && !somethingIsDragging();
            }

            @Override
            protected void availableItemSlotClickConsequences(ItemSlot itemSlot) {
                disposeItemConfirmator.activate(1, itemSlot.item.quantity, 0);
            }
        };
        controlButtonBack = new ControlButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[5], "controls/back.png", "controls/darkBack.png") {
            @Override
            protected void clickConsequences() {
                backButton();
            }

            @Override
            protected boolean available() {
                // Passing null requires that neither dispose button is active, so Back is blocked
                // during either dispose mode, any dialog and any drag.
                return !somethingIsDragging() && !dialogIsActive() && noControlBlinkingButtonActiveExceptOne(null);
            }
        };
        // The rectangle variable is reused: this one sizes the unit dialog, and a shorter one is
        // assigned below for the item dialog.
        Rectangle confirmatorRectangle = new Rectangle(610, 250, 700, 480);
        disposeUnitConfirmator = new Confirmator(graphics, game.getInput(), game.getAudio(),
                confirmatorRectangle, -240) {
            @Override
            protected void confirmationConsequences() {
                // After fullDispose, the slot is cleared in the party the unit belongs to: the
                // player party when its party is players, otherwise the reserve party, at the
                // stored position index.
                controlButtonDisposeUnit.targetUnitPosition.unit.fullDispose();
                if (controlButtonDisposeUnit.targetUnitPosition.unit.party == Unit.Party.players) {
                    UnitParties.setPartyMember(unitParties.playerParty,
                            controlButtonDisposeUnit.targetUnitPosition.position, null, false);
                }
                else {
                    UnitParties.setPartyMember(unitParties.reserveParty,
                            controlButtonDisposeUnit.targetUnitPosition.position, null, false);
                }
                controlButtonDisposeUnit.deactivate();
            }

            @Override
            protected void cancelConsequences() {
                controlButtonDisposeUnit.deactivate();
            }

            @Override
            protected void additionalDraw() {
                // Units whose size is not 1 are drawn 94 px further left (785 instead of 879) so
                // the wider image stays within the dialog.
                graphics.drawUnit(controlButtonDisposeUnit.targetUnitPosition,
                        controlButtonDisposeUnit.targetUnitPosition.unit.size == 1 ? 879 : 785,
                        435, false, false, false);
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
        confirmatorRectangle = new Rectangle(610, 302, 700, 375);
        disposeItemConfirmator = new ConfirmatorExtended(graphics, game.getInput(), game.getAudio(), confirmatorRectangle, -160,
                1, null) {
            @Override
            protected void confirmationConsequences() {
                // Bag items lose the quantity picked in the dialog. Any other slot is matched by
                // identity against the hero slots, and its artifact is taken off, its image freed
                // and the slot emptied; if no hero slot matches, nothing is removed.
                if (controlButtonDisposeItem.targetItemSlot.type == ItemSlot.Type.Bag) {
                    game.inventory.playersItemsBag.removeItemFromTheBag(controlButtonDisposeItem.targetItemSlot.item, quantity);
                }
                else {
                    for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero) {
                        if (itemSlot == controlButtonDisposeItem.targetItemSlot) {
                            ((Artifact)controlButtonDisposeItem.targetItemSlot.item).takeOff();
                            controlButtonDisposeItem.targetItemSlot.disposeItemImage();
                            controlButtonDisposeItem.targetItemSlot.item = null;
                        }
                    }
                }
                // Inventory parameters are refreshed after either kind of removal so that derived
                // values follow the change.
                game.inventory.refreshInventoryParameters(graphics);
                controlButtonDisposeItem.deactivate();
            }

            @Override
            protected void cancelConsequences() {
                controlButtonDisposeItem.deactivate();
            }

            @Override
            protected void additionalDraw() {
                // The preview shows the quantity currently chosen in the dialog, so it updates as
                // that quantity changes.
                graphics.drawItem(controlButtonDisposeItem.targetItemSlot.item, quantity,
                        900, 480, null);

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
        unitPositionChangerRegular.initiate();
        partyScreenUnitPositions = unitParties.getPlayersPositions();
        game.inventory.loadImages(graphics);
        for (UnitPosition position : partyScreenUnitPositions) {
            if (position.unit != null) {
                position.unit.loadSmallImages();
            }
        }
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        Input input = game.getInput();
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();
        // The long-click detector is told each frame whether the screen is still held, which lets
        // it time a press.
        longClicker.setScreenTouched(input.isTouchDown());
        // The event count is read once; an index that no longer exists is skipped instead of
        // ending the loop.
        for (int i = 0, length = clickEvents.size(); i < length; i++) {
            ClickEvent clickEvent;
            try {
                clickEvent = clickEvents.get(i);
            }
            catch (IndexOutOfBoundsException e){
                continue;
            }
            // A click consumed by an open message does nothing else.
            if (messageGenerator.processMessage(clickEvent, true)) {}
            else {
                //DOUBLE CLICK
                if (clickEvent.type == 3 &&
                        !somethingIsDragging() && noControlBlinkingButtonActiveExceptOne(null) && !dialogIsActive()) {
                    longOrDoubleClickedClick(input, clickEvent);
                }
                //TOUCH DOWN
                if (clickEvent.type == 0 && !somethingIsDragging() &&
                        noControlBlinkingButtonActiveExceptOne(null) && !dialogIsActive()) {
                    // Touch-down only records candidates, the item slot and the unit position
                    // under the pointer; nothing moves until a drag event arrives.
                    draggingItemSlot = input.itemInBound(game.inventory.allItemSlots, clickEvent);
                    unitPositionChangerRegular.setDraggingPositionParameters(partyScreenUnitPositions, clickEvent);
                }
                //TOUCH DRAGGED
                if (clickEvent.type == 2) {
                    unitPositionChangerRegular.startDragging(clickEvent);
                    if (draggingItemSlot != null && draggingItemSlot.item != null){
                        // Cursed artifacts can be dragged out of the bag but not out of a hero
                        // slot, so they cannot be unequipped by dragging.
                        if (!itemDragging && !(draggingItemSlot.item.type == Item.Type.Artifact &&
                                draggingItemSlot.type != ItemSlot.Type.Bag && ((Artifact) draggingItemSlot.item).cursed)) {
                            itemDragging = true;
                        }
                        draggingItemX = clickEvent.x;
                        draggingItemY = clickEvent.y;
                    }
                }
                //TOUCH UP
                if (clickEvent.type == 1) {
                    // On touch-up the first matching branch wins: an open dialog takes the click
                    // alone, and an active dispose button swallows clicks it did not process. Each
                    // branch finishes with endTouchUppClickEvent.
                    game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);
                    if (disposeUnitConfirmator.isActive()) {
                        disposeUnitConfirmator.processClick(clickEvent);
                        endTouchUppClickEvent();
                    } else if (disposeItemConfirmator.isActive()) {
                        disposeItemConfirmator.processClick(clickEvent);
                        endTouchUppClickEvent();
                    } else if (controlButtonDisposeUnit.processClick(clickEvent)) {
                        endTouchUppClickEvent();
                    } else if (controlButtonDisposeUnit.isActive()) {
                        endTouchUppClickEvent();
                    } else if (controlButtonDisposeItem.processClick(clickEvent)) {
                        endTouchUppClickEvent();
                    } else if (controlButtonDisposeItem.isActive()) {
                        endTouchUppClickEvent();
                    } else if (controlButtonBack.processClick(clickEvent)) {
                        endTouchUppClickEvent();
                    } else {
                        if (unitPositionChangerRegular.isUnitDragging()) {
                            // A unit drag that is in progress is dropped here; the changer decides
                            // the swap from the drop point.
                            unitPositionChangerRegular.unitsChangePositions(partyScreenUnitPositions, clickEvent);
                        }
                        else if ((itemDragging)) {
                            // A drag that started in the bag can equip an artifact on a hero slot
                            // or feed a potion to a unit. A drag that started in a hero slot can
                            // only unequip, by dropping inside the bag area.
                            if (draggingItemSlot != null && draggingItemSlot.type == ItemSlot.Type.Bag) {
                                ItemSlot targetItemSlot = input.itemInBound(game.inventory.allItemSlots, clickEvent);
                                UnitPosition targetUnitPosition = input.unitPositionInBound(partyScreenUnitPositions, clickEvent);
                                if (targetItemSlot != null &&
                                        draggingItemSlot.item.type == Item.Type.Artifact &&
                                        draggingItemSlot.type != targetItemSlot.type &&
                                        draggingItemSlot.subType == targetItemSlot.subType &&
                                        game.inventory.artifactCanBePutOnCheck(draggingItemSlot, targetItemSlot)) {
                                    // Equipping is refused while the global game state is battle,
                                    // and a message is shown instead.
                                    if (artifactsCanBeChanged()) {
                                        game.getAudio().playSound(changeArtifactSound);
                                        // An artifact already in the target slot is taken off and
                                        // returned to the bag with its whole quantity before the
                                        // new one goes in.
                                        if (targetItemSlot.item != null) {
                                            Artifact targetArtifact = (Artifact) targetItemSlot.item;
                                            targetArtifact.takeOff();
                                            game.inventory.playersItemsBag.addItemInTheBag(targetArtifact, targetArtifact.quantity);
                                        }
                                        try {
                                            // A single-quantity clone is placed in the hero slot,
                                            // put on, and then one unit is removed from the bag
                                            // stack; a clone failure is only printed.
                                            targetItemSlot.item = draggingItemSlot.item.clone(1);
                                            ((Artifact) targetItemSlot.item).putOn();
                                            game.inventory.playersItemsBag.removeItemFromTheBag(draggingItemSlot.item, 1);
                                        }
                                        catch (CloneNotSupportedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        addArtifactsCantBeChangedMessage();
                                    }
                                }
                                else if (targetUnitPosition != null && targetUnitPosition.unit != null &&
                                        draggingItemSlot.item instanceof Potion) {
                                    Potion potion = (Potion)draggingItemSlot.item;
                                    // The potion is applied only if its own check accepts the
                                    // unit, and it uses up exactly one from the bag.
                                    if (potion.potionCanBeUsedOnUnitCheck(targetUnitPosition.unit)) {
                                        game.getAudio().playSound(drinkPotion);
                                        potion.usePotion(targetUnitPosition.unit);
                                        game.inventory.playersItemsBag.removeItemFromTheBag(draggingItemSlot.item, 1);
                                    }
                                }
                            }
                            else if (input.inBounds(clickEvent,
                                    game.inventory.playersItemsBag.itemsBagSlots[0].x + 1,
                                    game.inventory.playersItemsBag.itemsBagSlots[0].y + 1,
                                    361, 238)) {
                                if (artifactsCanBeChanged()) {
                                    game.getAudio().playSound(changeArtifactSound);
                                    ((Artifact) draggingItemSlot.item).takeOff();
                                    game.inventory.playersItemsBag.addItemInTheBag(draggingItemSlot.item, 1);
                                    draggingItemSlot.item = null;
                                } else {
                                    addArtifactsCantBeChangedMessage();
                                }
                            }
                            // The refresh runs after any item drop, including drops that changed
                            // nothing.
                            game.inventory.refreshInventoryParameters(graphics);
                        }
                        else if (longClicker.isLongClick() || doubleClicker.isDoubleClick()) {
                            longOrDoubleClickedClick(input, clickEvent);
                        }
                        else {
                            game.inventory.playersItemsBag.arrowClick(graphics, input, game.getAudio(), clickEvent);
                        }
                        endTouchUppClickEvent();
                    }
                }
            }
        }
        // The long-click timer advances only while the screen is idle, so a press during a drag,
        // dialog or dispose mode never counts as a long click.
        longClicker.updateTimer(deltaTime,
                !somethingIsDragging() && !dialogIsActive() && noControlBlinkingButtonActiveExceptOne(null));
        doubleClicker.updateTimer(deltaTime);
        //Processing events
        for (int i = 0, length = keyEvents.size(); i < length; i++) {
            KeyEvent keyEvent = keyEvents.get(i);
            // The platform back key first closes a message. It is ignored during any drag, then
            // cancels an active dispose mode (both the dialog and the button), and otherwise
            // leaves the screen like the Back button.
            if (keyEvent.type == 1 &&
                    keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                if (!messageGenerator.processMessage(null, true) &&
                        !unitPositionChangerRegular.isUnitDragging() && !itemDragging) {
                    if (controlButtonDisposeUnit.isActive()) {
                        disposeUnitConfirmator.deactivate();
                        controlButtonDisposeUnit.deactivate();
                    }
                    else if (controlButtonDisposeItem.isActive()) {
                        disposeItemConfirmator.deactivate();
                        controlButtonDisposeItem.deactivate();
                    }
                    else {
                        backButton();
                    }
                }
            }
        }
    }

    @Override
    public void present (float deltaTime) {
        graphics.drawPixmap(background, 0, 0);
        if (GameSettings.languageEn) {
            graphics.drawText("PARTY", 960, 70, 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        }
        else {
            graphics.drawText("ОТРЯД", 960, 70, 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        }
        //party parameters background
        graphics.drawPixmap(backgroundPartyParameters, 682, 129);
        // An alpha-160 black fill darkens the panel image, and a 3 px grey border is drawn
        // starting 1 px to its left.
        graphics.drawRect(682, 129, backgroundPartyParameters.getWidth(),
                backgroundPartyParameters.getHeight(), 160, Colors.BLACK);
        graphics.drawStrokeRect(681, 129, backgroundPartyParameters.getWidth(),
                backgroundPartyParameters.getHeight(), 255, Colors.GREY, 3);
        if (draggingItemSlot != null && draggingItemSlot.item != null) {
            draggingItemSlot.item.drawItemParameters(graphics, arialBold, arialRegular);
        }
        else {
            graphics.drawPartyParameters(arialBold, arialRegular, 796, 190);
        }
        game.inventory.drawInventory();
        // The last argument tells the bag whether it is interactive: not during a drag, a dispose
        // mode or a dialog.
        game.inventory.playersItemsBag.drawItemsBag(graphics, draggingItemSlot,
                !itemDragging && !unitPositionChangerRegular.isUnitDragging() && noControlBlinkingButtonActiveExceptOne(null) && !dialogIsActive());
        graphics.drawParty(unitParties.playerParty, 0, 0, longClicker.isLongClick(),
                false, true);
        graphics.drawParty(unitParties.reserveParty, 0, 0, longClicker.isLongClick(),
                false, true);
        // While a dialog is open it replaces the three control buttons on screen.
        if (disposeUnitConfirmator.isActive()) {
            disposeUnitConfirmator.drawConfirmator(GameSettings.languageEn ? "Expel unit?" : "Выгнать юнита?");
        } else if (disposeItemConfirmator.isActive()) {
            String itemTypeName;
            // Any item that is not an Artifact is labelled as a potion in the prompt.
            if (controlButtonDisposeItem.targetItemSlot.item instanceof Artifact) {
                itemTypeName = "<qArtifact>";
            }
            else {
                itemTypeName = "<qPotion>";
            }
            disposeItemConfirmator.drawConfirmator(GameSettings.languageEn ? "Drop " + itemTypeName + "?" : "Выбросить " + itemTypeName + "?");
        }
        else {
            controlButtonDisposeUnit.draw(deltaTime);
            controlButtonDisposeItem.draw(deltaTime);
            controlButtonBack.draw(deltaTime);
        }
        // The dragged unit and item are drawn after the parties and controls so they appear above
        // them.
        unitPositionChangerRegular.drawDraggingUnit(partyScreenUnitPositions, Unit.Party.players);
        if (itemDragging && draggingItemSlot != null && draggingItemSlot.item != null) {
            game.inventory.drawItemDraggingFrames(graphics, draggingItemSlot, partyScreenUnitPositions);
            // Offsets of 61 for the 123 px frame and 58 for the image centre both on the last drag
            // point.
            graphics.drawStrokeRect(draggingItemX - 61, draggingItemY - 61, 123, 123,
                    255, Colors.BRIGHTEST_GREY, 6);
            graphics.drawPixmap(draggingItemSlot.item.itemImage, draggingItemX - 58,
                    draggingItemY - 58);
        }
        // Messages and click sprites are drawn last so they stay on top.
        messageGenerator.show(true);
        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose () {
        game.getAudio().disposeSound(drinkPotion);
        background.dispose();
        backgroundPartyParameters.dispose();
        controlButtonDisposeUnit.dispose();
        controlButtonDisposeItem.dispose();
        controlButtonBack.dispose();
        disposeUnitConfirmator.dispose();
        disposeItemConfirmator.dispose();
        messageGenerator.dispose();
        game.getAudio().disposeSound(changeArtifactSound);
        unitPositionChangerRegular.dispose();
        game.inventory.disposeImages();
        for (UnitPosition position : partyScreenUnitPositions) {
            if (position.unit != null) {
                position.unit.disposeSmallImages();
            }
        }
    }

    /**
     * Only ever invoked through run() in the constructor, so no separate thread is started.
     */
    private class SoundLoader extends Thread {
        @Override
        public void run() {
            Audio audio = game.getAudio();
            drinkPotion = audio.newSound("sounds/system/drinkPotion.mp3");
        }
    }

    /**
     * The current screen is disposed before the next one is built. The screen returns to battle if
     * it was opened from battle or the game state is battle, and to the event map otherwise.
     */
    private void backButton() {
        game.getCurrentScreen().dispose();
        if (game.parametersScreens.sourceScreen == Screen.Types.BattleScreen ||
            game.parametersGlobal.gameState == ParametersGlobal.gameStates.battle) {
            game.setScreen(new BattleScreen(game.parametersScreens.battleScreenParameters));
        }
        else {
            game.setScreen(new EventMapScreen());
        }
    }

    /**
     * Artifacts can be swapped only when the global game state is not battle.
     */
    private boolean artifactsCanBeChanged() {
        return game.parametersGlobal.gameState != ParametersGlobal.gameStates.battle;
    }

    private void addArtifactsCantBeChangedMessage() {
        messageGenerator.addMessage("You can't change artifacts before battle",
                "Вы не можете менять артефакты перед боем");
    }

    /**
     * Called after every handled touch-up: it drops all drag state and refreshes party parameters
     * and both dispose buttons' lists, so highlights reflect whatever this touch-up changed.
     */
    private void endTouchUppClickEvent() {
        unitPositionChangerRegular.clear();
        itemDragging = false;
        draggingItemSlot = null;
        game.parametersParty.refreshPartyParameters();
        controlButtonDisposeItem.refreshAvailableItemSlots();
        controlButtonDisposeUnit.refreshAvailablePosition();
    }

    /**
     * With null, the result is true only if neither dispose button is active. With one of the two
     * buttons, only the other one must be inactive; for example, while item disposal is active,
     * passing the unit button gives false and passing the item button gives true. Any other button
     * throws IllegalArgumentException.
     */
    private boolean noControlBlinkingButtonActiveExceptOne(ControlBlinkingButton thisButton) {
        boolean answer;
        if (thisButton == null) {
            answer = true;
            if (controlButtonDisposeUnit.isActive() || controlButtonDisposeItem.isActive()) {
                answer =  false;
            }
        }
        else {
            if (thisButton == controlButtonDisposeUnit) {
                answer = !controlButtonDisposeItem.isActive();
            } else if (thisButton == controlButtonDisposeItem) {
                answer = !controlButtonDisposeUnit.isActive();
            } else {
                throw new IllegalArgumentException();
            }
        }
        return answer;
    }

    private boolean dialogIsActive() {
        return disposeUnitConfirmator.isActive() || disposeItemConfirmator.isActive();
    }

    private boolean somethingIsDragging() {
        return unitPositionChangerRegular.isUnitDragging() || itemDragging;
    }

    /**
     * Opens the unit screen only for an occupied position under the click, disposing this screen
     * first and passing screenType as the screen to return to; clicks on empty positions do
     * nothing.
     */
    private void longOrDoubleClickedClick(Input input, ClickEvent clickEvent) {
        UnitPosition targetUnitPosition = input.unitPositionInBound(partyScreenUnitPositions, clickEvent);
        if (targetUnitPosition != null &&
                targetUnitPosition.unit != null) {
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            game.getCurrentScreen().dispose();
            game.setScreen(new UnitScreen(targetUnitPosition.unit, true, screenType));
        }
    }
}
