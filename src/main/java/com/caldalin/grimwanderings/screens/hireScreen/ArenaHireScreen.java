/*
 * Lets a party be assembled for an arena fight at no cost: units are dragged between two hire
 * slots and six party slots, and a random-party tool and a hire filter sit behind the control
 * buttons. The constructor builds the hire list, the drag helper, the two choosers and the
 * buttons. When the enemy is the buyer, it also moves the enemy's positions into the player party,
 * so that every later step edits the enemy through playerParty. update sends each click to the
 * first handler that takes it, present draws the screen in layers, and dispose frees the images
 * and undoes that party swap. Every exit, forward or to a unit screen, calls dispose on the
 * current screen before the next screen is built.
 */
package com.caldalin.grimwanderings.screens.hireScreen;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.screenParameters.ArenaHireScreenParameters;
import com.caldalin.grimwanderings.screens.battleScreen.ArenaPlanningScreen;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlButton;
import com.caldalin.grimwanderings.screens.components.optionChooser.HireUnitChooser;
import com.caldalin.grimwanderings.screens.components.optionChooser.RandomPartyUnitChooser;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitPositionChangerRegular;

import java.util.List;

public class ArenaHireScreen extends HireScreenAbstract {
    /**
     * Combined hit-test array filled in the constructor: slots 0 to 5 hold the buyer party's
     * positions and slots 6 and 7 hold the hire party's positions. Dragging, the unit-screen
     * lookup and the drawing of a dragged unit all search this one array, so a unit can be picked
     * up from either side.
     */
    private UnitPosition[] arenaHireScreenUnitPositions = new UnitPosition[8];

    private RandomPartyUnitChooser randomPartyUnitChooser;
    private HireUnitChooser hireUnitChooser;

    private Pixmap backgroundPartyParameters;
    private ControlButton controlButtonFilter;
    private ControlButton controlButtonSetRandomizer;
    private ControlButton controlButtonRandom;
    private ControlButton controlButtonForward;
    private Pixmap scales;

    /**
     * Kept so that dispose can see which party bought and can restore the buffered player
     * positions.
     */
    private ArenaHireScreenParameters arenaHireScreenParameters;

