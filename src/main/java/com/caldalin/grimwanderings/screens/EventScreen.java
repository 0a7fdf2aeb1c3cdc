/*
 * Runs the interactive event screen: it shows the current event's title, place image, paged main
 * text and a list of choosable options, and walks the player through the option tree until an
 * option with no sub-options ends the event. The constructor loads images and builds the first
 * option list through setEventScreenParameters. update turns clicks and the back key into
 * selecting, scrolling, choosing, resetting and leaving, and present draws the same state. Choice
 * state lives in game.parametersScreens (chosenEventOption, eventEnding, changePartyEventMap),
 * while the finished event's consequences sit in static fields. Until the last main text page is
 * showing, only the event's further option is offered. When the event holds a stored enemy party,
 * the screen skips all of this and hands over to the battle screen on its first update.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.screens.battleScreen.BattleScreen;
import com.caldalin.grimwanderings.screens.components.ScrollLine;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;
import com.caldalin.grimwanderings.screens.utilities.MultiStringLimitedTextData;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventScreen extends Screen {
    /**
     * Static, so the unit consequence lines outlive this screen instance; chooseOption fills it
     * when an event ends, present draws it over the place image, and dropAllChoices clears it.
     */
    private static ArrayList<String> eventConsequences = new ArrayList<>();
    /**
     * Control buttons are placed by slot in the shared icon x table. Each value is both where the
     * button is drawn and the x passed to controlButtonClick, so changing one also moves its hit
     * area.
     */
    private int controlResetX = GameGlobalParameters.ODD_CONTROL_ICONS_X[2];
    private int controlArrowUpX = GameGlobalParameters.ODD_CONTROL_ICONS_X[3];
    private int controlArrowDownX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];
    private int controlForwardX = GameGlobalParameters.ODD_CONTROL_ICONS_X[5];
    private int controlSettingsX = GameGlobalParameters.ODD_CONTROL_ICONS_X[6] + 70;
    /**
     * This rectangle is both the outline drawn in present and, once the event has ended, the area
     * where a click that missed every option moves on through eventEnds.
     */
    private int optionsAreaX = 117;
    private int optionsAreaY = 400;
    private int optionsAreaWidth = 1012;
    private int optionsAreaHeight = 412;
    /**
     * Static text consequences of the finished event. Null means there are none, and
     * drawEndingOptionText then shows only the option's ending text, or nothing.
     */
    private static String eventTextConsequences;
    private Pixmap place;
    private Pixmap settings;
    private Pixmap forward;
    private Pixmap darkForward;
    private Pixmap reset;
    private Pixmap darkReset;
    private Pixmap controlArrowUp;
    private Pixmap controlArrowDown;
    private Pixmap darkControlArrowUp;
    private Pixmap darkControlArrowDown;
    private Pixmap controlArrowRight;
    private Pixmap darkControlArrowRight;
    /**
     * The highlighted option. A first click on an option sets it, a second click or the forward
     * button chooses it, and the arrows move it along currentEventAvailableOptions.
     */
    private EventOptionViewParameters activeOption;
    private ActiveAlpha activeAlpha = new ActiveAlpha();
    /**
     * Set by optionClickCheck during one click and cleared when that click's handling ends. This
     * lets the ending-area check tell a click on an option from one elsewhere in the area.
     */
    private boolean optionClicked = false;

    /**
     * Main text split into pages for each language. currentDividedStringShowingIndex picks the
     * page shown, and the same index is used for both lists.
     */
    private ArrayList<String> dividedEventMainTextEN = new ArrayList<>();
    private ArrayList<String> dividedEventMainTextRU = new ArrayList<>();
    private int currentDividedStringShowingIndex = 0;
    private ArrayList<EventOptionViewParameters> currentEventAvailableOptions = new ArrayList<>();
    /**
     * Set in the constructor when the event holds a stored enemy party. update then goes straight
     * to battle and present draws nothing, since the images are not loaded on that path.
     */
    private boolean immediatelyBattleStart = false;

    /**
     * Carries state between frames for the vertically bounded ending text.
     */
    private MultiStringLimitedTextData endingOptionMultiStringData = new MultiStringLimitedTextData();
    private ScrollLine scrollLine = new ScrollLine(game.getGraphics(), game.getInput(), 1090, 455, 755);

    /**
     * These option layout values are used both when EventOptionViewParameters measures an option's
     * height and when drawOptionText draws it. They must stay in step, or the measured heights
     * won't match the drawn text.
     */
    private int optionX = 154;
    private int optionTextX = 184;
    private int optionXBounds = 860;
    private int optionTextSize = 24;
    private int optionBetweenStringIndent = 28;
    private int optionFirstStringIndent = 0;
    private Font.Align optionTextAlign = Font.Align.Left;
    private Font optionTypeface = arialBold;
    /**
     * Extra vertical space added below each option's text height, both in layout and in the click
     * area.
     */
    private int optionsIndent = 20;

    private Event currentEvent;

    public EventScreen() {
        super();
        screenType = Types.EventScreen;
        currentEvent = game.parametersEventMap.currentEvent;

        // The assignment inside the condition stores the flag. On return, the rest of setup is
        // skipped, including the refresh and all image loading.
        if (immediatelyBattleStart = checkIfImmediatelyBattleStart()) {
            return;
        }
        // A flagged event has its parameters reset once and the flag cleared, so later
        // constructions don't repeat the reset unless the flag is set again.
        if (currentEvent.eventNeedsRefresh) {
            currentEvent.resetEventParameters();
            currentEvent.eventNeedsRefresh = false;
        }

        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        place = graphics.newScaledPixmap(currentEvent.currentPlaceImagePath, 600, 600);
        settings = graphics.newPixmap("controls/settings.png");
        forward = graphics.newPixmap("controls/forward.png");
        darkForward = graphics.newPixmap("controls/darkForward.png");
        // The reset images are the forward images mirrored horizontally, so they are derived
        // rather than loaded.
        reset = graphics.flipPixmap(forward, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        darkReset = graphics.flipPixmap(darkForward, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);

        controlArrowRight = graphics.newPixmap("controls/controlArrowRight.png");
        // The up arrow is the right arrow rotated by 270, and the down arrow is that image flipped
        // vertically; the dark variants are built the same way.
        controlArrowUp = graphics.rotatePixmap(controlArrowRight, 270);
        controlArrowDown = graphics.flipPixmap(controlArrowUp, IGraphics.PixmapFlip.PIXMAP_FLIP_VERTICAL);
        darkControlArrowRight = graphics.newPixmap("controls/darkControlArrowRight.png");
        darkControlArrowUp = graphics.rotatePixmap(darkControlArrowRight, 270);
        darkControlArrowDown = graphics.flipPixmap(darkControlArrowUp, IGraphics.PixmapFlip.PIXMAP_FLIP_VERTICAL);

        // Builds the text pages and the option list. It comes after the refresh above so it reads
        // the reset event state.
        setEventScreenParameters();
    }

    @Override
    public void update(float deltaTime) {
        // define if immediately proceed to combat
        if (immediatelyBattleStart) {
            // Six slots are copied from the stored enemy party into the game's enemy party before
            // the battle is prepared, because the preparation reads that party to fill the
            // alive-enemy list.
            for (int i = 0; i < 6; i ++) {
                UnitParties.setPartyMember(game.unitParties.enemyParty, i, currentEvent.enemiesStoredParty[i], false);
            }
            battleBeginningPreparations();
            game.setScreen(new BattleScreen(game.parametersScreens.battleScreenParameters));
            return;
        }

        super.update(deltaTime);
        Input input = game.getInput();

        // read input events
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

        // handler click events
        int len = clickEvents.size();
        for (int i = 0; i < len; i++) {
            ClickEvent clickEvent;
            try {
                // If the list holds fewer entries than the size read before the loop, the lookup
                // fails and that index is skipped rather than ending the update.
                clickEvent = clickEvents.get(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            // Only click events of type 1 are handled. Every handler below runs for the same
            // click, so one click can trigger more than one action.
            if (clickEvent.type == 1) {
                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);

                // check if options have been clicked
                for (EventOptionViewParameters optionPar : currentEventAvailableOptions) {
                    if (optionPar.isVisible) {
                        optionClickCheck(input, clickEvent, optionPar);
                    }
                }

                // click on option that couldn't be chosen now - continue
                if (game.parametersScreens.eventEnding && !optionClicked
                        && (input.inBounds(clickEvent, optionsAreaX, optionsAreaY, optionsAreaWidth, optionsAreaHeight))) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    eventEnds();
                }

                // reset button click
                if (input.controlButtonClick(clickEvent, controlResetX) && restartAvailable()) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    dropAllChoices();
                    setEventScreenParameters();
                }

                // up arrow button click & mouse wheel click
                if ((input.controlButtonClick(clickEvent, controlArrowUpX) || scrollLine.isUpClick(clickEvent)) && upArrowAvailable()) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);

                    // Moving up: if the previous option is scrolled out of view, layout is redone
                    // starting at that option so it becomes the first visible one. activeOption is
                    // set after the relayout, because the relayout had reset it to the first
                    // visible option.
                    int index = currentEventAvailableOptions.indexOf(activeOption);
                    if (!currentEventAvailableOptions.get(index - 1).isVisible) {
                        calculateAvailableOptionParameters(currentEventAvailableOptions, index - 1, index - 1);
                    }
                    activeOption = currentEventAvailableOptions.get(index - 1);
                }

                // down arrow button click & mouse wheel click
                if ((input.controlButtonClick(clickEvent, controlArrowDownX) || scrollLine.isDownClick(clickEvent)) && downArrowAvailable()) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);

                    // Moving down: if the next option is hidden, layout restarts one option after
                    // the current first visible one, scrolling the list by one, and keeps
                    // advancing until the next option fits. Example: with buffers 120, 170 and 140
                    // and options 0 and 1 visible, starting at 1 gives 395 > 170, then 225 > 140,
                    // so options 1 and 2 show.
                    int index = currentEventAvailableOptions.indexOf(activeOption);
                    if (!currentEventAvailableOptions.get(index + 1).isVisible) {
                        calculateAvailableOptionParameters(currentEventAvailableOptions,
                                getFirstVisibleOptionIndex(currentEventAvailableOptions) + 1, index + 1);
                    }
                    activeOption = currentEventAvailableOptions.get(index + 1);
                }

                // settings button click
                if (input.controlButtonClick(clickEvent, controlSettingsX)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    goToMainMenuScreen();
                }

                // forward button click
                if (input.controlButtonClick(clickEvent, controlForwardX)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    // Forward either closes a finished event or chooses the highlighted option. On
                    // a non-final text page, that option is the further option, which advances the
                    // page.
                    if (game.parametersScreens.eventEnding) {
                        eventEnds();
                    } else {
                        chooseOption(activeOption);
                    }
                }

                // Cleared for each click, so the ending-area check on the next click isn't
                // affected by this one.
                optionClicked = false;
            }
        }

        // handler key events
        len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            KeyEvent keyEvent = keyEvents.get(i);
            // The platform's back key closes a finished event. Otherwise it leaves for the main
            // menu without clearing the choice state held in game.parametersScreens.
            if (keyEvent.type == 1 && keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                if (game.parametersScreens.eventEnding) {
                    eventEnds();
                } else {
                    goToMainMenuScreen();
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        // Nothing is drawn while a battle start is pending, since this screen's images were not
        // loaded.
        if (immediatelyBattleStart) {
            return;
        }

        // background and main texts
        graphics.drawPixmap(background, 0, 0);
        // The event title is drawn upper-cased and centred, in the current language.
        if (GameSettings.languageEn) {
            graphics.drawText(currentEvent.nameEN.toUpperCase(), 960, 70, 30, Font.Align.Center, arialBold,
                    255, Colors.BRIGHTEST_GREY);
        } else {
            graphics.drawText(currentEvent.nameRU.toUpperCase(), 960, 70, 30, Font.Align.Center, arialBold,
                    255, Colors.BRIGHTEST_GREY);
        }
        graphics.drawPixmap(place, 1189, 210);
        // Outlines of the place image, the main text box (y 208 to 383) and the options area.
        graphics.drawStrokeRect(1187, 208, 604, 604, 255, Colors.GREY, 3);
        graphics.drawStrokeRect(117, 208, 1012, 175, 255, Colors.GREY, 3);
        graphics.drawStrokeRect(optionsAreaX, optionsAreaY, optionsAreaWidth, optionsAreaHeight, 255, Colors.GREY, 3);

        // event options
        String divTextEN = "";
        String divTextRU = "";
        // An index outside a page list leaves an empty string instead of failing the frame.
        try {
            divTextEN = dividedEventMainTextEN.get(currentDividedStringShowingIndex);
        } catch(Exception ex) {
        }
        try {
            divTextRU = dividedEventMainTextRU.get(currentDividedStringShowingIndex);
        } catch(Exception ex) {
        }
        drawEventMainText(divTextEN, divTextRU);
        // While the event runs, the visible options are drawn at their laid-out y. Once it has
        // ended, the chosen option's ending text is drawn instead.
        if (!(game.parametersScreens.eventEnding)) {
            for (EventOptionViewParameters optionPar : currentEventAvailableOptions) {
                if (optionPar.isVisible) {
                    drawOptionText(optionPar, deltaTime);
                }
            }
        } else {
            drawEndingOptionText(game.parametersScreens.chosenEventOption);
        }
        // The scroll line is drawn as needed when at least one option is hidden by layout.
        scrollLine.draw(scrollNeeded());

        // unit consequences scroll
        if (!eventConsequences.isEmpty()) {
            // Unit consequences of the finished event are drawn over the place image until
            // dropAllChoices clears them.
            graphics.drawEventConsequencesOnImage(1189, 210, eventConsequences);
        }

        // control panel drawing
        if (restartAvailable()) {
            graphics.drawControlButton(reset, controlResetX);
        } else {
            graphics.drawControlButton(darkReset, controlResetX);
        }
        if (upArrowAvailable()) {
            graphics.drawControlButton(controlArrowUp, controlArrowUpX);
        } else {
            graphics.drawControlButton(darkControlArrowUp, controlArrowUpX);
        }
        if (downArrowAvailable()) {
            graphics.drawControlButton(controlArrowDown, controlArrowDownX);
        } else {
            graphics.drawControlButton(darkControlArrowDown, controlArrowDownX);
        }
        graphics.drawControlButton(forward, controlForwardX);
        graphics.drawControlButton(settings, controlSettingsX);

        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        // Releases every image this screen loaded or derived in the constructor.
        background.dispose();
        settings.dispose();
        forward.dispose();
        darkForward.dispose();
        reset.dispose();
        darkReset.dispose();
        place.dispose();
        controlArrowUp.dispose();
        controlArrowDown.dispose();
        darkControlArrowUp.dispose();
        darkControlArrowDown.dispose();
        controlArrowRight.dispose();
        darkControlArrowRight.dispose();
    }

    /**
     * Restores the starting image path and option parameters, then picks the main text and
     * options. They come from the chosen option if there is one, or from the event itself. On an
     * ended event, the main text is the fixed "Consequences" heading. The first option becomes
     * active when any exist.
     */
    private void setEventScreenParameters() {
        currentEvent.currentPlaceImagePath = currentEvent.initialPlaceImagePath;
        currentEvent.initiateEventOptionsParameters(currentEvent.eventOptions);
        currentDividedStringShowingIndex = 0;

        if (game.parametersScreens.chosenEventOption == null) {
            dividedEventMainTextEN = divideEventMainText(currentEvent.eventMainTextEN);
            dividedEventMainTextRU = divideEventMainText(currentEvent.eventMainTextRU);
            currentEventAvailableOptions = calculateAvailableOptions(currentEvent.eventOptions);
        } else {
            if (game.parametersScreens.eventEnding) {
                dividedEventMainTextEN = divideEventMainText("Consequences");
                dividedEventMainTextRU = divideEventMainText("Последствия");
            } else {
                dividedEventMainTextEN = divideEventMainText(game.parametersScreens.chosenEventOption.mainTextEN);
                dividedEventMainTextRU = divideEventMainText(game.parametersScreens.chosenEventOption.mainTextRU);
            }
            currentEventAvailableOptions = calculateAvailableOptions(game.parametersScreens.chosenEventOption.eventOptions);
        }

        if (!currentEventAvailableOptions.isEmpty()) {
            activeOption = currentEventAvailableOptions.get(0);
        }
    }

    /**
     * Until the last main text page is showing, the only option offered is the event's further
     * option. After that, available options are kept when they have no sub-options, or when
     * checkSubOptionsAvailability passes. The new list is laid out from its first option, which
     * also resets activeOption.
     */
    private ArrayList<EventOptionViewParameters> calculateAvailableOptions(ArrayList<Event.EventOption> eventOptions) {
        ArrayList<EventOptionViewParameters> availableOptions = new ArrayList<>();
        if (isFurtherScrollOptionRequired()) {
            availableOptions.add(new EventOptionViewParameters(currentEvent.furtherOption));
        } else {
            for (Event.EventOption eventOption : eventOptions) {
                if (eventOption.available) {
                    if (eventOption.eventOptions.isEmpty() || eventOption.checkSubOptionsAvailability()) {
                        availableOptions.add(new EventOptionViewParameters(eventOption));
                    }
                }
            }
        }
        if (!availableOptions.isEmpty()) {
            calculateAvailableOptionParameters(availableOptions, 0, 0);
        }

        return availableOptions;
    }

    /**
     * Lays options out top-down from startFromIndex in a 395-pixel band starting at y 435. Each
     * option takes its height plus optionsIndent and is shown only while the space left is larger
     * than that. Space is taken even by an option that didn't fit, so every option after it is
     * hidden too. Example: buffers 120, 170 and 140 give y 435 and 555 for the first two; then 105
     * is not > 140, so the third is hidden.
     */
    private void calculateAvailableOptionParameters(ArrayList<EventOptionViewParameters> argOptions, int startFromIndex, int mustBeVisibleOption) {
        int index, maxTextHeight, buffer, y;
        boolean redo;
        // Each pass bumps the detector, which guards this retry loop.
        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();

        // redo as many times as needed to show the option that must be visible
        do {
            // avoid infinite cycle
            infiniteCycleDetector.iterate();
            // possible options start
            maxTextHeight = 395; // options begin with max free space
            index = 0;
            buffer = 0;
            y = 435;
            redo = false;
            for (EventOptionViewParameters optionPar : argOptions) {
                optionPar.isVisible = false;
                if (index >= startFromIndex) {
                    buffer = optionPar.height + optionsIndent;
                    if (maxTextHeight > buffer) {
                        optionPar.y = y;
                        optionPar.isVisible = true;
                        // redo ends up true only when at least one option fit on this pass.
                        redo= true;
                    }
                    y += buffer;
                    maxTextHeight -= buffer;
                }
                index++;
            }

            // A further pass starts one option later, so the list scrolls until
            // mustBeVisibleOption is shown.
            startFromIndex++;
            // When no option fits at all, for example one option taller than the whole band, the
            // required option is forced to the top so the loop can end.
            if (!redo) {
                argOptions.get(mustBeVisibleOption).y = 435;
                argOptions.get(mustBeVisibleOption).isVisible = true;
            }
        } while (!argOptions.get(mustBeVisibleOption).isVisible);

        // The first visible option becomes active; the up and down handlers override this
        // afterwards.
        activeOption = argOptions.get(getFirstVisibleOptionIndex(argOptions));
    }

    /**
     * Returns the index of the first visible option, or -1 when none is visible.
     * EventOptionViewParameters declares no equals, so indexOf matches by identity.
     */
    private int getFirstVisibleOptionIndex(ArrayList<EventOptionViewParameters> argOptions) {
        for (EventOptionViewParameters optionPar : argOptions) {
            if (optionPar.isVisible) {
                return argOptions.indexOf(optionPar);
            }
        }

        return -1;
    }

    /**
     * When the event has ended, the page (the "Consequences" heading) is drawn large and stroked
     * in the centre of the text box. Otherwise the current page in the chosen language is
     * vertically centred in the 175-pixel text box.
     */
    private void drawEventMainText(String eventMainTextEN, String eventMainTextRU) {
        if (game.parametersScreens.eventEnding) {
            String eventEndText = GameSettings.languageEn ? eventMainTextEN : eventMainTextRU;
            graphics.drawStrokedText(eventEndText, 623, 300, 60, Font.Align.Center, arialBold,
                    255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
        } else {
            if (GameSettings.languageEn) {
                // The EN parameter is reused for whichever language's text is drawn, and null is
                // shown as empty.
                eventMainTextEN = eventMainTextEN == null ? "" : eventMainTextEN;
            } else {
                eventMainTextEN = eventMainTextRU == null ? "" : eventMainTextRU;
            }
            // Only the first page gets a 30-pixel first-line indent.
            int indent = currentDividedStringShowingIndex == 0 ? 30 : 0;

            int maxTextHeight = graphics.calculateMultiStringTextHeight(eventMainTextEN, 940, 30,
                    36, indent, Font.Align.Left, arialBold);
            // Trace: text 72 high gives (175 - 72 - 20) / 2 = 41 with integer division, so the
            // first line sits at 208 + 41 + 36 = 285. Text 36 high gives 208 + 59 + 36 = 303,
            // which the cap lowers to 290.
            maxTextHeight = (175 - maxTextHeight - 20) / 2;
            maxTextHeight = 208 + maxTextHeight + 36;
            if (maxTextHeight > 290) {
                maxTextHeight = 290;
            }

            graphics.drawMultiStringText(eventMainTextEN, optionX, maxTextHeight, 940, 30,
                    36, indent, Font.Align.Left, arialBold, 255, Colors.DARK_RED);
        }
    }

    private void drawOptionText(EventOptionViewParameters optionPar, float deltaTime) {
        // The number shown is the option's position in the whole list plus one, so numbers stay
        // fixed while scrolling.
        int optionNumber = currentEventAvailableOptions.indexOf(optionPar) + 1;
        int optionAlpha = 255;

        // Only the active option fades, with its alpha taken from activeAlpha, which is given 255,
        // 100 and the frame time.
        if (activeOption == optionPar) {
            activeAlpha.calculate(255, 100, 1f, deltaTime);
            optionAlpha = activeAlpha.alpha;
        }

        Color optionTextColor;
        // Options with the quest feature are green; options with no features or only other
        // features are grey.
        if (optionPar.eventOption.feature.isEmpty()) {
            optionTextColor = Colors.BRIGHTEST_GREY;
        } else if (optionPar.eventOption.feature.containsKey(Event.Feature.quest)) {
            optionTextColor = Colors.DARK_GREEN;
        } else {
            optionTextColor = Colors.BRIGHTEST_GREY;
        }

        graphics.drawText(optionNumber + ".", optionX, optionPar.y, 22, Font.Align.Left,
                arialBold, optionAlpha, optionTextColor);
        graphics.drawMultiStringText(GameSettings.languageEn ? optionPar.textEN : optionPar.textRU,
                optionTextX, optionPar.y, optionXBounds, optionTextSize, optionBetweenStringIndent,
                optionFirstStringIndent, optionTextAlign, optionTypeface, optionAlpha, optionTextColor);
    }

    /**
     * Builds the requirement label for one feature in the current language. The value is cast to
     * the type that feature carries: Unit.UnitClass, Unit.Race, Integer, Float, Unit, Item or a
     * title. A feature not listed returns null, which concatenation in EventOptionViewParameters
     * turns into "null".
     */
    private String getFeatureString(Map.Entry<Event.Feature, Object> feature) {
        switch (feature.getKey()) {
            case quest:
                return GameSettings.languageEn ? "Quest" : "Задание";
            case heroClassEquals:
                return GameSettings.languageEn ? "Hero class: " + UtilityFunctions.unitClassToString((Unit.UnitClass) feature.getValue(), GameSettings.languageEn)
                        : "Класс героя: " + UtilityFunctions.unitClassToString((Unit.UnitClass) feature.getValue(), GameSettings.languageEn);
            case playerRaceEquals:
                return GameSettings.languageEn ? "Hero race: " + UtilityFunctions.unitRaceToString((Unit.Race) feature.getValue(), GameSettings.languageEn)
                        : "Раса героя: " + UtilityFunctions.unitRaceToString((Unit.Race) feature.getValue(), GameSettings.languageEn);
            case playerRaceNotEquals:
                return GameSettings.languageEn ? "Hero race not: " + UtilityFunctions.unitRaceToString((Unit.Race) feature.getValue(), GameSettings.languageEn)
                        : "Раса героя не: " + UtilityFunctions.unitRaceToString((Unit.Race) feature.getValue(), GameSettings.languageEn);
            case heroLevelOver:
                return GameSettings.languageEn ?
                        "Hero level > " + Integer.toString((Integer) feature.getValue()) :
                        "Уровень героя > " + Integer.toString((Integer) feature.getValue());
            case heroLevelUnder:
                return GameSettings.languageEn ?
                        "Hero level < " + Integer.toString((Integer) feature.getValue()) :
                        "Уровень героя < " + Integer.toString((Integer) feature.getValue());
            case creatureLevelOver:
                return GameSettings.languageEn ?
                        "Creature level > " + Integer.toString((Integer) feature.getValue()) :
                        "Уровень существа > " + Integer.toString((Integer) feature.getValue());
            case creatureLevelUnder:
                return GameSettings.languageEn ?
                        "Creature level < " + Integer.toString((Integer) feature.getValue()) :
                        "Уровень существа < " + Integer.toString((Integer) feature.getValue());
            case goldOver:
                return GameSettings.languageEn ?
                        "Gold > " + Integer.toString((Integer) feature.getValue()) :
                        "Золото > " + Integer.toString((Integer) feature.getValue());
            case goldUnder:
                return GameSettings.languageEn ?
                        "Gold < " + Integer.toString((Integer) feature.getValue()) :
                        "Золото < " + Integer.toString((Integer) feature.getValue());
            case foodOver:
                return GameSettings.languageEn ?
                        "Food > " + Integer.toString((Integer) feature.getValue()) :
                        "Еды > " + Integer.toString((Integer) feature.getValue());
            case foodUnder:
                return GameSettings.languageEn ?
                        "Food < " + Integer.toString((Integer) feature.getValue()) :
                        "Еды < " + Integer.toString((Integer) feature.getValue());
            case foodConsumptionOver:
                return GameSettings.languageEn ?
                        "Food consumption > " + UtilityFunctions.getFloatIfNeededRoundedParameter((Float) feature.getValue()) :
                        "Потребление пищи > " + UtilityFunctions.getFloatIfNeededRoundedParameter((Float) feature.getValue());
            case foodConsumptionUnder:
                return GameSettings.languageEn ?
                        "Food consumption < " + UtilityFunctions.getFloatIfNeededRoundedParameter((Float) feature.getValue()) :
                        "Потребление пищи < " + UtilityFunctions.getFloatIfNeededRoundedParameter((Float) feature.getValue());
            case reputationOver:
                // A reputation limit of 0 is worded as positive or negative reputation instead of
                // a comparison.
                if ((Integer) feature.getValue() == 0) {
                    return GameSettings.languageEn ? "Positive reputation" : "Положительная репутация";
                } else {
                    return GameSettings.languageEn ?
                            "Reputation > " + UtilityFunctions.getFloatIfNeededRoundedParameter((Integer) feature.getValue()) :
                            "Репутация > " + UtilityFunctions.getFloatIfNeededRoundedParameter((Integer) feature.getValue());
                }
            case reputationUnder:
                if ((Integer) feature.getValue() == 0) {
                    return GameSettings.languageEn ? "Negative reputation" : "Отрицательная репутация";
                } else {
                    return GameSettings.languageEn ?
                            "Reputation < " + UtilityFunctions.getFloatIfNeededRoundedParameter((Integer) feature.getValue()) :
                            "Репутация < " + UtilityFunctions.getFloatIfNeededRoundedParameter((Integer) feature.getValue());
                }
            case fameOver:
                return GameSettings.languageEn ?
                        "Fame > " + Integer.toString((Integer) feature.getValue()) :
                        "Слава > " + Integer.toString((Integer) feature.getValue());
            case fameUnder:
                return GameSettings.languageEn ? "Fame < " + Integer.toString((Integer) feature.getValue()) :
                        "Слава < " + Integer.toString((Integer) feature.getValue());
            case unitAmongPlayersParty:
                return GameSettings.languageEn ? "Unit in players party: " + ((Unit) feature.getValue()).nameEN :
                        "Юнит в партии игрока: " + ((Unit) feature.getValue()).nameRU;
            case unitWithSpecificRaceAmongPlayersParty:
                return GameSettings.languageEn ? "Race in players party: " + UtilityFunctions.unitRaceToString((Unit.Race) feature.getValue(), GameSettings.languageEn)
                        : "Раса в партии игрока: " + UtilityFunctions.unitRaceToString((Unit.Race) feature.getValue(), GameSettings.languageEn);
            case unitWithSpecificClassAmongPlayersParty:
                return GameSettings.languageEn ? "Class in players party: " + UtilityFunctions.unitClassToString((Unit.UnitClass) feature.getValue(), GameSettings.languageEn)
                        : "Класс в партии игрока: " + UtilityFunctions.unitClassToString((Unit.UnitClass) feature.getValue(), GameSettings.languageEn);
            case itemInPlayersBag:
                return GameSettings.languageEn ? "Item in players bag: " + ((Item) feature.getValue()).nameEN :
                        "Вещь в сумке игрока: " + ((Item) feature.getValue()).nameRU;
            case artifactOnHero:
                return GameSettings.languageEn ? "Artifact on hero: " + ((Item) feature.getValue()).nameEN :
                        "Артефакт на герое: " + ((Item) feature.getValue()).nameRU;
            case anyNonQuestArtifact:
                return GameSettings.languageEn ? "Presence of an artifact" : "Наличие артефакта";
            case titlePresenceCheck:
                return GameSettings.languageEn ? "Title: " + game.parametersParty.getTitleString((ParametersParty.Title) feature.getValue())
                    : "Титул: " + game.parametersParty.getTitleString((ParametersParty.Title) feature.getValue());
            default:
                return null;
        }
    }

    /**
     * View data for one option: its text with feature labels and success chance, its measured
     * height, and the y and visibility that layout sets.
     */
    private class EventOptionViewParameters {
        int y;
        Event.EventOption eventOption;
        String textEN;
        String textRU;
        int height;
        boolean isVisible;

        public EventOptionViewParameters(Event.EventOption option) {
            eventOption = option;

            String featureTextEN = "";
            String featureTextRU = "";
            // Features become "[a | b] " before the text, and the substring cuts the last " | ".
            // Example: quest and goldOver 50 in English give "[Quest | Gold > 50] ".
            if (!option.feature.isEmpty()) {
                featureTextEN += "[";
                for (Map.Entry<Event.Feature, Object> feature : option.feature.entrySet()) {
                    featureTextEN += getFeatureString(feature) + " | ";
                }
                featureTextEN = featureTextEN.substring(0, featureTextEN.length() - 3);
                featureTextEN += "] ";
                // The RU prefix is a copy of the one just built, which getFeatureString wrote in
                // the current language, so both texts carry the same labels.
                featureTextRU = featureTextEN;
            }
            this.textEN = featureTextEN + option.optionTextEN;
            this.textRU = featureTextRU + option.optionTextRU;
            if (option.chanceOfSuccess != null) {
                textEN += " (Chance of success: " + UtilityFunctions.getPercentParameterString(option.chanceOfSuccess) + ")";
                textRU += " (Шанс успеха: " + UtilityFunctions.getPercentParameterString(option.chanceOfSuccess) + ")";
            }

            // Height is measured for the current language only, with the same settings
            // drawOptionText uses.
            String optionText = GameSettings.languageEn ? textEN : textRU;
            height = graphics.calculateMultiStringTextHeight(optionText, optionXBounds, optionTextSize,
                    optionBetweenStringIndent, optionFirstStringIndent, optionTextAlign, optionTypeface);
        }
    }

    /**
     * The option's ending text has the text consequences added after ". ". Without ending text,
     * only the consequences are shown, and with neither, nothing is drawn.
     */
    private void drawEndingOptionText(Event.EventOption option) {
        String optionText;
        if (GameSettings.languageEn) {
            optionText = (option.endingOptionTextEN != null) ? addTextConsequences(option.endingOptionTextEN) : eventTextConsequences;
        } else {
            optionText = (option.endingOptionTextRU != null) ? addTextConsequences(option.endingOptionTextRU) : eventTextConsequences;
        }
        if (optionText != null) {
            graphics.drawMultiStringTextWithVerticalBounds(optionText, 623, 455, 910, 350, 30,
                    35, 0, Font.Align.Center, arialBold,255, Colors.BRIGHTEST_GREY, endingOptionMultiStringData);
        }
    }

    private String addTextConsequences(String optionText) {
        if (eventTextConsequences != null) {
            optionText += ". " + eventTextConsequences;
        }
        return optionText;
    }

    /**
     * The hit box starts one text size above the option's y, spans the option's height plus the
     * indent, and runs 910 wide from optionX. A click on a non-active option only highlights it; a
     * click on the active one chooses it.
     */
    private void optionClickCheck(Input input, ClickEvent clickEvent, EventOptionViewParameters optionPar) {
        if (input.inBounds(clickEvent, optionX, optionPar.y - optionTextSize, 910, optionPar.height + optionsIndent)) {
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            optionClicked = true;
            if (activeOption == optionPar) {
                chooseOption(optionPar);
            } else {
                activeOption = optionPar;
            }
        }
    }

    private void chooseOption(EventOptionViewParameters chosenOptionPar) {
        // On a non-final page, the further option only advances the page. The rebuilt list again
        // offers the further option until the last page is reached.
        if (isFurtherScrollOptionRequired()) {
            // let player see main event text
            currentDividedStringShowingIndex++;
            currentEventAvailableOptions = calculateAvailableOptions((game.parametersScreens.chosenEventOption == null)
                    ? currentEvent.eventOptions : game.parametersScreens.chosenEventOption.eventOptions);
            activeOption = currentEventAvailableOptions.get(0);
        } else {
            // change text and option variants
            chosenOptionPar.eventOption.alreadyUsed = true;
            game.parametersScreens.chosenEventOption = chosenOptionPar.eventOption;
            // Sub-options are listed before consequence() runs, so their availability reflects the
            // state before this option's consequences. isFurtherScrollOptionRequired here still
            // sees the old pages.
            currentEventAvailableOptions = calculateAvailableOptions(game.parametersScreens.chosenEventOption.eventOptions);

            // event consequence activation
            game.parametersScreens.chosenEventOption.consequence();

            // An empty sub-option list means the event ends with this choice.
            if (currentEventAvailableOptions.isEmpty()) {
                game.parametersScreens.eventEnding = true;

                // Only an option whose English text is exactly "Exit" marks the reusable event as
                // left; eventEnds reads this flag.
                if (chosenOptionPar.eventOption.optionTextEN.equals("Exit")) {
                    currentEvent.exitFromReusableEvent = true;
                }

                // The event's buffers are drained into the static fields that present reads.
                // Battle consequences are merged in only when the event does not end in battle.
                eventTextConsequences = currentEvent.consequencesBuffer.clearTextBuffer();
                eventConsequences = currentEvent.consequencesBuffer.clearEventConsequenceBuffer();
                if (currentEvent.eventEndScreen != Types.BattleScreen) {
                    eventConsequences.addAll(currentEvent.consequencesBuffer.clearBattleEventConsequenceBuffer(Types.EventScreen));
                    GrimWanderings.getInstance().parametersEventMap.freeEventConsequenceBuffer();
                }

                // The consequences page is shown when there is ending text in both languages, any
                // unit consequences or text consequences. Otherwise eventEnds runs at once.
                if ((game.parametersScreens.chosenEventOption.endingOptionTextEN != null && game.parametersScreens.chosenEventOption.endingOptionTextRU != null)
                        || !eventConsequences.isEmpty()
                        || eventTextConsequences != null) {
                    // let player see main event text
                    currentDividedStringShowingIndex = 0;
                    dividedEventMainTextEN = divideEventMainText("Consequences");
                    dividedEventMainTextRU = divideEventMainText("Последствия");
                } else {
                    // proceed to next screen automatically
                    eventEnds();
                }
            } else {
                // let player see main event text
                currentDividedStringShowingIndex = 0;
                dividedEventMainTextEN = divideEventMainText(game.parametersScreens.chosenEventOption.mainTextEN);
                dividedEventMainTextRU = divideEventMainText(game.parametersScreens.chosenEventOption.mainTextRU);

                // The options built earlier were computed while the old pages were current. When
                // the new text has more than one page, they are rebuilt so only the further option
                // shows until the last page.
                if ((GameSettings.languageEn && dividedEventMainTextEN.size() > 1)
                        || (!GameSettings.languageEn && dividedEventMainTextRU.size() > 1)) {
                    currentEventAvailableOptions = calculateAvailableOptions(game.parametersScreens.chosenEventOption.eventOptions);
                }

                activeOption = currentEventAvailableOptions.get(0);
            }
        }
    }

    /**
     * Prepares the battle parameters when the event ends in battle, then disposes this screen and
     * opens the event's end screen.
     */
    private void changeScreen() {
        Event currentEvent = this.currentEvent;

        if (currentEvent.eventEndScreen == Types.BattleScreen) {
            battleBeginningPreparations();
        }
        game.getCurrentScreen().dispose();
        game.setScreen(Screen.getScreen(currentEvent.eventEndScreen));
    }

    private void goToMainMenuScreen() {
        game.getCurrentScreen().dispose();
        game.setScreen(new MainMenuScreen(screenType));
    }

    /**
     * Marks the party position visited, moves to another map if flagged, and clears the choices.
     * It then leaves the screen unless the event is reusable, returns to the event map screen and
     * has not been exited; in that case the event is reset and shown again here.
     * changePartyEventMap sets exitFromReusableEvent, so a map change always leaves.
     */
    private void eventEnds() {
        game.parametersEventMap.currentPartyPosition.visited = true;
        if (game.parametersScreens.changePartyEventMap) {
            changePartyEventMap();
        }
        dropAllChoices();

        if (!currentEvent.reusable || currentEvent.eventEndScreen != Types.EventMapScreen
                || currentEvent.exitFromReusableEvent) {
            changeScreen();
        } else {
            currentEvent.resetEventParameters();
            setEventScreenParameters();
        }
    }

    /**
     * Clears the shared choice state, so the next setEventScreenParameters starts from the event's
     * own options.
     */
    private void dropAllChoices() {
        game.parametersScreens.eventEnding = false;
        game.parametersScreens.changePartyEventMap = false;
        game.parametersScreens.chosenEventOption = null;
        eventConsequences.clear();
    }

    /**
     * Fills the battle screen parameters from the current event and lists the units in each party
     * that can fight. Used both for the immediate battle and for events that end in battle.
     */
    private void battleBeginningPreparations() {
        game.parametersGlobal.gameState = ParametersGlobal.gameStates.battle;
        game.parametersScreens.battleScreenParameters.battlePlanning = game.parametersEventMap.currentEvent.battlePlanningAvailable;
        game.parametersScreens.battleScreenParameters.battleTurnNumber = 0;
        game.parametersScreens.battleScreenParameters.placeImagePath = game.parametersEventMap.currentEvent.currentPlaceImagePath;
        game.parametersScreens.battleScreenParameters.battlePlaceNameEN = game.parametersEventMap.currentEvent.nameEN;
        game.parametersScreens.battleScreenParameters.battlePlaceNameRU = game.parametersEventMap.currentEvent.nameRU;
        game.parametersScreens.battleScreenParameters.playerExperienceGained = false;
        game.parametersScreens.battleScreenParameters.enemiesExperienceGained = false;

        game.parametersScreens.battleScreenParameters.playersAliveUnitsInBattle.clear();
        for (UnitPosition unitPosition : game.unitParties.playerParty) {
            if (unitPosition.unit != null && unitPosition.unit.canFight()) {
                game.parametersScreens.battleScreenParameters.playersAliveUnitsInBattle.add(unitPosition.unit);
            }
        }
        game.parametersScreens.battleScreenParameters.enemiesAliveUnitsInBattle.clear();
        for (UnitPosition unitPosition : game.unitParties.enemyParty) {
            if (unitPosition.unit != null && unitPosition.unit.canFight()) {
                game.parametersScreens.battleScreenParameters.enemiesAliveUnitsInBattle.add(unitPosition.unit);
            }
        }

        game.unitParties.endBattlePositionsTurns();
    }

    private boolean restartAvailable() {
        // Restart is possible only after a choice has been made, and only when that choice allows
        // it.
        return game.parametersScreens.chosenEventOption != null && game.parametersScreens.chosenEventOption.eventRestartAvailable;
    }

    private boolean downArrowAvailable() {
        // The arrows compare the active option by identity with the list ends, so down is off on
        // the last option and up on the first; both are off on an empty list.
        return (!currentEventAvailableOptions.isEmpty() && activeOption != currentEventAvailableOptions.get(currentEventAvailableOptions.size() - 1));
    }

    private boolean upArrowAvailable() {
        return (!currentEventAvailableOptions.isEmpty() && activeOption != currentEventAvailableOptions.get(0));
    }

    private boolean checkIfImmediatelyBattleStart() {
        // True when any stored enemy is non-null. A missing array or an all-null array means no
        // immediate battle.
        if (currentEvent.enemiesStoredParty != null) {
            for (Unit unit : currentEvent.enemiesStoredParty) {
                if (unit != null) {
                    return true;
                }
            }
        }
        return false;
    }

    private void changePartyEventMap() {
        // Moves the party to the linked map's position at the target coordinates. A target with no
        // event is marked visited and given the current event. Setting exitFromReusableEvent makes
        // eventEnds leave the screen.
        EventMap.EventMapPosition targetPosition = game.parametersEventMap.currentPartyPosition.linkedEventMapPosition;
        game.parametersEventMap.currentEventMap = game.parametersEventMap.currentPartyPosition.linkedEventMap;
        game.parametersEventMap.changePartyEventMapPosition(game.parametersEventMap.currentEventMap.
                positions[targetPosition.mapPositionX][targetPosition.mapPositionY]);
        if (targetPosition.event == null) {
            targetPosition.visited = true;
            targetPosition.event = game.parametersEventMap.currentEvent;
        }
        game.parametersEventMap.currentEvent.exitFromReusableEvent = true;
        game.parametersEventMap.setNearBlockedEventPositionsVisible();
    }

    private ArrayList<String> divideEventMainText(String text) {
        // Splits the text at the main text box width into the page list that
        // currentDividedStringShowingIndex walks through.
        return graphics.divideMultiStringTextByLines(text, 940, 30, 30,
                Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY, 4);
    }

    private boolean isFurtherScrollOptionRequired() {
        // True on every page but the last, in the current language.
        return (GameSettings.languageEn && currentDividedStringShowingIndex != dividedEventMainTextEN.size() - 1)
                || (!GameSettings.languageEn && currentDividedStringShowingIndex != dividedEventMainTextRU.size() - 1);
    }

    private boolean scrollNeeded() {
        // True when layout has hidden at least one option.
        for (EventOptionViewParameters optionPar : currentEventAvailableOptions) {
            if (!optionPar.isVisible) {
                return true;
            }
        }

        return false;
    }
}
