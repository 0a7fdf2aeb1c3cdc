/*
 * Runs the hire screen, where the player hires and sells units by dragging them and pays gold to
 * resurrect, heal, train or expel party members. The constructor builds four blinking target
 * buttons and a forward button, and pairs each target button with a confirmation dialog; the
 * button picks a unit and opens its dialog, and the dialog applies the change and releases the
 * button. Each frame, update routes every touch-up through a fixed priority: open dialogs first,
 * then target buttons, forward, hire-list arrows, and finally drag drops. After each handled
 * touch-up, party parameters and button targets are recomputed. present draws either the active
 * dialog or the buttons, never both.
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
import com.caldalin.grimwanderings.screens.EventMapScreen;
import com.caldalin.grimwanderings.screens.EventScreen;
import com.caldalin.grimwanderings.screens.components.confirmator.Confirmator;
import com.caldalin.grimwanderings.screens.components.confirmator.ConfirmatorExtended;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlBlinkingButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlUnitBlinkingButton;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.screens.utilities.Rectangle;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitPositionChangerRegular;

import java.util.List;

/**
 * Every cost here is paid through the gold methods at the bottom of the class, so enoughResources
 * and loseResource decide what the dialogs can confirm.
 */
public class HireScreen extends HireScreenAbstract {
    /**
     * Upper bound on the resurrection price. It is reached by a unit of level 5, sub-level 1: (5 -
     * 1) * 200 + 0 = 800.
     */
    private final static int MAX_RESURRECT_COST = 800;
    /**
     * Cap on the gold charged per healed hit point, applied to level + subLevel - 1.
     */
    private final static int MAX_HEAL_PER_HIT_POINT_COST = 5; //in gold
    /**
     * Cap on the gold charged per experience point bought, applied to level + subLevel - 1.
     */
    private final static int MAX_EXPERIENCE_PER_POINT_COST = 3; //in gold
    /**
     * The allocated array is replaced in the constructor by the position array that unitParties
     * returns for this screen.
     */
    private UnitPosition[] hireScreenUnitPositions = new UnitPosition[11];
    /**
     * Replaced in the constructor by the players' positions from unitParties. The constructor
     * loads small images for these positions and dispose frees them.
     */
    private UnitPosition[] playersUnitPositions = new UnitPosition[9];
    private Pixmap backgroundPartyParameters;
    /**
     * Each button blinks over the player positions it can act on. Its targetUnitPosition is read
     * by the matching confirmator.
     */
    private ControlUnitBlinkingButton controlButtonResurrect, controlButtonHeal, controlButtonTrain,
            controlButtonDisposeUnit;
    private ControlButton controlButtonForward;
    private Confirmator resurrectUnitConfirmator, disposeUnitConfirmator;
    private ConfirmatorExtended healUnitConfirmator, trainUnitConfirmator;