    public ArenaHireScreen(ArenaHireScreenParameters arenaHireScreenParameters,  UnitParties unitParties) {
        super(unitParties);

        screenType = Screen.Types.ArenaHireScreen;

        // Anonymous subclass that hides the hire list's own controls while a unit is being dragged
        // or a chooser is open.
        unitsForHire = new UnitsForHire(unitParties, graphics, game.getInput(), game.getAudio(), "events/EventId120MonstrousSlaveMarketHire.jpg",
                arenaHireScreenParameters.unitsForHire) {
            @Override
            protected boolean additionalControlVisibilityCriteria() {
                return ArenaHireScreen.this.controlsAvailable();
            }
        };

        unitPositionChangerRegular = new UnitPositionChangerRegular(game.getAudio(), game.getGraphics(), game.getInput(), game.unitParties,
                game.parametersParty, false, true, true, 0, 0);

        randomPartyUnitChooser = new RandomPartyUnitChooser(unitParties.playerParty, graphics, game.getInput(), game.getAudio());
        hireUnitChooser = new HireUnitChooser(unitsForHire, graphics, game.getInput(), game.getAudio());

        // With the enemy as buyer, the player's positions are first saved into a new buffer and
        // the enemy's positions are then copied into playerParty. The order matters: reversing it
        // would overwrite the player's positions before they are saved. dispose runs the same two
        // copies in the opposite direction.
        if (arenaHireScreenParameters.buyerParty == Unit.Party.enemy){
            arenaHireScreenParameters.bufferPositions = UnitParties.createPlayersParty();
            UnitParties.setPositionsOfOnePartyToAnother(unitParties.playerParty, arenaHireScreenParameters.bufferPositions);
            UnitParties.setPositionsOfOnePartyToAnother(unitParties.enemyParty, unitParties.playerParty);
        }

        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        place = graphics.newScaledPixmap("events/EventId120MonstrousSlaveMarketHire.jpg", 488, 435);
        backgroundPartyParameters = graphics.newScaledPixmap("backgrounds/backgroundPartyParameters.jpg", 556, 435);
        controlButtonFilter = new ControlButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.EVEN_CONTROL_ICONS_X[3],
                "controls/filter.png", "controls/darkFilter.png") {
            @Override
            protected void clickConsequences() {
                ArenaHireScreen.this.hireUnitChooser.setFilterUnitTypeState();
            }

            @Override
            protected boolean available() {
                return ArenaHireScreen.this.controlsAvailable();
            }
        };
        controlButtonSetRandomizer = new ControlButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.EVEN_CONTROL_ICONS_X[4],
                "controls/tuning.png", "controls/darkTuning.png") {
            @Override
            protected void clickConsequences() {
                ArenaHireScreen.this.randomPartyUnitChooser.setFilterRaceState();
            }

            @Override
            protected boolean available() {
                return ArenaHireScreen.this.controlsAvailable();
            }
        };
        controlButtonRandom = new ControlButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.EVEN_CONTROL_ICONS_X[5],
                "controls/random.png", "controls/darkRandom.png") {
            @Override
            protected void clickConsequences() {
                ArenaHireScreen.this.randomPartyUnitChooser.randomizeParty();
            }

            @Override
            protected boolean available() {
                return ArenaHireScreen.this.randomPartyUnitChooser.isSuitable() && ArenaHireScreen.this.controlsAvailable();
            }
        };
        controlButtonForward = new ControlButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.EVEN_CONTROL_ICONS_X[6],
                "controls/forward.png", "controls/darkForward.png") {
            @Override
            protected void clickConsequences() {
                ArenaHireScreen.this.forwardButton();
            }

            @Override
            protected boolean available() {
                return ArenaHireScreen.this.controlsAvailable();
            }
        };
        scales = graphics.newScaledPixmap("items/scales.png", 400, 260);

        this.arenaHireScreenParameters = arenaHireScreenParameters;

        // Runs after the possible swap, so slots 0 to 5 point at whichever party is buying. This
        // assumes playerParty has at least six entries and hireParty at least two; otherwise
        // arraycopy throws.
        System.arraycopy(unitParties.playerParty, 0, arenaHireScreenUnitPositions, 0, 6);
        System.arraycopy(game.unitParties.hireParty, 0, arenaHireScreenUnitPositions, 6, 2);

        // Small images are loaded only for units already in the buyer party, and dispose releases
        // them with a matching loop.
        for (UnitPosition position : unitParties.playerParty){
            if (position.unit != null) position.unit.loadSmallImages();
        }

        unitPositionChangerRegular.initiate();

        //Settings for parties parameters menu
        hireUnitChooser.hireOptionsChooserManager.setParameters(35, 30, 10, 700, 500);
        randomPartyUnitChooser.randomOptionsChooserManager.setParameters(35, 30, 10, 700, 500);
        unitsForHire.refreshHireListParameters();
    }

    @Override
    public void update(float deltaTime) {
        // The shared update in the base class runs first; the event loop below then handles the
        // clicks.
        super.update(deltaTime);
        Input input = game.getInput();
        List<ClickEvent> clickEvents = input.getClickEvents();
        List<KeyEvent> keyEvents = input.getKeyEvents();

        longClicker.setScreenTouched(input.isTouchDown());

        // The list size is cached, and a missing index is skipped instead of ending the frame, so
        // events are read defensively.
        for (int i = 0, len = clickEvents.size(); i < len; i++) {
            ClickEvent clickEvent;
            try{
                clickEvent = clickEvents.get(i);
            } catch (IndexOutOfBoundsException e){
                continue;
            }

            // An open message takes the click before anything else, and that event then reaches no
            // other handler.
            if (messageGenerator.processMessage(clickEvent, true)){
                endTouchUppClickEvent();
                continue;
            }

            // 3 type - double click event type
            if (clickEvent.type == 3 && !dialogIsActive()){
                longOrDoubleClickedClick(input, clickEvent);
            }

            //Dragging icons
            if (clickEvent.type == 0 && !dialogIsActive()){
                // A type 0 event records, from the eight combined slots, which position a possible
                // drag begins on; type 2 then starts the drag.
                unitPositionChangerRegular.setDraggingPositionParameters(arenaHireScreenUnitPositions, clickEvent);
            }
            if (clickEvent.type == 2) unitPositionChangerRegular.startDragging(clickEvent);

            // The handlers are tried in a fixed priority: the four buttons, then an open chooser,
            // then the hire-list arrows, and last dropping a dragged unit or a long or double
            // click. The first handler that accepts the click ends the chain.
            if (clickEvent.type == 1) {
                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);
                if (controlButtonFilter.processClick(clickEvent)){
                    endTouchUppClickEvent();
                } else if (controlButtonSetRandomizer.processClick(clickEvent)){
                    endTouchUppClickEvent();
                } else if (controlButtonRandom.processClick(clickEvent)) {
                    endTouchUppClickEvent();
                } else if (controlButtonForward.processClick(clickEvent)) {
                    endTouchUppClickEvent();
                } else if (hireUnitChooser.isActive()){
                    hireUnitChooser.processClick(clickEvent);
                    endTouchUppClickEvent();
                } else if (randomPartyUnitChooser.isActive()){
                    randomPartyUnitChooser.processClick(clickEvent);
                    endTouchUppClickEvent();
                } else if (unitsForHire.processArrowClick(clickEvent)){
                    endTouchUppClickEvent();
                } else {
                    // The drop target is looked up in both the buyer party and the hire party, and
                    // which case applies depends on where the drag started.
                    if (unitPositionChangerRegular.isUnitDragging()){
                        hiringOrSellingUnitPositionInBuyersParty = input.unitPositionInBound(unitParties.playerParty, clickEvent);
                        hiringUnitPosition = input.unitPositionInBound(game.unitParties.hireParty, clickEvent);
                        // Dragged from a hire slot onto a buyer slot where a swap is allowed, the
                        // unit is hired, unless it is a hero and the party already has one.
                        if (unitPositionChangerRegular.isDraggingUnitInHirePositions() && hiringOrSellingUnitPositionInBuyersParty != null
                                && unitPositionChangerRegular.checkAvailabilityOfSwapping(hiringOrSellingUnitPositionInBuyersParty,
                                unitPositionChangerRegular.draggingUnitPosition, unitParties.playerParty)){
                            if (game.unitParties.heroAmongParty(unitParties.playerParty)
                                    && unitPositionChangerRegular.draggingUnitPosition.unit.unitType == Unit.UnitType.Hero){
                                messageGenerator.addMessage("Party can't have two heroes",
                                        "Отряд не может иметь двух героев");
                            } else {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);
                                // Replaces the hire-party slot found under the pointer with the
                                // slot the drag started from, so the hire step below acts on the
                                // dragged unit; the cost passed is zero.
                                hiringUnitPosition = unitPositionChangerRegular.draggingUnitPosition;
                                hireUnit(0);
                            }
                        } else if (unitPositionChangerRegular.isDraggingUnitInPlayersPositions()
                                && hiringUnitPosition != null && unitPositionChangerRegular.sellDraggingUnitAvailable()) {
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            sellingUnitPosition = unitPositionChangerRegular.draggingUnitPosition;
                            sellUnit(0);
                        } else {
                            unitPositionChangerRegular.unitsChangePositions(unitParties.playerParty, clickEvent);
                        }
                    } else {
                        // With nothing being dragged, a long press or a double click on a unit
                        // opens its unit screen.
                        if (longClicker.isLongClick() || doubleClicker.isDoubleClick()){
                            longOrDoubleClickedClick(input, clickEvent);
                        }
                    }
                    // Reached on every branch of this final case, so the touch-up is always closed
                    // once the drop or click has been handled.
                    endTouchUppClickEvent();
                }
            }
        }

        // The timers advance after the events are handled. The long-press timer is also given
        // controlsAvailable, which is false while a drag or chooser is active.
        doubleClicker.updateTimer(deltaTime);
        longClicker.updateTimer(deltaTime, controlsAvailable());

        // The back key is handled in this order: close a message, do nothing while dragging, close
        // an open chooser, and otherwise leave for the planning screen just as the forward button
        // does.
        for (int i = 0, len = keyEvents.size(); i < len; i++) {
            KeyEvent keyEvent = keyEvents.get(i);
            if (keyEvent.type == 1 &&
                    keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                if (messageGenerator.processMessage(null, true)) continue;
                if (unitPositionChangerRegular.isUnitDragging()) continue;
                if (hireUnitChooser.isActive()) hireUnitChooser.hireOptionsChooserManager.onBackPressed();
                else if (randomPartyUnitChooser.isActive()) randomPartyUnitChooser.randomOptionsChooserManager.onBackPressed();
                else {
                    forwardButton();
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        // Later calls draw on top: background and title, party panel, hire block, then either the
        // open chooser or the buttons, then the dragged unit, messages and click animation.
        graphics.drawPixmap(background, 0, 0);
        if (GameSettings.languageEn){
            graphics.drawText("HIRE TROOPS", 960f, 70f, 30f, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        } else {
            graphics.drawText("НАЙМ ВОЙСК", 960f, 70f, 30f, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        }

        graphics.drawPixmap(backgroundPartyParameters, 682, 129);
        // A black overlay at alpha 160 darkens the panel image, and a 3-pixel grey outline frames
        // it.
        graphics.drawRect(682, 129, backgroundPartyParameters.getWidth(),
                backgroundPartyParameters.getHeight(), 160, Colors.BLACK);
        graphics.drawStrokeRect(681, 129, backgroundPartyParameters.getWidth(),
                backgroundPartyParameters.getHeight(), 255, Colors.GREY, 3f);
        graphics.drawParty(unitParties.playerParty, 0, 0, drawBlueFrameForPartiesUnit(), false, true);
        graphics.drawPixmap(scales, 760, 620);
        unitsForHire.drawHireBlock(drawBlueFrameForPartiesUnit());

        // An open chooser takes the place of the four control buttons, so those buttons cannot be
        // seen or drawn while it is open.
        if (hireUnitChooser.isActive()){
            hireUnitChooser.hireOptionsChooserManager.drawChooser(deltaTime);
        } else if (randomPartyUnitChooser.isActive()) {
            randomPartyUnitChooser.randomOptionsChooserManager.drawChooser(deltaTime);
        } else {
            controlButtonFilter.draw(deltaTime);
            controlButtonSetRandomizer.draw(deltaTime);
            controlButtonRandom.draw(deltaTime);
            controlButtonForward.draw(deltaTime);
        }

        // Drawn after the panels and chooser so the dragged unit stays above them.
        unitPositionChangerRegular.drawDraggingUnit(arenaHireScreenUnitPositions, Unit.Party.players);
        messageGenerator.show(true);

        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        // Frees the pixmaps, buttons, unit images, drag helper, hire party and chooser managers
        // before the swap is undone.
        super.dispose();

        background.dispose();
        place.dispose();
        backgroundPartyParameters.dispose();
        scales.dispose();

        controlButtonFilter.dispose();
        controlButtonSetRandomizer.dispose();
        controlButtonRandom.dispose();
        controlButtonForward.dispose();

        for (UnitPosition position : unitParties.playerParty) {
            if (position.unit != null) position.unit.disposeSmallImages();
        }

        unitPositionChangerRegular.dispose();
        UnitParties.fullPartyDispose(game.unitParties.hireParty);

        hireUnitChooser.hireOptionsChooserManager.dispose();
        randomPartyUnitChooser.randomOptionsChooserManager.dispose();

        // Undoes the constructor's swap: the edited positions go back to enemyParty and the
        // buffered ones back to playerParty. Clearing bufferPositions means this branch holds the
        // only reference to the saved positions.
        if (arenaHireScreenParameters.buyerParty == Unit.Party.enemy){
            UnitParties.setPositionsOfOnePartyToAnother(unitParties.playerParty, unitParties.enemyParty);
            UnitParties.setPositionsOfOnePartyToAnother(arenaHireScreenParameters.bufferPositions, unitParties.playerParty);
            arenaHireScreenParameters.bufferPositions = null;
        }
    }

    @Override
    public boolean enoughResources(int cost) {
        return true;
    }

    @Override
    public void getResource(int cost) {}

    @Override
    public void loseResource(int cost) {}

    /**
     * True while either chooser is open. It blocks drag starts, double clicks and the control
     * buttons.
     */
    @Override
    protected boolean dialogIsActive() {
        return hireUnitChooser.isActive() || randomPartyUnitChooser.isActive();
    }

    /**
     * The current screen is disposed before the planning screen is constructed, so the parties are
     * already restored when it reads them.
     */
    private void forwardButton(){
        game.getCurrentScreen().dispose();
        game.setScreen(new ArenaPlanningScreen(game.parametersScreens.battleScreenParameters));
    }

    /**
     * Shared by the buttons, the hire list and the long-press timer, so all of them are disabled
     * during a drag or while a chooser is open.
     */
    private boolean controlsAvailable(){
        return (!unitPositionChangerRegular.isUnitDragging() && !dialogIsActive());
    }

    /**
     * Searches all eight combined slots, so units in the hire slots can be opened too. Empty slots
     * do nothing. screenType is passed to the unit screen along with the unit.
     */
    private void longOrDoubleClickedClick(Input input, ClickEvent clickEvent){
        UnitPosition unitPositionClicked = input.unitPositionInBound(arenaHireScreenUnitPositions, clickEvent);
        if (unitPositionClicked != null && unitPositionClicked.unit != null){
            Unit unit = unitPositionClicked.unit;
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            game.getCurrentScreen().dispose();
            game.setScreen(new UnitScreen(unit, true, screenType));
        }
    }
}
