/*
 * Runs the main menu as a small state machine over ScreenStates. present draws the page for the
 * current state and stores each clickable label's measured Rect. update then hit-tests clicks
 * against those stored widths to change page, open other screens, start or load a game, or toggle
 * settings. Because the hit boxes come from the last drawn frame, they are zero-width until
 * present has run once, and the same Rect fields mean different labels on different pages.
 * Save-slot metadata is read into Save objects at construction and again after a failed load. Slot
 * 9 backs the Continue entry.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Rect;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.screens.battleScreen.ArenaPlanningScreen;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;

import java.util.List;

public class MainMenuScreen extends Screen {
    /**
     * Baseline Y of the Arena and Survival labels, which sit on the second row of the centred
     * column: 440 when Continue is shown, 485 when it is not.
     */
    private int additionalOptionsY;
    /**
     * Layout values in the 1920x1080 space the background is scaled to. textSize is both the font
     * size and the height of every hit box, textIndent is the row spacing, and each *InitialY is
     * the baseline of a page's first row. Eight rows from 350 end at 350+7*90=980; seven rows from
     * 395 end at 395+6*90=935.
     */
    private int textSize = 70,
            textIndent = 90,
            eightLabelsInitialY = 350,
            sevenLabelsInitialY = 395,
            sixLabelsInitialY = 395,
            settingsInitialY = 440,
            quitConfirmationInitialY = 395,
            rateConfirmationInitialY = 450;
    /**
     * Current menu page. update, present and the back-key handling all branch on it, so a new
     * state needs a case in each of them.
     */
    private ScreenStates screenState = ScreenStates.mainMenu;
    /**
     * Metadata for save slots 0 to 4, rebuilt by initiateSaves; the index matches the row order of
     * the slot list.
     */
    private Save[] saves = new Save[5];
    /**
     * Decides whether the main menu has eight rows or seven, and therefore where every main-menu
     * hit box lies.
     */
    private boolean continueAvailable = false;
    /**
     * Bounds returned by the last drawing of each label. Hit tests read only width() and rebuild x
     * and y from the draw position. Each field is overwritten by whichever page drew last, so
     * firstLabelBounds holds Continue, slot 0 or the language value depending on screenState.
     */
    private Rect firstLabelBounds = new Rect(0, 0, 0, 0),
            secondLabelBounds = new Rect(0, 0, 0, 0),
            thirdLabelBounds = new Rect(0, 0, 0, 0),
            forthLabelBounds = new Rect(0, 0, 0, 0),
            fifthLabelBounds = new Rect(0, 0, 0, 0),
            sixthLabelBounds = new Rect(0, 0, 0, 0),
            seventhLabelBounds = new Rect(0, 0, 0, 0),
            eightLabelBounds = new Rect(0, 0, 0, 0),
            arenaLabelBounds = new Rect(0, 0, 0, 0),
            endlessModeBounds = new Rect(0, 0, 0, 0),
            removeAdsBounds = new Rect(0, 0, 0, 0);
    /**
     * Fixed centres of the side labels: Arena on the left, Survival at a different centre per
     * language, and Remove ads near the lower right at baseline 950.
     */
    private int arenaX = 480,
            endlessModeXEN = 1440,
            endlessModeXRU = 1550,
            removeAdsX = 1550,
            removeAdsY = 950;
    /**
     * Yes and No bounds shared by the rate prompt and the quit prompt; only the dialog currently
     * shown redraws them each frame.
     */
    private Rect yesConfirmationBounds = new Rect(0, 0, 0, 0),
            noConfirmationBounds = new Rect(0, 0, 0, 0);

    /**
     * Records the screen that opened the menu when screen parameters exist. A non-null
     * sourceScreen makes Continue return to that screen instead of loading slot 9.
     */
    public MainMenuScreen(Screen.Types sourceScreen) {
        super();
        screenType = Screen.Types.MainMenuScreen;
        if (game.parametersScreens != null) {
            game.parametersScreens.sourceScreen = sourceScreen;
        }
        background = graphics.newScaledPixmap("backgrounds/backgroundMainMenu.jpg",
                1920, 1080);
        // Must run before calculateAdditionalOptionsY, which reads the continueAvailable flag set
        // here.
        initiateSaves();
        calculateAdditionalOptionsY();
    }

    /**
     * Handles this frame's click events first and its key events second, acting only on events
     * whose type is 1. Most branches that switch to another screen dispose this one and return at
     * once, ending the rest of the event handling for the frame.
     */
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        Input input = game.getInput();
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

        // The size is read once. If the list is shorter by the time an index is reached, get
        // throws and that index is skipped instead of aborting the whole loop.
        int length = clickEvents.size();
        for (int i = 0; i < length; i++) {
            ClickEvent e;
            try {
                e = clickEvents.get(i);
            } catch (IndexOutOfBoundsException ignored) {
                continue;
            }
            if (e.type == 1) {
                // Each type-1 click gets a click sprite on every page, whether or not it hits a
                // label.
                game.clickAnimator.addClickSprite(e.x, e.y);
                if (screenState == ScreenStates.mainMenu) {
                    // Maps the logical menu items to the stored bounds and baselines of the layout
                    // that present drew for the current continueAvailable value.
                    Rect firstLabel, secondLabel, thirdLabel, forthLabel, fifthLabel, sixthLabel, seventhLabel, eightLabel;
                    int initialY;
                    int startGameY, loadGameY, settingsY, tutorialY, supportY, creditsY, quitY;
                    // With Continue there are eight rows from 350: New game 440, Load game 530,
                    // Settings 620, Tutorial 710, Support 800, Credits 890 and Quit 980.
                    if (continueAvailable) {
                        firstLabel = firstLabelBounds;
                        secondLabel = secondLabelBounds;
                        thirdLabel = thirdLabelBounds;
                        forthLabel = forthLabelBounds;
                        fifthLabel = fifthLabelBounds;
                        sixthLabel = sixthLabelBounds;
                        seventhLabel = seventhLabelBounds;
                        eightLabel = eightLabelBounds;
                        initialY = eightLabelsInitialY;
                        // Arena and Survival share the New game baseline here, 350+90=440.
                        additionalOptionsY = initialY + textIndent;
                        startGameY = initialY + textIndent;
                        loadGameY = initialY + textIndent * 2;
                        settingsY = initialY + textIndent * 3;
                        tutorialY = initialY + textIndent * 4;
                        supportY = initialY + textIndent * 5;
                        creditsY = initialY + textIndent * 6;
                        quitY = initialY + textIndent * 7;
                    } else {
                        // Without "Continue" every remaining label moves one row up
                        firstLabel = new Rect(0, 0, 0, 0);
                        // The unused firstLabel is a zero-size Rect. The Continue test below is
                        // also guarded by continueAvailable.
                        secondLabel = firstLabelBounds;
                        thirdLabel = secondLabelBounds;
                        forthLabel = thirdLabelBounds;
                        fifthLabel = forthLabelBounds;
                        sixthLabel = fifthLabelBounds;
                        seventhLabel = sixthLabelBounds;
                        eightLabel = seventhLabelBounds;
                        // Seven rows from 395: New game 395, Load game 485, Settings 575, Tutorial
                        // 665, Support 755, Credits 845 and Quit 935.
                        initialY = sevenLabelsInitialY;
                        // Here the side labels sit on the Load game row, 395+90=485, which is
                        // still the second row of the column.
                        additionalOptionsY = initialY + textIndent;
                        startGameY = initialY;
                        loadGameY = initialY + textIndent;
                        settingsY = initialY + textIndent * 2;
                        tutorialY = initialY + textIndent * 3;
                        supportY = initialY + textIndent * 4;
                        creditsY = initialY + textIndent * 5;
                        quitY = initialY + textIndent * 6;
                    }

                    // Recomputes additionalOptionsY from continueAvailable, giving the same value
                    // just assigned for either layout.
                    calculateAdditionalOptionsY();

                    // Each hit box starts at the label centre minus half its measured width and at
                    // the baseline minus textSize, with height textSize. For a label 300 wide on
                    // baseline 350, the box spans x 810 to 1110 and y 280 to 350.
                    if (continueAvailable && input.inBounds(e, 960 - firstLabel.width() / 2,
                            initialY - textSize, firstLabel.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        // Shown before the load begins.
                        graphics.drawLoadingLabel();
                        // With no recorded source screen, Continue loads slot 9 and opens the
                        // stored screen type, or the event map if none is stored. If the load
                        // fails, or screen parameters are still missing afterwards, only the slot
                        // list is reread. When a source screen is recorded, Continue disposes this
                        // menu and recreates that screen instead.
                        if (game.parametersScreens == null || game.parametersScreens.sourceScreen == null) {
                            if (GameSaverLoader.loadGame(9) && game.parametersScreens != null) {
                                game.getCurrentScreen().dispose();
                                if (game.parametersScreens.currentScreenType == null)
                                    game.setScreen(new EventMapScreen());
                                else
                                    game.setScreen(Screen.getScreen(game.parametersScreens
                                            .currentScreenType));
                            } else
                                initiateSaves();
                        } else {
                            game.getCurrentScreen().dispose();
                            game.setScreen(Screen.getScreen(game.parametersScreens.sourceScreen));
                        }
                        // Returns on every Continue path, including the failed load, so no other
                        // label reacts to this click.
                        return;
                    }

                    // Arena hit box, centred at arenaX on the second-row baseline.
                    if (input.inBounds(e, arenaX - arenaLabelBounds.width() / 2,
                            additionalOptionsY - textSize, arenaLabelBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        // Game parameters are initialised first, then set up for an arena battle:
                        // fixed place image and names, turn 0, both experience flags true and a
                        // party limit of 6, before the planning screen opens.
                        game.initiateNewGameParameters();
                        game.parametersGlobal.gameVariant = ParametersGlobal.GameVariants.arena;
                        game.parametersScreens.battleScreenParameters.placeImagePath =
                                "events/EventBattleEncounter.jpg";
                        game.parametersScreens.battleScreenParameters.battlePlaceNameEN = "Arena";
                        game.parametersScreens.battleScreenParameters.battlePlaceNameRU = "Арена";
                        game.parametersScreens.battleScreenParameters.battleTurnNumber = 0;
                        game.parametersScreens.battleScreenParameters.playerExperienceGained = true;
                        game.parametersScreens.battleScreenParameters.enemiesExperienceGained = true;
                        game.parametersParty.playersPartySizeLimit = 6;
                        game.getCurrentScreen().dispose();
                        game.setScreen(new ArenaPlanningScreen(game.parametersScreens.battleScreenParameters));
                        return;
                    }

                    // The Survival centre must match the language-dependent x used when drawing
                    // it. The click only opens the slot list in endless mode; newGame later reads
                    // that state.
                    if (input.inBounds(e, (GameSettings.languageEn ? endlessModeXEN : endlessModeXRU)
                                    - endlessModeBounds.width() / 2,
                            additionalOptionsY - textSize, endlessModeBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        screenState = ScreenStates.newGameEndlessMode;
                        return;
                    }

                    // New game opens the same slot list, but in standard mode.
                    if (input.inBounds(e, 960 - secondLabel.width() / 2,
                            startGameY - textSize, secondLabel.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        screenState = ScreenStates.newGameStandard;
                        return;
                    }
                    if (input.inBounds(e, 960 - thirdLabel.width() / 2,
                            loadGameY - textSize, thirdLabel.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        screenState = ScreenStates.loadGame;
                        return;
                    }
                    if (input.inBounds(e, 960 - forthLabel.width() / 2,
                            settingsY - textSize, forthLabel.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        screenState = ScreenStates.settings;
                        return;
                    }
                    // Tutorial, Support and Credits each dispose this screen before installing the
                    // next one, then return. Tutorial is opened with false here, while a standard
                    // new game opens it with true.
                    if (input.inBounds(e, 960 - fifthLabel.width() / 2,
                            tutorialY - textSize, fifthLabel.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        game.getCurrentScreen().dispose();
                        game.setScreen(new TutorialScreen(false));
                        return;
                    }

                    if (input.inBounds(e, 960 - sixthLabel.width() / 2,
                            supportY - textSize, sixthLabel.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        game.getCurrentScreen().dispose();
                        game.setScreen(new SupportScreen());
                        return;
                    }
                    if (input.inBounds(e, 960 - seventhLabel.width() / 2,
                            creditsY - textSize, seventhLabel.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        game.getCurrentScreen().dispose();
                        game.setScreen(new CreditsScreen());
                        return;
                    }

                    // Quit does not return, so the Remove ads test below is still checked for this
                    // click.
                    if (input.inBounds(e, 960 - eightLabel.width() / 2, quitY - textSize,
                            eightLabel.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        quitConfirmationInitialized();
                    }

                    // Checked last on every page that draws the Remove ads label.
                    clickRemoveAds(input, e);
                } else if (screenState == ScreenStates.newGameStandard || screenState == ScreenStates
                        .newGameEndlessMode) {
                    // Slot page for both new-game modes. Rows 0 to 4, with baselines 395 to 755,
                    // start a new game in that slot whether or not it holds a save. Row 5, at
                    // baseline 845, goes back to the main menu.
                    if (input.inBounds(e, 960 - firstLabelBounds.width() / 2, sixLabelsInitialY
                            - textSize, firstLabelBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        // The row index becomes the save slot of the new game.
                        newGame(0);
                    }
                    if (input.inBounds(e, 960 - secondLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent - textSize, secondLabelBounds.width(),
                            textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        newGame(1);
                    }
                    if (input.inBounds(e, 960 - thirdLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent * 2 - textSize, thirdLabelBounds.width(),
                            textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        newGame(2);
                    }
                    if (input.inBounds(e, 960 - forthLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent * 3 - textSize, forthLabelBounds.width(),
                            textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        newGame(3);
                    }
                    if (input.inBounds(e, 960 - fifthLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent * 4 - textSize, fifthLabelBounds.width(),
                            textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        newGame(4);
                    }
                    if (input.inBounds(e, 960 - sixthLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent * 5 - textSize, sixthLabelBounds.width(),
                            textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        screenState = ScreenStates.mainMenu;
                    }
                    clickRemoveAds(input, e);
                } else if (screenState == ScreenStates.loadGame) {
                    // Load page uses the same six-row geometry. Only slots whose meta file was
                    // read react, so clicking an empty slot gives no sound and no action.
                    if (input.inBounds(e, 960 - firstLabelBounds.width() / 2, sixLabelsInitialY
                            - textSize, firstLabelBounds.width(), textSize)) {
                        if (saves[0].exist) {
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            loadGame(0);
                        }
                    }
                    if (input.inBounds(e, 960 - secondLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent - textSize, secondLabelBounds.width(),
                            textSize)) {
                        if (saves[1].exist) {
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            loadGame(1);
                        }
                    }
                    if (input.inBounds(e, 960 - thirdLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent * 2 - textSize, thirdLabelBounds.width(),
                            textSize)) {
                        if (saves[2].exist) {
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            loadGame(2);
                        }
                    }
                    if (input.inBounds(e, 960 - forthLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent * 3 - textSize, forthLabelBounds.width(),
                            textSize)) {
                        if (saves[3].exist) {
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            loadGame(3);
                        }
                    }
                    if (input.inBounds(e, 960 - fifthLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent * 4 - textSize, fifthLabelBounds.width(),
                            textSize)) {
                        if (saves[4].exist) {
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            loadGame(4);
                        }
                    }
                    if (input.inBounds(e, 960 - sixthLabelBounds.width() / 2,
                            sixLabelsInitialY + textIndent * 5 - textSize, sixthLabelBounds.width(),
                            textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        screenState = ScreenStates.mainMenu;
                    }
                    clickRemoveAds(input, e);
                } else if (screenState == ScreenStates.settings) {
                    // Setting values are right-aligned at 1320, so each box runs from 1320 minus
                    // the width up to 1320, on rows from baseline 440. A value 100 wide on the
                    // first row spans x 1220 to 1320 and y 370 to 440.
                    if (input.inBounds(e, 1320 - firstLabelBounds.width(), settingsInitialY
                            - textSize, firstLabelBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        // Takes effect on the next present, which draws every page in the selected
                        // language.
                        GameSettings.changeLanguage();
                    }
                    if (input.inBounds(e, 1320 - secondLabelBounds.width(),
                            settingsInitialY + textIndent - textSize, secondLabelBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        GameSettings.changeMusicParameter();
                    }
                    if (input.inBounds(e, 1320 - thirdLabelBounds.width(),
                            settingsInitialY + textIndent * 2 - textSize, thirdLabelBounds.width(), textSize)) {
                        // The sound setting is toggled first, then the click is played directly on
                        // the sound object at volume 1.0, not through game.getAudio().
                        GameSettings.changeSoundParameter();
                        GameGlobalParameters.clickSound.play(1.0F);
                    }
                    if (input.inBounds(e, 1320 - forthLabelBounds.width(),
                            settingsInitialY + textIndent * 3 - textSize, forthLabelBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        GameSettings.changeActionIconsParameter();
                    }
                    if (input.inBounds(e, 1320 - fifthLabelBounds.width(),
                            settingsInitialY + textIndent * 4 - textSize, fifthLabelBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        // Receives the click animator and this click event along with the toggle.
                        GameSettings.changeClickAnimationParameter(game.clickAnimator, e);
                    }
                    // Back is centred at 960 like on the other pages, on baseline 440+5*90=890.
                    if (input.inBounds(e, 960 - sixthLabelBounds.width() / 2,
                            settingsInitialY + textIndent * 5 - textSize, sixthLabelBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        screenState = ScreenStates.mainMenu;
                    }
                    clickRemoveAds(input, e);
                } else if (screenState == ScreenStates.rateApp) {
                    // Rate prompt answers sit on baseline (int)(450+90*2.5)=675, so both boxes
                    // span y 605 to 675, centred at 818 for Yes and 1089 for No. Both answers then
                    // call quitConfirmationInitialized, which checks rateSuggestionNeeded again to
                    // choose between this prompt and the quit prompt.
                    if (input.inBounds(e, 818 - yesConfirmationBounds.width() / 2,
                            (int) (rateConfirmationInitialY + textIndent * 2.5 - textSize),
                            yesConfirmationBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        game.getUtils().getAppRateSuggester().openMarketLink();
                        quitConfirmationInitialized();
                    }
                    if (input.inBounds(e, 1089 - noConfirmationBounds.width() / 2,
                            (int) (rateConfirmationInitialY + textIndent * 2.5 - textSize),
                            noConfirmationBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        quitConfirmationInitialized();
                    }
                } else if (screenState == ScreenStates.quitConfirmation) {
                    // Quit prompt answers sit on baseline (int)(395+90*2.5)=620, so the boxes span
                    // y 550 to 620. Yes quits and No returns to the main menu. Neither dialog
                    // checks Remove ads.
                    if (input.inBounds(e, 818 - yesConfirmationBounds.width() / 2,
                            (int) (quitConfirmationInitialY + textIndent * 2.5 - textSize),
                            yesConfirmationBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        quit();
                    }
                    if (input.inBounds(e, 1089 - noConfirmationBounds.width() / 2,
                            (int) (quitConfirmationInitialY + textIndent * 2.5 - textSize),
                            noConfirmationBounds.width(), textSize)) {
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        screenState = ScreenStates.mainMenu;
                    }
                }
            }
        }

        // Only the platform back key is handled. On the main menu or rate prompt it starts the
        // quit flow, on the quit prompt it quits at once, and on the slot, load and settings pages
        // it returns to the main menu.
        length = keyEvents.size();
        for (int i = 0; i < length; i++) {
            KeyEvent event = keyEvents.get(i);
            if (event.type == 1) {
                if (event.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                    if (screenState == ScreenStates.mainMenu || screenState == ScreenStates.rateApp) {
                        quitConfirmationInitialized();
                    } else if (screenState == ScreenStates.quitConfirmation) {
                        quit();
                    } else if (screenState == ScreenStates.newGameStandard ||
                            screenState == ScreenStates.newGameEndlessMode || screenState ==
                            ScreenStates.loadGame || screenState == ScreenStates.settings) {
                        screenState = ScreenStates.mainMenu;
                    }
                }
            }
        }
    }

    /**
     * Draws the background and title, then the page for screenState, storing the bounds that
     * update hit-tests. The click animation is drawn last so it lies over everything.
     */
    @Override
    public void present(float deltaTime) {
        graphics.drawPixmap(background, 0, 0);
        graphics.drawStrokedText("Grim wanderings", 960, 200, 80, Font.Align
                .Center, wideLatin, 0xFF, Colors.DARKEST_RED, 0xFF, Colors
                .BRIGHTEST_GREY, 3);

        if (screenState == ScreenStates.mainMenu) {
            // The label order here must match the row mapping in update: with Continue it fills
            // eight rows, without it every item moves one row higher.
            if (continueAvailable) {
                if (GameSettings.languageEn) {
                    drawEightLabels("Continue", "New game", "Load game",
                            "Settings", "Tutorial", "Support", "Credits", "Quit");
                } else {
                    drawEightLabels("Продолжить", "Новая игра",
                            "Загрузить игру", "Настройки", "Обучение", "Поддержать",
                            "Титры", "Выход");
                }
            } else {
                if (GameSettings.languageEn) {
                    drawSevenLabels("New game", "Load game",
                            "Settings", "Tutorial", "Support", "Credits", "Quit");
                } else {
                    drawSevenLabels("Новая игра", "Загрузить игру",
                            "Настройки", "Обучение", "Поддержать",
                            "Титры", "Выход");
                }
            }

            // Arena and Survival are drawn only on the main menu, at additionalOptionsY, and their
            // bounds feed the side-label hit tests.
            arenaLabelBounds = graphics.drawStrokedTextBounds(GameSettings.languageEn ? "Arena" :
                            "Арена", arenaX, additionalOptionsY, textSize, Font.Align.Center,
                    arialBlack, 0xFF, Colors.DARKEST_RED, 0xFF, Colors.BRIGHTEST_GREY, 1);

            // Drawn at the same language-dependent centre that update uses for its Survival hit
            // test.
            endlessModeBounds = graphics.drawStrokedTextBounds(GameSettings.languageEn ?
                            "Survival" : "Выживание",(GameSettings.languageEn ?
                            endlessModeXEN : endlessModeXRU), additionalOptionsY,
                    textSize, Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_RED,
                    0xFF, Colors.BRIGHTEST_GREY, 1);

            drawRemoveAds();
        } else if (screenState == ScreenStates.newGameStandard) {
            // All three slot pages draw the same list, including Remove ads; update decides from
            // screenState whether a row starts a game or loads one.
            drawGameSlots();
        } else if (screenState == ScreenStates.newGameEndlessMode) {
            drawGameSlots();
        } else if (screenState == ScreenStates.loadGame) {
            drawGameSlots();
        } else if (screenState == ScreenStates.settings) {
            // The five values come first and the six row labels after, in the order
            // drawSettingsMenu expects. The value strings are rebuilt from GameSettings on every
            // frame.
            if (GameSettings.languageEn) {
                drawSettingsMenu("Eng", GameSettings.musicOn ? "On" : "Off",
                        GameSettings.soundOn ? "On" : "Off",
                        GameSettings.actionIconsOn ? "On" : "Off",
                        GameSettings.clickAnimationOn ? "On" : "Off",
                        "Language", "Music", "Sound", "Icons", "Clicks", "Back");
            } else {
                drawSettingsMenu("Рус", GameSettings.musicOn ? "Вкл" : "Выкл",
                        GameSettings.soundOn ? "Вкл" : "Выкл",
                        GameSettings.actionIconsOn ? "Вкл" : "Выкл",
                        GameSettings.clickAnimationOn ?  "Вкл" : "Выкл",
                        "Язык", "Музыка", "Звук", "Иконки", "Клики", "Назад");
            }
            drawRemoveAds();
        } else if (screenState == ScreenStates.rateApp) {
            // Rate prompt: two question lines on baselines 450 and 540, and answers on 675 with
            // Yes in green and No in red.
            if (GameSettings.languageEn) {
                graphics.drawStrokedText("Did you like the game?", 960, rateConfirmationInitialY,
                        textSize, Font.Align.Center, arialBlack, 0xFF, Colors.BRIGHTEST_GREY,
                        0xFF, Colors.BLACK, 4);
                graphics.drawStrokedText("Do you want to rate it?", 960,
                        rateConfirmationInitialY + textIndent, textSize, Font.Align
                                .Center, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF,
                        Colors.BLACK, 4);

                yesConfirmationBounds = graphics.drawStrokedTextBounds("Yes", 818,
                        (int) (rateConfirmationInitialY + textIndent * 2.5), textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_GREEN, 0xFF,
                        Colors.BRIGHTEST_GREY, 2);
                noConfirmationBounds = graphics.drawStrokedTextBounds("No", 1089,
                        (int) (rateConfirmationInitialY + textIndent * 2.5), textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_RED, 0xFF,
                        Colors.BRIGHTEST_GREY, 2);
            } else {
                graphics.drawStrokedText("Вам понравилась игра?", 960, rateConfirmationInitialY,
                        textSize, Font.Align.Center, arialBlack, 0xFF, Colors.BRIGHTEST_GREY,
                        0xFF, Colors.BLACK, 4);
                graphics.drawStrokedText("Хотите оценить ее?", 960,
                        rateConfirmationInitialY + textIndent, textSize, Font.Align
                                .Center, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF,
                        Colors.BLACK, 4);

                yesConfirmationBounds = graphics.drawStrokedTextBounds("Да", 818,
                        (int) (rateConfirmationInitialY + textIndent * 2.5), textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_GREEN, 0xFF,
                        Colors.BRIGHTEST_GREY, 2);
                noConfirmationBounds = graphics.drawStrokedTextBounds("Нет", 1089,
                        (int) (rateConfirmationInitialY + textIndent * 2.5), textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_RED, 0xFF,
                        Colors.BRIGHTEST_GREY, 2);
            }
        } else if (screenState == ScreenStates.quitConfirmation) {
            // Quit prompt: one question line on baseline 485 and answers on 620, with the colours
            // swapped so Yes is red and No is green.
            if (GameSettings.languageEn) {
                graphics.drawStrokedText("Are you sure you want to quit?", 960,
                        quitConfirmationInitialY + textIndent, textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.BRIGHTEST_GREY,
                        0xFF, Colors.BLACK, 4);

                yesConfirmationBounds = graphics.drawStrokedTextBounds("Yes", 818,
                        (int) (quitConfirmationInitialY + textIndent * 2.5), textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_RED, 0xFF,
                        Colors.BRIGHTEST_GREY, 2);
                noConfirmationBounds = graphics.drawStrokedTextBounds("No", 1089,
                        (int) (quitConfirmationInitialY + textIndent * 2.5), textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_GREEN, 0xFF,
                        Colors.BRIGHTEST_GREY, 2);
            } else {
                graphics.drawStrokedText("Вы уверены, что хотите выйти?", 960,
                        quitConfirmationInitialY + textIndent, textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.BRIGHTEST_GREY,
                        0xFF, Colors.BLACK, 4);

                yesConfirmationBounds = graphics.drawStrokedTextBounds("Да", 818,
                        (int) (quitConfirmationInitialY + textIndent * 2.5), textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_RED, 0xFF,
                        Colors.BRIGHTEST_GREY, 2);
                noConfirmationBounds = graphics.drawStrokedTextBounds("Нет", 1089,
                        (int) (quitConfirmationInitialY + textIndent * 2.5), textSize,
                        Font.Align.Center, arialBlack, 0xFF, Colors.DARKEST_GREEN, 0xFF,
                        Colors.BRIGHTEST_GREY, 2);
            }
        }

        // Advances and draws the click sprites added in update.
        game.clickAnimator.draw(graphics, deltaTime);
    }

    /**
     * Releases only the background pixmap; the click sound and graphics are released by quit.
     */
    @Override
    public void dispose() {
        background.dispose();
    }

    /**
     * Reads the meta.dat file of one slot under the saves path. Its text is split on single
     * spaces: field 0 is the race, field 1 the class, and fields 2 and 3 are joined back with a
     * space as the shown date. Exactly five fields marks a survival save. A null read leaves exist
     * false and the strings null, and at least four fields are needed for the indexes used.
     */
    private class Save {
        boolean exist = false;
        String race;
        String unitClass;
        String date;
        boolean endless;

        public Save(int slot) {
            String save = GameSaverLoader.readFile(GameGlobalParameters.getSavesPath() + "/" +
                    slot + "/meta.dat");
            if (save != null) {
                String[] parts = save.split(" ");
                race = parts[0];
                unitClass = parts[1];
                date = parts[2] + " " + parts[3];
                endless = parts.length == 5;
                exist = true;
            }
        }
    }

    /**
     * Rebuilds slots 0 to 4 and recomputes continueAvailable. It becomes true when slot 9 has a
     * meta file, or when a source screen is recorded and the event map has a current event.
     */
    private void initiateSaves() {
        boolean continueDefault = false;
        for (int i = 0; i < 5; i++) {
            saves[i] = new Save(i);
        }
        continueAvailable = (new Save(9).exist) ? true : continueDefault;
        continueAvailable = continueAvailable || (game.parametersScreens != null &&
                game.parametersScreens.sourceScreen != null &&
                game.parametersEventMap != null && game.parametersEventMap.currentEvent != null);
    }

    /**
     * Draws the slot list as six centred rows from baseline 395 at 90 spacing, 395 to 845, keeping
     * each row's bounds for the slot-page hit tests.
     */
    private void drawSixLabels(String firstLabel, String secondLabel, String thirdLabel,
                               String forthLabel, String fifthLabel, String sixthLabel) {
        firstLabelBounds = graphics.drawStrokedTextBounds(
                firstLabel, 960, sixLabelsInitialY, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        secondLabelBounds = graphics.drawStrokedTextBounds(
                secondLabel, 960, sixLabelsInitialY + textIndent, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        thirdLabelBounds = graphics.drawStrokedTextBounds(
                thirdLabel, 960, sixLabelsInitialY + textIndent * 2, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        forthLabelBounds = graphics.drawStrokedTextBounds(
                forthLabel, 960, sixLabelsInitialY + textIndent * 3, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        fifthLabelBounds = graphics.drawStrokedTextBounds(
                fifthLabel, 960, sixLabelsInitialY + textIndent * 4, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        sixthLabelBounds = graphics.drawStrokedTextBounds(
                sixthLabel, 960, sixLabelsInitialY + textIndent * 5, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
    }

    /**
     * Draws the main menu without Continue as seven rows, 395 to 935. eightLabelBounds is left
     * untouched, and the seven-row mapping in update never reads it.
     */
    private void drawSevenLabels(String firstLabel, String secondLabel, String thirdLabel,
                                 String forthLabel, String fifthLabel, String sixthLabel,
                                 String seventhLabel) {
        firstLabelBounds = graphics.drawStrokedTextBounds(
                firstLabel, 960, sevenLabelsInitialY, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        secondLabelBounds = graphics.drawStrokedTextBounds(
                secondLabel, 960, sevenLabelsInitialY + textIndent, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        thirdLabelBounds = graphics.drawStrokedTextBounds(
                thirdLabel, 960, sevenLabelsInitialY + textIndent * 2, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        forthLabelBounds = graphics.drawStrokedTextBounds(
                forthLabel, 960, sevenLabelsInitialY + textIndent * 3, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        fifthLabelBounds = graphics.drawStrokedTextBounds(
                fifthLabel, 960, sevenLabelsInitialY + textIndent * 4, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        sixthLabelBounds = graphics.drawStrokedTextBounds(
                sixthLabel, 960, sevenLabelsInitialY + textIndent * 5, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        seventhLabelBounds = graphics.drawStrokedTextBounds(
                seventhLabel, 960, sevenLabelsInitialY + textIndent * 6, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
    }

    /**
     * Draws the main menu with Continue as eight rows, 350 to 980, filling all eight bound fields.
     */
    private void drawEightLabels(String firstLabel, String secondLabel, String thirdLabel,
                                 String forthLabel, String fifthLabel, String sixthLabel,
                                 String seventhLabel, String eightLabel) {
        firstLabelBounds = graphics.drawStrokedTextBounds(
                firstLabel, 960, eightLabelsInitialY, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        secondLabelBounds = graphics.drawStrokedTextBounds(
                secondLabel, 960, eightLabelsInitialY + textIndent, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        thirdLabelBounds = graphics.drawStrokedTextBounds(
                thirdLabel, 960, eightLabelsInitialY + textIndent * 2, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        forthLabelBounds = graphics.drawStrokedTextBounds(
                forthLabel, 960, eightLabelsInitialY + textIndent * 3, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        fifthLabelBounds = graphics.drawStrokedTextBounds(
                fifthLabel, 960, eightLabelsInitialY + textIndent * 4, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        sixthLabelBounds = graphics.drawStrokedTextBounds(
                sixthLabel, 960, eightLabelsInitialY + textIndent * 5, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        seventhLabelBounds = graphics.drawStrokedTextBounds(
                seventhLabel, 960, eightLabelsInitialY + textIndent * 6, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        eightLabelBounds = graphics.drawStrokedTextBounds(
                eightLabel, 960, eightLabelsInitialY + textIndent * 7, textSize, Font.Align.Center,
                arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
    }

    /**
     * Draws five labels left-aligned at x 600 and five values right-aligned at 1320, on rows from
     * baseline 440, with Back centred at 960 on baseline 890. Only the values and Back store
     * bounds, so the labels themselves are not clickable.
     */
    private void drawSettingsMenu(String firstValue, String secondValue, String thirdValue,
                                  String forthValue, String fifthValue, String firstLabel,
                                  String secondLabel, String thirdLabel, String forthLabel,
                                  String fifthLabel, String sixthLabel) {
        graphics.drawStrokedText(firstLabel, 600, settingsInitialY, textSize,
                Font.Align.Left, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        graphics.drawStrokedText(secondLabel, 600, settingsInitialY + textIndent, textSize,
                Font.Align.Left, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        graphics.drawStrokedText(thirdLabel, 600, settingsInitialY + textIndent * 2, textSize,
                Font.Align.Left, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        graphics.drawStrokedText(forthLabel, 600, settingsInitialY + textIndent * 3, textSize,
                Font.Align.Left, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        graphics.drawStrokedText(fifthLabel, 600, settingsInitialY + textIndent * 4, textSize,
                Font.Align.Left, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        firstLabelBounds = graphics.drawStrokedTextBounds(firstValue, 1320,
                settingsInitialY, textSize, Font.Align.Right, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        secondLabelBounds = graphics.drawStrokedTextBounds(secondValue, 1320,
                settingsInitialY + textIndent, textSize, Font.Align.Right, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        thirdLabelBounds = graphics.drawStrokedTextBounds(thirdValue, 1320,
                settingsInitialY + textIndent * 2, textSize, Font.Align.Right, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        forthLabelBounds = graphics.drawStrokedTextBounds(forthValue, 1320,
                settingsInitialY + textIndent * 3, textSize, Font.Align.Right, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        fifthLabelBounds = graphics.drawStrokedTextBounds(fifthValue, 1320,
                settingsInitialY + textIndent * 4, textSize, Font.Align.Right, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
        sixthLabelBounds = graphics.drawStrokedTextBounds(sixthLabel, 960,
                settingsInitialY + textIndent * 5, textSize, Font.Align.Center, arialBlack, 0xFF, Colors.BRIGHTEST_GREY, 0xFF, Colors.BLACK, 4);
    }

    /**
     * Initialises game parameters with the chosen slot and disposes this screen. It then routes by
     * screenState: standard games go to TutorialScreen(true) and survival games to
     * RaceAndHeroChooseScreen. Any other state throws IllegalArgumentException after the dispose,
     * so it must only be called from the two new-game pages.
     */
    private void newGame(int slot) {
        game.initiateNewGameParameters();
        game.parametersGlobal.saveSlot = slot;

        game.getCurrentScreen().dispose();

        switch (screenState) {
            case newGameStandard:
                game.parametersGlobal.gameVariant = ParametersGlobal.GameVariants.standardGame;
                game.setScreen(new TutorialScreen(true));
                break;
            case newGameEndlessMode:
                game.parametersGlobal.gameVariant = ParametersGlobal.GameVariants.endlessGame;
                game.setScreen(new RaceAndHeroChooseScreen());
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Draws the loading label, then loads the slot. On success it opens the event map; on failure
     * it rereads all meta files so the list matches them.
     */
    private void loadGame(int slot) {
        graphics.drawLoadingLabel();
        if (GameSaverLoader.loadGame(slot)) {
            game.getCurrentScreen().dispose();
            game.setScreen(new EventMapScreen());
        } else
            initiateSaves();
    }

    /**
     * Releases the click sound and the graphics first, then asks the game to quit, so the quit
     * call comes last.
     */
    private void quit() {
        game.getAudio().disposeSound(GameGlobalParameters.clickSound);
        graphics.dispose();
        game.quit();
    }

    /**
     * Builds a slot row from race, class and date joined by spaces, plus a survival suffix. In
     * Russian the race and class are translated and the date is kept as stored. Slots without a
     * meta file show an empty marker in the current language.
     */
    private String getSlotLabel(Save save) {
        return save.exist ? GameSettings.languageEn ? save.race + " " + save.unitClass + " " + save.date
                + endlessAsString(save.endless) :
                translateRace(save.race) + " " + translateUnitClass(save.unitClass) + " "
                        + save.date + endlessAsString(save.endless) :
                GameSettings.languageEn ? "(Empty)" : "(Пусто)";
    }

    /**
     * Maps the five listed race names to Russian; any other value returns null.
     */
    private String translateRace(String race) {
        switch (race) {
            case "Human":
                return "Человек";
            case "Orc":
                return "Орк";
            case "Elf":
                return "Эльф";
            case "Dwarf":
                return "Гном";
            case "Undead":
                return "Нежить";
        }
        return null;
    }

    /**
     * Returns a suffix with a leading space so it stays apart from the date, or an empty string
     * for standard saves. The Boolean argument is unboxed by the if.
     */
    private String endlessAsString(Boolean mode) {
        if (mode)
            return GameSettings.languageEn ? " Survival" : " Выжив";
        return "";
    }

    /**
     * Three class names map explicitly; every other value, listed or not, falls to the default
     * translation.
     */
    private String translateUnitClass(String unitClass) {
        String translatedClassName;
        switch (unitClass) {
            case "Mage":
                translatedClassName = "Маг";
                break;
            case "Warrior":
                translatedClassName = "Воин";
                break;
            case "Burglar":
                translatedClassName = "Разбойник";
                break;
            default:
                translatedClassName = "Стрелок";
                break;
        }
        return translatedClassName;
    }

    /**
     * Common entry to leaving the game: shows the rate prompt while the rate suggester asks for
     * it, otherwise the quit prompt.
     */
    private void quitConfirmationInitialized() {
        if (game.getUtils().getAppRateSuggester().rateSuggestionNeeded()) {
            screenState = MainMenuScreen.ScreenStates.rateApp;
        } else {
            screenState = MainMenuScreen.ScreenStates.quitConfirmation;
        }
    }

    /**
     * Second-row baseline of the active column: 350+90=440 with Continue and 395+90=485 without.
     */
    private void calculateAdditionalOptionsY() {
        if (continueAvailable)
            additionalOptionsY = (eightLabelsInitialY + textIndent);
        else
            additionalOptionsY = (sevenLabelsInitialY + textIndent);
    }

    /**
     * Remove ads is drawn and clickable only while the ads controller reports adIsSafeToShow for
     * this game; the check runs again on every draw and every click.
     */
    private boolean removeAdsButtonAvailable() {
        return game.getUtils().getAdsController().adIsSafeToShow(game);
    }

    /**
     * Five slot rows and Back, followed by Remove ads when it is available.
     */
    private void drawGameSlots() {
        drawSixLabels(getSlotLabel(saves[0]), getSlotLabel(saves[1]), getSlotLabel(saves[2]),
                getSlotLabel(saves[3]), getSlotLabel(saves[4]),
                GameSettings.languageEn ? "Back" : "Назад");
        drawRemoveAds();
    }

    /**
     * Centred at (1550, 950). removeAdsBounds keeps its last value while the label is not drawn.
     */
    private void drawRemoveAds() {
        if (removeAdsButtonAvailable()) {
            removeAdsBounds = graphics.drawStrokedTextBounds(GameSettings.languageEn ?
                            "Remove ads" : "Убрать рекламу", removeAdsX, removeAdsY,
                    textSize, Font.Align.Center, arialBlack, 255, Colors
                    .DARKEST_RED, 255, Colors.BRIGHTEST_GREY, 1);
        }
    }

    /**
     * The hit box spans x from 1550 minus half the width and y 880 to 950. A hit plays the click
     * and calls buyRemoveAds on the ads controller.
     */
    private void clickRemoveAds(Input input, ClickEvent e) {
        if (removeAdsButtonAvailable() && input.inBounds(e, removeAdsX - removeAdsBounds.width()
                / 2, removeAdsY - textSize, removeAdsBounds.width(), textSize)) {
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            game.getUtils().getAdsController().buyRemoveAds(game);
        }
    }

    /**
     * Pages of the menu. newGameStandard and newGameEndlessMode share the slot list and differ
     * only in what newGame does with the chosen slot.
     */
    private enum ScreenStates {
        mainMenu, newGameStandard, newGameEndlessMode, loadGame, settings, quitConfirmation, rateApp
    }
}