    /**
     * The anonymous subclasses close over fields assigned later in this constructor, such as the
     * confirmators referenced by the buttons. This works because their methods run only on clicks
     * and draws after construction has finished.
     */
    public HireScreen(UnitParties unitParties) {
        super(unitParties);
        screenType = Screen.Types.HireScreen;
        // The hire block is visible only while nothing is dragged, no dialog is open and no target
        // button is active.
        unitsForHire = new UnitsForHire(unitParties, graphics, game.getInput(), game.getAudio(),
                game.parametersEventMap.currentEvent) {
            @Override
            protected boolean additionalControlVisibilityCriteria() {
                return controlsAvailable(null);
            }
        };
        // Selling is allowed only when the current event permits it, through the
        // sellUnitsAvailable flag.
        unitPositionChangerRegular = new UnitPositionChangerRegular(game.getAudio(), game.getGraphics(),
                game.getInput(), unitParties, game.parametersParty, true, true,
                game.parametersEventMap.currentEvent.sellUnitsAvailable, 0, 0);
        // Shared by all four confirmators created below, so they open in the same place.
        Rectangle choiceMenuRectangle = new Rectangle(610, 250, 700, 480);
        // Targets dead units only, and is usable only where the current event offers healing
        // services.
        controlButtonResurrect = new ControlUnitBlinkingButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[2], "controls/resurrectUnit.png",
                "controls/darkResurrectUnit.png", unitParties.getPlayersPositions()) {
            @Override
            protected boolean positionAvailabilityCriteria(UnitPosition unitPosition) {
                return unitPosition.unit != null && unitPosition.unit.dead;
            }

            @Override
            protected boolean buttonAvailabilityCriteria() {
                // The button is allowed while it alone, or none of the four target buttons, is
                // active and no unit is being dragged.
                return HireScreen.this.noControlBlinkingButtonActiveExceptOne(this) &&
                        !unitPositionChangerRegular.isUnitDragging() &&
                        game.parametersEventMap.currentEvent.healingServicesAvailable;
            }

            @Override
            protected void availablePositionClickConsequences(UnitPosition unitPosition) {
                // Levels 0 and 1 use a cheaper sub-level scale. For example, level 1 with
                // sub-level 3 gives (3 - 1) * 50 + 50 = 150, and level 3 with sub-level 2 gives 2
                // * 200 + 50 = 450.
                int resurrectionCost;
                if (unitPosition.unit.level <= 1) resurrectionCost = (unitPosition.unit.subLevel - 1) * 50 + 50;
                else resurrectionCost = (unitPosition.unit.level - 1) * 200 + (unitPosition.unit.subLevel - 1) * 50;
                if (resurrectionCost > MAX_RESURRECT_COST) resurrectionCost = MAX_RESURRECT_COST;
                resurrectUnitConfirmator.activate(resurrectionCost);
            }
        };
        // Targets living units whose current hit points differ from their maximum, and also
        // depends on the event's healing services.
        controlButtonHeal = new ControlUnitBlinkingButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[3], "controls/healUnit.png", "controls/darkHealUnit.png",
                unitParties.getPlayersPositions()) {
            @Override
            protected boolean positionAvailabilityCriteria(UnitPosition unitPosition) {
                return unitPosition.unit != null && !unitPosition.unit.dead &&
                        unitPosition.unit.currentHitPoints != unitPosition.unit.hitPoints;
            }

            @Override
            protected boolean buttonAvailabilityCriteria() {
                return noControlBlinkingButtonActiveExceptOne(this) && !unitPositionChangerRegular.isUnitDragging() &&
                        game.parametersEventMap.currentEvent.healingServicesAvailable;
            }

            @Override
            protected void availablePositionClickConsequences(UnitPosition unitPosition) {
                // For example, level 2 with sub-level 2 gives 3 gold per point, and level 4 with
                // sub-level 3 gives 6, which is capped to 5.
                int healPointCost = unitPosition.unit.level + unitPosition.unit.subLevel - 1;
                if (healPointCost > MAX_HEAL_PER_HIT_POINT_COST) healPointCost = MAX_HEAL_PER_HIT_POINT_COST;
                // The missing hit points are passed in both quantity arguments, so the dialog
                // starts at a full heal. The missing amount is hitPoints minus currentHitPoints,
                // for example 40 - 25 = 15.
                healUnitConfirmator.activate(unitPosition.unit.hitPoints - unitPosition.unit.currentHitPoints,
                        unitPosition.unit.hitPoints - unitPosition.unit.currentHitPoints, healPointCost);
            }
        };
        // Targets living units that are at least two experience points below their next level, and
        // depends on the event's training services.
        controlButtonTrain = new ControlUnitBlinkingButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[4], "controls/trainUnit.png", "controls/darkTrainUnit.png",
                unitParties.getPlayersPositions()) {
            @Override
            protected boolean positionAvailabilityCriteria(UnitPosition unitPosition) {
                return unitPosition.unit != null && !unitPosition.unit.dead &&
                        unitPosition.unit.nextLevelExperience - unitPosition.unit.currentExperience > 1;
            }

            @Override
            protected boolean buttonAvailabilityCriteria() {
                return noControlBlinkingButtonActiveExceptOne(this) &&
                        !unitPositionChangerRegular.isUnitDragging() &&
                        game.parametersEventMap.currentEvent.trainingServicesAvailable;
            }

            @Override
            protected void availablePositionClickConsequences(UnitPosition unitPosition) {
                // The price per point follows the same formula as healing, capped at 3.
                int trainUnitCoefficient = unitPosition.unit.level + unitPosition.unit.subLevel - 1;
                if (trainUnitCoefficient > MAX_EXPERIENCE_PER_POINT_COST)
                    trainUnitCoefficient = MAX_EXPERIENCE_PER_POINT_COST;
                // One point less than the gap is offered, so a purchase never reaches the next
                // level. For example, nextLevelExperience 100 and currentExperience 40 give 59
                // points.
                trainUnitConfirmator.activate(unitPosition.unit.nextLevelExperience - unitPosition.unit.currentExperience - 1,
                        unitPosition.unit.nextLevelExperience - unitPosition.unit.currentExperience - 1,
                        trainUnitCoefficient);
            }
        };
        // The target button for expelling a unit. Eligibility is decided entirely by
        // UnitParties.canUnitBeExpelled. This button does not depend on event services.
        controlButtonDisposeUnit = new ControlUnitBlinkingButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[5], "controls/disposeUnit.png",
                "controls/darkDisposeUnit.png", unitParties.getPlayersPositions()) {
            @Override
            protected boolean positionAvailabilityCriteria(UnitPosition unitPosition) {
                return unitPosition != null && unitPosition.unit != null && UnitParties.canUnitBeExpelled(unitPosition);
            }

            @Override
            protected boolean buttonAvailabilityCriteria() {
                return HireScreen.this.noControlBlinkingButtonActiveExceptOne(this) &&
                        !unitPositionChangerRegular.isUnitDragging();
            }

            @Override
            protected void availablePositionClickConsequences(UnitPosition unitPosition) {
                // Expelling has no price, so the dialog opens with 0 and confirmationConsequences
                // charges nothing.
                disposeUnitConfirmator.activate(0);
            }
        };
        // Leaves the screen only when no drag, no target button and no dialog is active.
        controlButtonForward = new ControlButton(graphics, game.getInput(), game.getAudio(),
                GameGlobalParameters.ODD_CONTROL_ICONS_X[6], "controls/forward.png", "controls/darkForward.png") {
            @Override
            protected void clickConsequences() {
                forwardButton();
            }

            @Override
            protected boolean available() {
                return !unitPositionChangerRegular.isUnitDragging() && noControlBlinkingButtonActiveExceptOne(null) &&
                        !dialogIsActive();
            }
        };
        // Resurrection dialog. Confirming revives the button's target, charges the price and
        // releases the button, so the next refresh no longer lists that unit as a target.
        resurrectUnitConfirmator = new Confirmator(graphics, game.getInput(), game.getAudio(), choiceMenuRectangle, -240) {
            @Override
            protected boolean confirmationAvailable() {
                return enoughResources(price);
            }

            @Override
            protected void confirmationConsequences() {
                // The coin sound plays only when gold actually changes hands.
                if (price != 0) game.getAudio().playSound(coinSound);
                controlButtonResurrect.targetUnitPosition.unit.resurrect();
                loseResource(price);
                controlButtonResurrect.deactivate();
            }

            @Override
            protected void additionalDraw() {
                // Units of size 1 are drawn at x 879, and larger units at x 785, which leaves room
                // for their extra width.
                graphics.drawUnit(controlButtonResurrect.targetUnitPosition,
                        controlButtonResurrect.targetUnitPosition.unit.size == 1 ? 879 : 785,
                        435, false, false, false);
            }

            @Override
            protected void cancelConsequences() {
                controlButtonResurrect.deactivate();
            }

            // Returning false adds no extra click handling on top of the base dialog.
            @Override
            protected boolean additionalProcessClick(ClickEvent clickEvent) {
                return false;
            }
        };
        // Healing dialog with an adjustable quantity. Confirming adds the chosen quantity to the
        // target's current hit points.
        healUnitConfirmator = new ConfirmatorExtended(graphics, game.getInput(), game.getAudio(), choiceMenuRectangle, -240,
                5, 50) {
            @Override
            protected boolean confirmationAvailable() {
                return enoughResources(price);
            }

            @Override
            protected void confirmationConsequences() {
                if (price != 0) game.getAudio().playSound(coinSound);
                // The quantity never exceeds the missing hit points passed in at activation, so
                // this addition stays within the intended range.
                controlButtonHeal.targetUnitPosition.unit.currentHitPoints += quantity;
                loseResource(price);
                controlButtonHeal.deactivate();
            }

            @Override
            protected void additionalDraw() {
                graphics.drawUnit(controlButtonHeal.targetUnitPosition,
                        controlButtonHeal.targetUnitPosition.unit.size == 1 ? 879 : 785,
                        435, false, false, false);
            }

            @Override
            protected void cancelConsequences() {
                controlButtonHeal.deactivate();
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent clickEvent) {
                return false;
            }
        };
        // Training dialog. It adds the chosen experience to the unit and also to the party's
        // gained-experience total.
        trainUnitConfirmator = new ConfirmatorExtended(graphics, game.getInput(), game.getAudio(), choiceMenuRectangle, -240,
                5, 50) {
            @Override
            protected boolean confirmationAvailable() {
                return enoughResources(price);
            }

            @Override
            protected void confirmationConsequences() {
                if (price != 0) game.getAudio().playSound(coinSound);
                controlButtonTrain.targetUnitPosition.unit.currentExperience += quantity;
                // Keeps the party-wide statistic in step with purchased experience.
                game.parametersParty.experienceGained += quantity;
                loseResource(price);
                controlButtonTrain.deactivate();
            }

            @Override
            protected void additionalDraw() {
                graphics.drawUnit(controlButtonTrain.targetUnitPosition,
                        controlButtonTrain.targetUnitPosition.unit.size == 1 ? 879 : 785,
                        435, false, false, false);
            }

            @Override
            protected void cancelConsequences() {
                controlButtonTrain.deactivate();
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent clickEvent) {
                return false;
            }
        };
        // Expel dialog. It is always confirmable because expelling costs nothing.
        disposeUnitConfirmator = new Confirmator(graphics, game.getInput(), game.getAudio(), choiceMenuRectangle, -240) {
            @Override
            protected boolean confirmationAvailable() {
                return true;
            }

            @Override
            protected void confirmationConsequences() {
                // After the unit is released, its slot is cleared in the party its party field
                // names: the player party for players, otherwise the reserve party.
                controlButtonDisposeUnit.targetUnitPosition.unit.fullDispose();
                if (controlButtonDisposeUnit.targetUnitPosition.unit.party == Unit.Party.players)
                    UnitParties.setPartyMember(unitParties.playerParty, controlButtonDisposeUnit.targetUnitPosition.position,
                            null, false);
                else UnitParties.setPartyMember(unitParties.reserveParty, controlButtonDisposeUnit.targetUnitPosition.position,
                        null, false);
                // Releasing the button is what returns the screen to normal input.
                controlButtonDisposeUnit.deactivate();
            }

            @Override
            protected void additionalDraw() {
                graphics.drawUnit(controlButtonDisposeUnit.targetUnitPosition,
                        controlButtonDisposeUnit.targetUnitPosition.unit.size == 1 ? 879 : 785,
                        435, false, false, false);
            }

            @Override
            protected void cancelConsequences() {
                controlButtonDisposeUnit.deactivate();
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent clickEvent) {
                return false;
            }
        };
        // The images loaded here are freed in dispose.
        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        // The place image comes from the current event, so its path varies from one event to
        // another.
        place = graphics.newScaledPixmap(game.parametersEventMap.currentEvent.currentPlaceImagePath, 488, 435);
        backgroundPartyParameters = graphics.newScaledPixmap("backgrounds/backgroundPartyParameters.jpg",
                556, 435);
        playersUnitPositions = unitParties.getPlayersPositions();
        hireScreenUnitPositions = unitParties.getHireScreenPositions();
        // Computed before the first frame, so the party panel and the button availability checks
        // start from current values.
        game.parametersParty.refreshPartyParameters();
        for (UnitPosition unitPosition : playersUnitPositions) {
            if (unitPosition.unit != null) unitPosition.unit.loadSmallImages();
        }
        // Called last, once the party positions have been fetched.
        unitPositionChangerRegular.initiate();
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        Input input = game.getInput();
        List<ClickEvent> clickEvents = input.getClickEvents();
        List<KeyEvent> keyEvents = input.getKeyEvents();
        // The long-click detector needs to know each frame whether the screen is still held.
        longClicker.setScreenTouched(input.isTouchDown());
        int clickEventsLen = clickEvents.size();
        // The size is read once before the loop. If the event list holds fewer entries by the time
        // an index is reached, that event is skipped.
        for (int i = 0; i < clickEventsLen; i++) {
            ClickEvent clickEvent;
            try {
                clickEvent = clickEvents.get(i);
            }
            catch (java.lang.IndexOutOfBoundsException ignored) {
                continue;
            }
            // An open message consumes the click before any other handling.
            if (messageGenerator.processMessage(clickEvent, true)) {
                endTouchUppClickEvent();
                continue;
            }
            // long click
            if (clickEvent.type == 3 && controlsAvailable(null))
                longOrDoubleClickedClick(input, clickEvent);
            // touch down
            if (clickEvent.type == 0 && controlsAvailable(null))
                unitPositionChangerRegular.setDraggingPositionParameters(hireScreenUnitPositions, clickEvent);
            // drag started
            if (clickEvent.type == 2) unitPositionChangerRegular.startDragging(clickEvent);
            // touch up
            if (clickEvent.type == 1) {
                // The click animation is added for every touch-up, including those consumed by
                // dialogs.
                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);
                // Only one confirmator can be open at a time. Whichever is active receives the
                // click exclusively, and the event ends there.
                if (hiringUnitConfirmator.isActive()) {
                    hiringUnitConfirmator.processClick(clickEvent);
                    endTouchUppClickEvent();
                    continue;
                }
                if (sellingUnitConfirmator.isActive()) {
                    sellingUnitConfirmator.processClick(clickEvent);
                    endTouchUppClickEvent();
                    continue;
                }
                if (resurrectUnitConfirmator.isActive()) {
                    resurrectUnitConfirmator.processClick(clickEvent);
                    endTouchUppClickEvent();
                    continue;
                }
                if (healUnitConfirmator.isActive()) {
                    healUnitConfirmator.processClick(clickEvent);
                    endTouchUppClickEvent();
                    continue;
                }
                if (trainUnitConfirmator.isActive()) {
                    trainUnitConfirmator.processClick(clickEvent);
                    endTouchUppClickEvent();
                    continue;
                }
                if (disposeUnitConfirmator.isActive()) {
                    disposeUnitConfirmator.processClick(clickEvent);
                    endTouchUppClickEvent();
                    continue;
                }
                // For each target button, a click it handles is consumed. While the button stays
                // active, awaiting a target or a dialog, any other click is swallowed too, so no
                // other control can react.
                if (controlButtonResurrect.processClick(clickEvent)) {
                    endTouchUppClickEvent();
                    continue;
                }
                if (controlButtonResurrect.isActive()) {
                    endTouchUppClickEvent();
                    continue;
                }
                if (controlButtonHeal.processClick(clickEvent)) {
                    endTouchUppClickEvent();
                    continue;
                }
                if (controlButtonHeal.isActive()) {
                    endTouchUppClickEvent();
                    continue;
                }
                if (controlButtonTrain.processClick(clickEvent)) {
                    endTouchUppClickEvent();
                    continue;
                }
                if (controlButtonTrain.isActive()) {
                    endTouchUppClickEvent();
                    continue;
                }
                if (controlButtonDisposeUnit.processClick(clickEvent)) {
                    endTouchUppClickEvent();
                    continue;
                }
                if (controlButtonDisposeUnit.isActive()) {
                    endTouchUppClickEvent();
                    continue;
                }
                if (controlButtonForward.processClick(clickEvent)) {
                    endTouchUppClickEvent();
                    continue;
                }
                // Arrow clicks page through the units offered for hire.
                if (unitsForHire.processArrowClick(clickEvent)) {
                    endTouchUppClickEvent();
                    continue;
                }
                // A touch-up during a drag is a drop. A unit dropped from the hire positions onto
                // a player position where it may be placed starts a hire. A player unit dropped
                // onto the hire party starts a sale. Any other drop is an ordinary position
                // change.
                if (unitPositionChangerRegular.isUnitDragging()) {
                    hiringOrSellingUnitPositionInBuyersParty = input.unitPositionInBound(playersUnitPositions, clickEvent);
                    hiringUnitPosition = input.unitPositionInBound(unitParties.hireParty, clickEvent);
                    if (unitPositionChangerRegular.isDraggingUnitInHirePositions()
                            && hiringOrSellingUnitPositionInBuyersParty != null
                            && unitPositionChangerRegular.checkAvailabilityOfSwapping(
                            hiringOrSellingUnitPositionInBuyersParty, unitPositionChangerRegular.draggingUnitPosition,
                            playersUnitPositions)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        hiringUnitPosition = unitPositionChangerRegular.draggingUnitPosition;
                        // The price is truncated to int. For example, a price of 150 with a buy
                        // coefficient of 1.5 gives 225.
                        hiringUnitConfirmator.activate((int) (hiringUnitPosition.unit.price * unitsForHire.buyCoefficient));
                    } else if (unitPositionChangerRegular.isDraggingUnitInPlayersPositions() && hiringUnitPosition != null
                            && unitPositionChangerRegular.sellDraggingUnitAvailable()) {
                        // The hero is refused with a message in both languages, and no dialog
                        // opens.
                        if (unitPositionChangerRegular.draggingUnitPosition.unit.unitType == Unit.UnitType.Hero)
                            messageGenerator.addMessage("You can't sell your hero", "Вы не можете продать своего героя");
                        else {
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            sellingUnitPosition = unitPositionChangerRegular.draggingUnitPosition;
                            // The sell coefficient scales the unit price, and the result is
                            // truncated the same way as the hire price.
                            sellingUnitConfirmator.activate(
                                    (int) (sellingUnitPosition.unit.price * unitsForHire.sellCoefficient));
                        }
                    } else unitPositionChangerRegular.unitsChangePositions(playersUnitPositions, clickEvent);
                } else if (longClicker.isLongClick() || doubleClicker.isDoubleClick())
                    longOrDoubleClickedClick(input, clickEvent);
                // Runs for every touch-up that reaches this point, so parameters and button
                // targets are refreshed even when nothing happened.
                endTouchUppClickEvent();
            }
        }
        // The timers advance after the event loop, so the clicks in this frame were judged with
        // the previous timer state.
        doubleClicker.updateTimer(deltaTime);
        longClicker.updateTimer(deltaTime, controlsAvailable(null));
        int keyEventsLen = keyEvents.size();
        for (int i = 0; i < keyEventsLen; i++) {
            KeyEvent keyEvent = keyEvents.get(i);
            // The back key undoes the innermost state first: a message, then a drag, which blocks
            // the key, then an open hire or sell dialog, then an active target button together
            // with its dialog. It leaves the screen only when none of these applies.
            if (keyEvent.type == 1 &&
                    keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                if (messageGenerator.processMessage(null, true)) continue;
                if (unitPositionChangerRegular.isUnitDragging()) continue;
                if (hiringUnitConfirmator.isActive()) hiringUnitConfirmator.deactivate();
                else if (sellingUnitConfirmator.isActive()) sellingUnitConfirmator.deactivate();
                else if (controlButtonResurrect.isActive()) {
                    // The dialog and its button are both deactivated, because the button stays
                    // active for as long as its dialog is open.
                    resurrectUnitConfirmator.deactivate();
                    controlButtonResurrect.deactivate();
                }
                else if (controlButtonHeal.isActive()) {
                    healUnitConfirmator.deactivate();
                    controlButtonHeal.deactivate();
                }
                else if (controlButtonTrain.isActive()) {
                    trainUnitConfirmator.deactivate();
                    controlButtonTrain.deactivate();
                }
                else if (controlButtonDisposeUnit.isActive()) {
                    disposeUnitConfirmator.deactivate();
                    controlButtonDisposeUnit.deactivate();
                }
                else forwardButton();
            }
        }
    }

    /**
     * With null, returns true only if none of the four target buttons is active. With one of the
     * four, it ignores that button and checks the other three. Any other non-null button throws
     * IllegalArgumentException. For example, if only the heal button is active, passing the heal
     * button gives true and passing null gives false.
     */
    private boolean noControlBlinkingButtonActiveExceptOne(ControlBlinkingButton button) {
        boolean result = true;
        if (button == null) {
            if (controlButtonResurrect.isActive() || controlButtonHeal.isActive()
                    || controlButtonTrain.isActive() || controlButtonDisposeUnit.isActive()) result = false;
        } else if (button == controlButtonHeal) {
            if (controlButtonResurrect.isActive() || controlButtonTrain.isActive()
                    || controlButtonDisposeUnit.isActive()) result = false;
        } else if (button == controlButtonResurrect) {
            if (controlButtonHeal.isActive() || controlButtonTrain.isActive()
                    || controlButtonDisposeUnit.isActive()) result = false;
        } else if (button == controlButtonTrain) {
            if (controlButtonResurrect.isActive() || controlButtonHeal.isActive() ||
                    controlButtonDisposeUnit.isActive()) result = false;
        } else if (button == controlButtonDisposeUnit) {
            if (controlButtonResurrect.isActive() || controlButtonHeal.isActive() ||
                    controlButtonTrain.isActive()) result = false;
        } else throw new IllegalArgumentException();
        return result;
    }

    /**
     * True when no unit is dragged, no confirmation dialog is open and the button check above
     * passes. Every call in this class passes null.
     */
    private boolean controlsAvailable(ControlBlinkingButton button) {
        return !unitPositionChangerRegular.isUnitDragging() && !dialogIsActive()
                && noControlBlinkingButtonActiveExceptOne(button);
    }

    private void longOrDoubleClickedClick(Input input, ClickEvent clickEvent) {
        // Acts only when the clicked position is occupied. It disposes this screen before
        // switching to that unit's screen, and passes this screen's type along.
        UnitPosition clickedOn = input.unitPositionInBound(hireScreenUnitPositions, clickEvent);
        if (clickedOn != null) {
            if (clickedOn.unit != null) {
                Unit unit = clickedOn.unit;
                game.getAudio().playSound(GameGlobalParameters.clickSound);
                game.getCurrentScreen().dispose();
                game.setScreen(new UnitScreen(unit, true, screenType));
            }
        }
    }

    /**
     * The current screen is disposed before the next one is created. Reusable events lead to
     * EventScreen, and all others go back to EventMapScreen.
     */
    private void forwardButton() {
        game.getCurrentScreen().dispose();
        if (game.parametersEventMap.currentEvent.reusable) game.setScreen(new EventScreen());
        else game.setScreen(new EventMapScreen());
    }

    @Override
    public void present(float deltaTime) {
        graphics.drawPixmap(background, 0, 0);
        if (GameSettings.languageEn)
            graphics.drawText("HIRE TROOPS", 960, 70, 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        else
            graphics.drawText("НАЙМ ВОЙСК", 960, 70, 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        // The panel background gets a translucent black rectangle, alpha 160, so the party
        // parameters drawn on it stay readable.
        graphics.drawPixmap(backgroundPartyParameters, 682, 129);
        graphics.drawRect(682, 129, backgroundPartyParameters.getWidth(), backgroundPartyParameters.getHeight(),
                160, Colors.BLACK);
        graphics.drawStrokeRect(681, 129, backgroundPartyParameters.getWidth(), backgroundPartyParameters.getHeight(),
                255, Colors.GREY, 3);
        graphics.drawPartyParameters(arialBold, arialRegular, 796, 190);
        graphics.drawParty(unitParties.playerParty, 0, 0, longClicker.isLongClick(), false, true);
        graphics.drawParty(unitParties.reserveParty, 0, 0, longClicker.isLongClick(), false, true);
        unitsForHire.drawHireBlock(drawBlueFrameForPartiesUnit());
        // The dialog text uses placeholders: <p> for the price, <q> for the quantity, and <qPoint>
        // and <qMeasure> for the unit word that goes with the quantity.
        if (hiringUnitConfirmator.isActive())
            hiringUnitConfirmator.drawConfirmator(GameSettings.languageEn ? "Buy unit for <p> gold?" : "Купить юнита за <p> золота?");
        else if (sellingUnitConfirmator.isActive())
            sellingUnitConfirmator.drawConfirmator(GameSettings.languageEn ? "Sell unit for <p> gold?" : "Продать юнита за <p> золота?");
        else if (resurrectUnitConfirmator.isActive())
            resurrectUnitConfirmator.drawConfirmator(GameSettings.languageEn ? "Resurrect unit for <p> gold?" : "Оживить юнита за <p> золота?");
        else if (healUnitConfirmator.isActive())
            healUnitConfirmator.drawConfirmator(GameSettings.languageEn ? "Restore <q> unit hit <qPoint> for <p> gold?"
                    : "Восстановить <q> <qMeasure> здоровья юниту за <p> золота?");
        else if (trainUnitConfirmator.isActive())
            trainUnitConfirmator.drawConfirmator(GameSettings.languageEn ? "Increase unit experience for <q> <qPoint> for <p> gold?"
                    : "Добавить юниту <q> <qPoint> опыта за <p> золота?");
        else if (disposeUnitConfirmator.isActive())
            disposeUnitConfirmator.drawConfirmator(GameSettings.languageEn ? "Expel unit?" : "Выгнать юнита?");
        else {
            // The buttons are drawn only when no dialog is open, so a dialog never has buttons
            // painted over it.
            controlButtonResurrect.draw(deltaTime);
            controlButtonHeal.draw(deltaTime);
            controlButtonTrain.draw(deltaTime);
            controlButtonDisposeUnit.draw(deltaTime);
            controlButtonForward.draw(deltaTime);
        }
        // Drawn after the panels and buttons, so the dragged unit stays on top of them.
        unitPositionChangerRegular.drawDraggingUnit(hireScreenUnitPositions, Unit.Party.players);
        // Messages and the click animation come last so they overlay everything else.
        messageGenerator.show(true);
        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        // Releases everything this class loaded. The base class releases its own parts first.
        super.dispose();
        background.dispose();
        place.dispose();
        backgroundPartyParameters.dispose();
        resurrectUnitConfirmator.dispose();
        healUnitConfirmator.dispose();
        trainUnitConfirmator.dispose();
        disposeUnitConfirmator.dispose();
        controlButtonResurrect.dispose();
        controlButtonHeal.dispose();
        controlButtonTrain.dispose();
        controlButtonDisposeUnit.dispose();
        controlButtonForward.dispose();
        // Matches the small images loaded for the player positions in the constructor.
        for (UnitPosition unitPosition : playersUnitPositions)
            if (unitPosition.unit != null) unitPosition.unit.disposeSmallImages();
        unitPositionChangerRegular.dispose();
        // The hire party belongs to this screen, so it is fully released when the screen is left.
        UnitParties.fullPartyDispose(unitParties.hireParty);
    }

    @Override
    public boolean enoughResources(int quantity) {
        return game.parametersParty.currentGold >= quantity;
    }


    @Override
    public void getResource(int quantity) {
        // Gold moves in both directions through one method, and loseResource passes the amount
        // negated.
        game.parametersParty.changeCurrentGoldAmount(quantity);
    }

    @Override
    public void loseResource(int quantity) {
        game.parametersParty.changeCurrentGoldAmount(-quantity);
    }

    @Override
    protected boolean dialogIsActive() {
        return hiringUnitConfirmator.isActive() || sellingUnitConfirmator.isActive() || resurrectUnitConfirmator.isActive()
                || healUnitConfirmator.isActive() || trainUnitConfirmator.isActive() || disposeUnitConfirmator.isActive();
    }

    @Override
    protected void endTouchUppClickEvent() {
        super.endTouchUppClickEvent();
        game.parametersParty.refreshPartyParameters();
        controlButtonResurrect.refreshAvailablePosition();
        controlButtonHeal.refreshAvailablePosition();
        controlButtonTrain.refreshAvailablePosition();
        controlButtonDisposeUnit.refreshAvailablePosition();
    }
}
