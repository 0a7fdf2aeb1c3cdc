/*
 * A three-stage new-game screen. The player picks one of five races from a row of icons, then one
 * of that race's three heroes from portraits, then confirms or cancels a summary of both. The
 * flags raceChosen and heroChosen select the stage in both update and present. Confirming a
 * standard game opens a difficulty chooser and then a campaign chooser, each an overlay that takes
 * every click while open; an endless game skips both and uses normal difficulty. The last choice
 * runs initiateNewGame, which fills the shared game state, saves it and switches to the event
 * screen, while a long press on a portrait opens a unit screen for that hero instead.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.event.events.EventId1Capital;
import com.caldalin.grimwanderings.item.potions.PotionId1HealingPotion;
import com.caldalin.grimwanderings.item.potions.PotionId3ResurrectionPotion;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.screens.components.optionChooser.OptionsChooserManager;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.screens.utilities.LongClicker;
import com.caldalin.grimwanderings.screens.utilities.MultiStringLimitedTextData;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id133VaramTheDeathKnight;
import com.caldalin.grimwanderings.unit.units.Id134AarlekTheShredder;
import com.caldalin.grimwanderings.unit.units.Id135BenalebTheFury;
import com.caldalin.grimwanderings.unit.units.Id181MagineylTheDamned;
import com.caldalin.grimwanderings.unit.units.Id182LerinTheSlayer;
import com.caldalin.grimwanderings.unit.units.Id183AarrinTheDeathBringer;
import com.caldalin.grimwanderings.unit.units.Id1UfthangTheDestroyer;
import com.caldalin.grimwanderings.unit.units.Id2NarvagTheShrewd;
import com.caldalin.grimwanderings.unit.units.Id3PirkuhtTheWicked;
import com.caldalin.grimwanderings.unit.units.Id45GimfurTheAggressor;
import com.caldalin.grimwanderings.unit.units.Id46FafurTheGunner;
import com.caldalin.grimwanderings.unit.units.Id47NoinTheWise;
import com.caldalin.grimwanderings.unit.units.Id92OsrinThePaladin;
import com.caldalin.grimwanderings.unit.units.Id93EkrinTheHunter;
import com.caldalin.grimwanderings.unit.units.Id94MeonTheWizard;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all of its state in fields: the two stage flags, the chosen race and hero, the two chooser
 * overlays and one pixmap per race icon and hero portrait. Every pixmap loaded in the constructor
 * is released again in dispose.
 */
public class RaceAndHeroChooseScreen extends Screen {

    /**
     * Every hero portrait, in both the pick stage and the summary, is drawn and hit-tested at this
     * 257 by 322 size, so the portrait pixmaps are scaled to it on load.
     */
    private int portraitWidth = 257;
    private int portraitHeight = 322;
    private int raceIconWidth = 250;
    private int raceIconHeight = 250;
    private int raceIconY = 410;
    /**
     * Left edge of the first race icon: 360 - 250 / 2 = 235, so its centre is at x 360. The other
     * four follow every raceIconStartXIndent pixels, at 535, 835, 1135 and 1435, which puts the
     * middle icon's centre at 835 + 125 = 960, the centre of the 1920-wide background.
     */
    private int raceIconStartX = 360 - raceIconWidth / 2;
    /**
     * A step of 300 with icons 250 wide leaves 50-pixel gaps, so no click can fall inside two race
     * icons at once.
     */
    private int raceIconStartXIndent = 300;
    /**
     * Used only for the race icon in the summary, 30 pixels lower than the raceIconY of the
     * selection row.
     */
    private int raceIconStartY = 440;
    /**
     * Left edge of the race icon in the summary; the chosen hero's portrait sits to its right at x
     * 986.
     */
    private int chosenRaceIconStartX = 650;
    /**
     * One layout object, passed to every summary frame that draws the race description.
     */
    private MultiStringLimitedTextData raceDescriptionMultiStringData = new MultiStringLimitedTextData();
    /**
     * Back reads the odd control-icon table, while cancel and confirmation take neighbouring
     * entries 4 and 5 of the even table. Back is drawn and tested in the first two stages, and
     * cancel and confirmation only in the summary.
     */
    private int controlBackX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];
    private int controlCancelX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
    private int controlConfirmationX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
    /**
     * Together the two flags give the stage: neither set is race choice, raceChosen alone is hero
     * choice, and both set is the summary. heroChosen is never true while raceChosen is false,
     * because every path that clears raceChosen from the summary also clears heroChosen.
     */
    private boolean raceChosen = false;
    private boolean heroChosen = false;
    /**
     * Tracks how long the screen is held. update passes it the touch state every frame and, after
     * the clicks, advances its timer with a flag that is true only during hero choice.
     */
    private LongClicker longClicker = new LongClicker();

    private Pixmap undead;
    private Pixmap dwarf;
    private Pixmap ork;
    private Pixmap human;
    private Pixmap elf;
    private Pixmap Id1UfthangTheDestroyer;
    private Pixmap Id2NarvagTheShrewd;
    private Pixmap Id3PirkuhtTheWicked;
    private Pixmap Id45GimfurTheAggressor;
    private Pixmap Id46FafurTheGunner;
    private Pixmap Id47NoinTheWise;
    private Pixmap Id92OsrinThePaladin;
    private Pixmap Id93EkrinTheHunter;
    private Pixmap Id94MeonTheWizard;
    private Pixmap Id133VaramTheDeathKnight;
    private Pixmap Id134AarlekTheShredder;
    private Pixmap Id135BenalebTheFury;
    private Pixmap Id181MagineylTheDamned;
    private Pixmap Id182LerinTheSlayer;
    private Pixmap Id183AarrinTheDeathBringer;
    private Pixmap back;
    private Pixmap cancel;
    private Pixmap confirmation;
    /**
     * Null until a race icon is hit, and cleared again by cancel, by the back key in the summary
     * or by back from the difficulty chooser. Stepping back from hero choice keeps the old value
     * until the next race pick overwrites it.
     */
    private Unit.Race chosenRace;
    /**
     * Set from clickOnHero's result; heroChosen is raised only when that result is non-null.
     */
    private Hero chosenHero;
    /**
     * Overlays opened after confirmation. While either one is active it receives the clicks and
     * the back key, and present draws it in place of the control buttons.
     */
    private DifficultyChooser difficultyChooser;
    private QuestBundleChooser questBundleChooser;


    /**
     * Loads every image up front, so a change of stage never loads anything. The background is
     * scaled to 1920 by 1080, the five race icons to 250 by 250 and the fifteen portraits to
     * portrait size, while the control icons keep their file size.
     */
    public RaceAndHeroChooseScreen() {
        super();

        screenType = Types.RaceAndHeroChooseScreen;
        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        undead = graphics.newScaledPixmap("races/undead.png", raceIconWidth, raceIconHeight);
        dwarf = graphics.newScaledPixmap("races/dwarf.png", raceIconWidth, raceIconHeight);
        ork = graphics.newScaledPixmap("races/orc.png", raceIconWidth, raceIconHeight);
        human = graphics.newScaledPixmap("races/human.png", raceIconWidth, raceIconHeight);
        elf = graphics.newScaledPixmap("races/elf.png", raceIconWidth, raceIconHeight);
        Id1UfthangTheDestroyer = graphics.newScaledPixmap("units/Id1UfthangTheDestroyer.jpg", portraitWidth, portraitHeight);
        Id2NarvagTheShrewd = graphics.newScaledPixmap("units/Id2NarvagTheShrewd.jpg", portraitWidth, portraitHeight);
        Id3PirkuhtTheWicked = graphics.newScaledPixmap("units/Id3PirkuhtTheWicked.jpg", portraitWidth, portraitHeight);
        Id45GimfurTheAggressor = graphics.newScaledPixmap("units/Id45GimfurTheAggressor.jpg", portraitWidth, portraitHeight);
        Id46FafurTheGunner = graphics.newScaledPixmap("units/Id46FafurTheGunner.jpg", portraitWidth, portraitHeight);
        Id47NoinTheWise = graphics.newScaledPixmap("units/Id47NoinTheWise.jpg", portraitWidth, portraitHeight);
        Id92OsrinThePaladin = graphics.newScaledPixmap("units/Id92OsrinThePaladin.jpg", portraitWidth, portraitHeight);
        Id93EkrinTheHunter = graphics.newScaledPixmap("units/Id93EkrinTheHunter.jpg", portraitWidth, portraitHeight);
        Id94MeonTheWizard = graphics.newScaledPixmap("units/Id94MeonTheWizard.jpg", portraitWidth, portraitHeight);
        Id133VaramTheDeathKnight = graphics.newScaledPixmap("units/Id133VaramTheDeathKnight.jpg", portraitWidth, portraitHeight);
        Id134AarlekTheShredder = graphics.newScaledPixmap("units/Id134AarlekTheShredder.jpg", portraitWidth, portraitHeight);
        Id135BenalebTheFury = graphics.newScaledPixmap("units/Id135BenalebTheFury.jpg", portraitWidth, portraitHeight);
        Id181MagineylTheDamned = graphics.newScaledPixmap("units/Id181MagineylTheDamned.jpg", portraitWidth, portraitHeight);
        Id182LerinTheSlayer = graphics.newScaledPixmap("units/Id182LerinTheSlayer.jpg", portraitWidth, portraitHeight);
        Id183AarrinTheDeathBringer = graphics.newScaledPixmap("units/Id183AarrinTheDeathBringer.jpg", portraitWidth, portraitHeight);
        back = graphics.newPixmap("controls/back.png");
        cancel = graphics.newPixmap("controls/cancel.png");
        confirmation = graphics.newPixmap("controls/confirmation.png");
        // The choosers are built last and start inactive. They are inner classes, so their back
        // handlers can reach this screen's selection fields directly.
        difficultyChooser = new DifficultyChooser(graphics, game.getInput(), game.getAudio());
        questBundleChooser = new QuestBundleChooser(graphics, game.getInput(), game.getAudio());
    }


    /**
     * Handles the frame's click events, then the long-press timer, then the key events. A click is
     * tested only against the current stage's targets. A hit that changes the stage ends that
     * click's handling with continue, so the same click cannot also land on a control button of
     * the new stage.
     */
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        Input input = game.getInput();
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();
        // Records whether the screen is held before the clicks are read; the timer itself advances
        // after the click loop.
        longClicker.setScreenTouched(input.isTouchDown());

        // The size is read once. An index that cannot be read when reached is skipped by the catch
        // below, and the frame's input handling goes on.
        int len = clickEvents.size();
        for (int i = 0; i < len; i++) {
            ClickEvent event;
            try {
                event = clickEvents.get(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            // During hero choice, type 3 events open the unit screen for the portrait under
            // them, because clickOnHero maps portraits through chosenRace. This runs before the
            // type 1 handling, and no chooser is open in that stage.
            if (event.type == 3 && raceChosen && !heroChosen) {
                longClickedClick(event);
            }

            if (event.type == 1) {
                // Every type 1 event gets a click sprite, whatever it hits; present draws these
                // sprites last.
                game.clickAnimator.addClickSprite(event.x, event.y);

                // An open chooser takes the whole click, so the stage controls beneath it cannot
                // be hit. At most one chooser is active at a time, because each one deactivates
                // itself before the other is activated.
                if (difficultyChooser.isActive()) {
                    difficultyChooser.processClick(event);

                } else if (questBundleChooser.isActive()) {
                    questBundleChooser.processClick(event);

                } else {
                    // While a long press is detected, a click on a portrait opens that hero's unit
                    // screen instead of choosing the hero. A click anywhere else does nothing in
                    // that case.
                    if (longClicker.isLongClick()) {
                        longClickedClick(event);

                    } else {
                        // Race icons are tested left to right at x 235, 535, 835, 1135 and 1435,
                        // all at y 410 and 250 pixels square, in the same order present draws
                        // them. A point between two icons, such as x 500, hits none and falls
                        // through to the back-button test.
                        if (!raceChosen) {
                            if (input.inBounds(event, raceIconStartX, raceIconY, raceIconWidth, raceIconHeight)) {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);
                                chosenRace = Unit.Race.Undead;
                                raceChosen = true;
                                continue;
                            }
                            if (input.inBounds(event, raceIconStartX + raceIconStartXIndent, raceIconY, raceIconWidth, raceIconHeight)) {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);
                                chosenRace = Unit.Race.Dwarf;
                                raceChosen = true;
                                continue;
                            }
                            if (input.inBounds(event, raceIconStartX + raceIconStartXIndent * 2, raceIconY, raceIconWidth, raceIconHeight)) {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);
                                chosenRace = Unit.Race.Orc;
                                raceChosen = true;
                                continue;
                            }
                            if (input.inBounds(event, raceIconStartX + raceIconStartXIndent * 3, raceIconY, raceIconWidth, raceIconHeight)) {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);
                                chosenRace = Unit.Race.Human;
                                raceChosen = true;
                                continue;
                            }
                            if (input.inBounds(event, raceIconStartX + raceIconStartXIndent * 4, raceIconY, raceIconWidth, raceIconHeight)) {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);
                                chosenRace = Unit.Race.Elf;
                                raceChosen = true;
                                continue;
                            }

                        } else if (!heroChosen) {
                            // clickOnHero maps the portrait column and chosenRace to a hero. It
                            // returns null for a click on no portrait, which leaves the stage
                            // unchanged.
                            chosenHero = clickOnHero(event);
                            if (chosenHero != null) {
                                heroChosen = true;
                                continue;
                            }
                        }

                        // Control buttons per stage. Back leaves for the main menu from race
                        // choice and returns to race choice from hero choice. In the summary,
                        // cancel clears all four selection fields, while both the confirmation
                        // button and the chosen hero's portrait lead to confirmRaceAndHeroChoose.
                        if (!raceChosen) {
                            if (input.controlButtonClick(event, controlBackX)) {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);
                                goToMainMenuScreen();
                            }

                        } else if (!heroChosen) {
                            if (input.controlButtonClick(event, controlBackX)) {
                                game.getAudio().playSound(GameGlobalParameters.clickSound);
                                // Only the flag is cleared, so chosenRace still holds the old race
                                // until a new icon is hit; present does not read it during race
                                // choice.
                                raceChosen = false;
                            }

                        } else if (input.controlButtonClick(event, controlCancelX)) {
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            raceChosen = false;
                            chosenRace = null;
                            heroChosen = false;
                            chosenHero = null;

                        } else if (input.controlButtonClick(event, controlConfirmationX)) {
                            confirmRaceAndHeroChoose();

                        } else if (input.inBounds(event, 986, 400, portraitWidth, portraitHeight)) {
                            confirmRaceAndHeroChoose();
                        }
                    }
                }
            }
        }

        // Advanced once per frame after all clicks, with a flag that is true only during hero
        // choice, the one stage that draws the long-press outlines.
        longClicker.updateTimer(deltaTime, raceChosen && !heroChosen);

        len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            KeyEvent event = keyEvents.get(i);

            // Only type 1 events carrying the platform back key act. An open chooser gets its own
            // onBackPressed; otherwise back moves one stage back, like the on-screen controls. In
            // the summary it clears all four selection fields, as cancel does.
            if (event.type == 1 && event.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                if (difficultyChooser.isActive()) {
                    difficultyChooser.optionsChooserManager.onBackPressed();

                } else if (questBundleChooser.isActive()) {
                    questBundleChooser.optionsChooserManager.onBackPressed();

                } else {
                    if (!raceChosen) {
                        goToMainMenuScreen();

                    } else if (!heroChosen) {
                        raceChosen = false;

                    } else {
                        raceChosen = false;
                        chosenRace = null;
                        heroChosen = false;
                        chosenHero = null;
                    }
                }
            }
        }
    }


    /**
     * Draws in layers: background and title, then the current stage's content, then an open
     * chooser or the stage's control buttons, with the click sprites on top. All positions use a
     * 1920 by 1080 space whose centre line is x 960, and every piece of text is picked by
     * GameSettings.languageEn.
     */
    @Override
    public void present(float deltaTime) {
        graphics.drawPixmap(background, 0, 0);
        graphics.drawStrokedText("Grim wanderings", 960, 200, 80, Font.Align.Center, wideLatin, 255, Colors.DARKEST_RED, 255, Colors.BRIGHTEST_GREY, 3);

        if (!raceChosen) {
            graphics.drawText(
                    GameSettings.languageEn ? "Choose race" : "Выберите расу",
                    960, 340, 56, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

            graphics.drawPixmap(undead, raceIconStartX, raceIconY);
            graphics.drawPixmap(dwarf, raceIconStartX + raceIconStartXIndent, raceIconY);
            graphics.drawPixmap(ork, raceIconStartX + raceIconStartXIndent * 2, raceIconY);
            graphics.drawPixmap(human, raceIconStartX + raceIconStartXIndent * 3, raceIconY);
            graphics.drawPixmap(elf, raceIconStartX + raceIconStartXIndent * 4, raceIconY);

            // Race names are centred under their icons. Their x is the icon's left edge plus 125
            // and their y is 410 + 250 + 57 = 717; for the dwarf icon x is 535 + 125 = 660.
            graphics.drawText(
                    UtilityFunctions.unitRaceToString(Unit.Race.Undead, GameSettings.languageEn),
                    raceIconStartX + (float)raceIconWidth / 2, raceIconY + raceIconHeight + 57, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText(
                    UtilityFunctions.unitRaceToString(Unit.Race.Dwarf, GameSettings.languageEn),
                    raceIconStartX + raceIconStartXIndent + (float)raceIconWidth / 2, raceIconY + raceIconHeight + 57, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText(
                    UtilityFunctions.unitRaceToString(Unit.Race.Orc, GameSettings.languageEn),
                    raceIconStartX + raceIconStartXIndent * 2 + (float)raceIconWidth / 2, raceIconY + raceIconHeight + 57, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText(
                    UtilityFunctions.unitRaceToString(Unit.Race.Human, GameSettings.languageEn),
                    raceIconStartX + raceIconStartXIndent * 3 + (float)raceIconWidth / 2, raceIconY + raceIconHeight + 57, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText(
                    UtilityFunctions.unitRaceToString(Unit.Race.Elf, GameSettings.languageEn),
                    raceIconStartX + raceIconStartXIndent * 4 + (float)raceIconWidth / 2, raceIconY + raceIconHeight + 57, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

        } else if (!heroChosen) {
            if (GameSettings.languageEn) {
                graphics.drawText("Choose hero", 960, 340, 56, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
            } else {
                graphics.drawText("Выберите героя", 960, 340, 56, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
            }

            // Three portraits at x 471, 832 and 1193, 361 apart, with class names centred under
            // them at 599, 960 and 1321, which is about each left edge plus half the 257 width.
            // The column order for each race must match clickOnHero, which turns a click on a
            // column into a hero.
            if (chosenRace == Unit.Race.Undead) {
                graphics.drawPixmap(Id133VaramTheDeathKnight, 471, 400);
                graphics.drawPixmap(Id134AarlekTheShredder, 832, 400);
                graphics.drawPixmap(Id135BenalebTheFury, 1193, 400);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Warrior, GameSettings.languageEn),
                        599, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Burglar, GameSettings.languageEn),
                        960, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Archer, GameSettings.languageEn),
                        1321, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

            } else if (chosenRace == Unit.Race.Dwarf) {
                graphics.drawPixmap(Id45GimfurTheAggressor, 471, 400);
                graphics.drawPixmap(Id46FafurTheGunner, 832, 400);
                graphics.drawPixmap(Id47NoinTheWise, 1193, 400);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Burglar, GameSettings.languageEn),
                        599, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Archer, GameSettings.languageEn),
                        960, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Mage, GameSettings.languageEn),
                        1321, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

            } else if (chosenRace == Unit.Race.Orc) {
                graphics.drawPixmap(Id1UfthangTheDestroyer, 471, 400);
                graphics.drawPixmap(Id2NarvagTheShrewd, 832, 400);
                graphics.drawPixmap(Id3PirkuhtTheWicked, 1193, 400);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Warrior, GameSettings.languageEn),
                        599, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Burglar, GameSettings.languageEn),
                        960, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Mage, GameSettings.languageEn),
                        1321, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

            } else if (chosenRace == Unit.Race.Human) {
                graphics.drawPixmap(Id92OsrinThePaladin, 471, 400);
                graphics.drawPixmap(Id93EkrinTheHunter, 832, 400);
                graphics.drawPixmap(Id94MeonTheWizard, 1193, 400);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Warrior, GameSettings.languageEn),
                        599, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Archer, GameSettings.languageEn),
                        960, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Mage, GameSettings.languageEn),
                        1321, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

            } else if (chosenRace == Unit.Race.Elf) {
                graphics.drawPixmap(Id181MagineylTheDamned, 471, 400);
                graphics.drawPixmap(Id182LerinTheSlayer, 832, 400);
                graphics.drawPixmap(Id183AarrinTheDeathBringer, 1193, 400);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Warrior, GameSettings.languageEn),
                        599, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Burglar, GameSettings.languageEn),
                        960, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Mage, GameSettings.languageEn),
                        1321, 780, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
            }

            // During a long press all three frames turn thick and purple, showing that a click on
            // a portrait now opens its unit screen instead of choosing it.
            if (longClicker.isLongClick()) {
                graphics.drawStrokeRect(471, 400,
                        portraitWidth, portraitHeight, 255, Colors.PURPLE, 6);
                graphics.drawStrokeRect(832, 400,
                        portraitWidth, portraitHeight, 255, Colors.PURPLE, 6);
                graphics.drawStrokeRect(1193, 400,
                        portraitWidth, portraitHeight, 255, Colors.PURPLE, 6);
            } else {
                graphics.drawStrokeRect(471, 400,
                        portraitWidth, portraitHeight, 255, Colors.BRIGHTEST_GREY, 2);
                graphics.drawStrokeRect(832, 400,
                        portraitWidth, portraitHeight, 255, Colors.BRIGHTEST_GREY, 2);
                graphics.drawStrokeRect(1193, 400,
                        portraitWidth, portraitHeight, 255, Colors.BRIGHTEST_GREY, 2);
            }

        } else {
            if (GameSettings.languageEn) {
                graphics.drawText("Are you sure?", 960, 340, 56, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
            } else {
                graphics.drawText("Вы уверены?", 960, 340, 56, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

            }

            // The summary shows the chosen race's icon at (650, 440) and the chosen hero's
            // portrait at (986, 400), each with a label at y 781. Each hero's class label repeats
            // the one drawn under its column in hero choice.
            if (chosenRace == Unit.Race.Undead) {
                graphics.drawPixmap(undead, chosenRaceIconStartX, raceIconStartY);
                graphics.drawText(
                        UtilityFunctions.unitRaceToString(Unit.Race.Undead, GameSettings.languageEn),
                        763, 781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                if (chosenHero == Hero.Id133VaramTheDeathKnight) {
                    graphics.drawPixmap(Id133VaramTheDeathKnight, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Warrior, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id134AarlekTheShredder) {
                    graphics.drawPixmap(Id134AarlekTheShredder, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Burglar, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id135BenalebTheFury) {
                    graphics.drawPixmap(Id135BenalebTheFury, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Archer, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                }

            } else if (chosenRace == Unit.Race.Dwarf) {
                graphics.drawPixmap(dwarf, chosenRaceIconStartX, raceIconStartY);
                graphics.drawText(
                        UtilityFunctions.unitRaceToString(Unit.Race.Dwarf, GameSettings.languageEn),
                        763, 781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                if (chosenHero == Hero.Id45GimfurTheAggressor) {
                    graphics.drawPixmap(Id45GimfurTheAggressor, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Burglar, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id46FafurTheGunner) {
                    graphics.drawPixmap(Id46FafurTheGunner, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Archer, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id47NoinTheWise) {
                    graphics.drawPixmap(Id47NoinTheWise, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Mage, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                }

            } else if (chosenRace == Unit.Race.Orc) {
                graphics.drawPixmap(ork, chosenRaceIconStartX, raceIconStartY);
                graphics.drawText(
                        UtilityFunctions.unitRaceToString(Unit.Race.Orc, GameSettings.languageEn),
                        763, 781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                if (chosenHero == Hero.Id1UfthangTheDestroyer) {
                    graphics.drawPixmap(Id1UfthangTheDestroyer, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Warrior, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id2NarvagTheShrewd) {
                    graphics.drawPixmap(Id2NarvagTheShrewd, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Burglar, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id3PirkuhtTheWicked) {
                    graphics.drawPixmap(Id3PirkuhtTheWicked, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Mage, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                }

            } else if (chosenRace == Unit.Race.Human) {
                graphics.drawPixmap(human, chosenRaceIconStartX, raceIconStartY);
                graphics.drawText(
                        UtilityFunctions.unitRaceToString(Unit.Race.Human, GameSettings.languageEn),
                        763, 781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                if (chosenHero == Hero.Id92OsrinThePaladin) {
                    graphics.drawPixmap(Id92OsrinThePaladin, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Warrior, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id93EkrinTheHunter) {
                    graphics.drawPixmap(Id93EkrinTheHunter, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Archer, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id94MeonTheWizard) {
                    graphics.drawPixmap(Id94MeonTheWizard, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Mage, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                }

            } else if (chosenRace == Unit.Race.Elf) {
                graphics.drawPixmap(elf, chosenRaceIconStartX, raceIconStartY);
                graphics.drawText(
                        UtilityFunctions.unitRaceToString(Unit.Race.Elf, GameSettings.languageEn),
                        763, 781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                if (chosenHero == Hero.Id181MagineylTheDamned) {
                    graphics.drawPixmap(Id181MagineylTheDamned, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Warrior, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id182LerinTheSlayer) {
                    graphics.drawPixmap(Id182LerinTheSlayer, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Burglar, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);

                } else if (chosenHero == Hero.Id183AarrinTheDeathBringer) {
                    graphics.drawPixmap(Id183AarrinTheDeathBringer, 986, 400);
                    graphics.drawText(UtilityFunctions.unitClassToString(Unit.UnitClass.Mage, GameSettings.languageEn),
                            1115,
                            781, 36, Font.Align.Center, arialBlack, 255, Colors.BRIGHTEST_GREY);
                }
            }

            // The frame and the race description are drawn whatever the race. The description is
            // laid out in the 500 by 400 box given with it, using the shared layout object.
            graphics.drawStrokeRect(986, 400, portraitWidth, portraitHeight, 255, Colors.BRIGHTEST_GREY, 2);
            graphics.drawMultiStringTextWithVerticalBounds(
                    UtilityFunctions.getRaceDescription(chosenRace, GameSettings.languageEn),
                    1550, 430,
                    500, 400,
                    40, 45, 0,
                    Font.Align.Center,
                    arialBold, 255, Colors.BRIGHTEST_GREY, raceDescriptionMultiStringData);
        }

        // An open chooser replaces the control buttons, matching update, which sends every click
        // to the chooser while it is open.
        if (difficultyChooser.isActive()) {
            difficultyChooser.optionsChooserManager.drawChooser(deltaTime);

        } else if (questBundleChooser.isActive()) {
            questBundleChooser.optionsChooserManager.drawChooser(deltaTime);

        } else if (raceChosen && heroChosen){
            graphics.drawControlButton(cancel, controlCancelX);
            graphics.drawControlButton(confirmation, controlConfirmationX);

        } else {
            graphics.drawControlButton(back, controlBackX);
        }

        // Click sprites are drawn last so they stay above every other layer.
        game.clickAnimator.draw(graphics, deltaTime);
    }


    /**
     * Releases every pixmap the constructor loaded, plus the managers of both choosers. Any image
     * added to the constructor needs a matching call here.
     */
    @Override
    public void dispose() {
        background.dispose();
        undead.dispose();
        dwarf.dispose();
        ork.dispose();
        human.dispose();
        elf.dispose();
        back.dispose();
        cancel.dispose();
        confirmation.dispose();
        Id1UfthangTheDestroyer.dispose();
        Id2NarvagTheShrewd.dispose();
        Id3PirkuhtTheWicked.dispose();
        Id45GimfurTheAggressor.dispose();
        Id46FafurTheGunner.dispose();
        Id47NoinTheWise.dispose();
        Id92OsrinThePaladin.dispose();
        Id93EkrinTheHunter.dispose();
        Id94MeonTheWizard.dispose();
        Id133VaramTheDeathKnight.dispose();
        Id134AarlekTheShredder.dispose();
        Id135BenalebTheFury.dispose();
        Id181MagineylTheDamned.dispose();
        Id182LerinTheSlayer.dispose();
        Id183AarrinTheDeathBringer.dispose();

        difficultyChooser.optionsChooserManager.dispose();
        questBundleChooser.optionsChooserManager.dispose();
    }


    /**
     * Hit-tests the three portrait columns from left to right and returns that column's hero for
     * chosenRace. For example, an orc click inside x 832 to 1089 returns Id2NarvagTheShrewd. The
     * click sound plays on any portrait hit before the race is checked.
     */
    private Hero clickOnHero(ClickEvent event) {
        Input input = game.getInput();

        if (input.inBounds(event, 471, 400, portraitWidth, portraitHeight)) {
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            if (chosenRace == Unit.Race.Undead) {
                return Hero.Id133VaramTheDeathKnight;
            } else if (chosenRace == Unit.Race.Dwarf) {
                return Hero.Id45GimfurTheAggressor;
            } else if (chosenRace == Unit.Race.Orc) {
                return Hero.Id1UfthangTheDestroyer;
            } else if (chosenRace == Unit.Race.Human) {
                return Hero.Id92OsrinThePaladin;
            } else if (chosenRace == Unit.Race.Elf) {
                return Hero.Id181MagineylTheDamned;
            }
        }
        if (input.inBounds(event, 832, 400, portraitWidth, portraitHeight)) {
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            if (chosenRace == Unit.Race.Undead) {
                return Hero.Id134AarlekTheShredder;
            } else if (chosenRace == Unit.Race.Dwarf) {
                return Hero.Id46FafurTheGunner;
            } else if (chosenRace == Unit.Race.Orc) {
                return Hero.Id2NarvagTheShrewd;
            } else if (chosenRace == Unit.Race.Human) {
                return Hero.Id93EkrinTheHunter;
            } else if (chosenRace == Unit.Race.Elf) {
                return Hero.Id182LerinTheSlayer;
            }
        }
        if (input.inBounds(event, 1193, 400, portraitWidth, portraitHeight)) {
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            if (chosenRace == Unit.Race.Undead) {
                return Hero.Id135BenalebTheFury;
            } else if (chosenRace == Unit.Race.Dwarf) {
                return Hero.Id47NoinTheWise;
            } else if (chosenRace == Unit.Race.Orc) {
                return Hero.Id3PirkuhtTheWicked;
            } else if (chosenRace == Unit.Race.Human) {
                return Hero.Id94MeonTheWizard;
            } else if (chosenRace == Unit.Race.Elf) {
                return Hero.Id183AarrinTheDeathBringer;
            }
        }

        // Reached for a click outside every portrait, and also when chosenRace is null, since the
        // race checks under a hit then fall through and the columns do not overlap.
        return null;
    }


    /**
     * Puts a new Unit for chosenHero into the player party at slot 1 or slot 4. Heroes labelled
     * Warrior or Burglar in present go to slot 1 and those labelled Archer or Mage to slot 4; for
     * example, Id46FafurTheGunner, labelled Archer, goes to slot 4. A null chosenHero matches no
     * branch and adds nothing.
     */
    private void addHeroToParty() {
        if (chosenHero == Hero.Id1UfthangTheDestroyer) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 1, new Id1UfthangTheDestroyer(), false);
        } else if (chosenHero == Hero.Id2NarvagTheShrewd) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 1, new Id2NarvagTheShrewd(), false);
        } else if (chosenHero == Hero.Id3PirkuhtTheWicked) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 4, new Id3PirkuhtTheWicked(), false);
        } else if (chosenHero == Hero.Id45GimfurTheAggressor) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 1, new Id45GimfurTheAggressor(), false);
        } else if (chosenHero == Hero.Id46FafurTheGunner) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 4, new Id46FafurTheGunner(), false);
        } else if (chosenHero == Hero.Id47NoinTheWise) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 4, new Id47NoinTheWise(), false);
        } else if (chosenHero == Hero.Id92OsrinThePaladin) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 1, new Id92OsrinThePaladin(), false);
        } else if (chosenHero == Hero.Id93EkrinTheHunter) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 4, new Id93EkrinTheHunter(), false);
        } else if (chosenHero == Hero.Id94MeonTheWizard) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 4, new Id94MeonTheWizard(), false);
        } else if (chosenHero == Hero.Id133VaramTheDeathKnight) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 1, new Id133VaramTheDeathKnight(), false);
        } else if (chosenHero == Hero.Id134AarlekTheShredder) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 1, new Id134AarlekTheShredder(), false);
        } else if (chosenHero == Hero.Id135BenalebTheFury) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 4, new Id135BenalebTheFury(), false);
        } else if (chosenHero == Hero.Id181MagineylTheDamned) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 1, new Id181MagineylTheDamned(), false);
        } else if (chosenHero == Hero.Id182LerinTheSlayer) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 1, new Id182LerinTheSlayer(), false);
        } else if (chosenHero == Hero.Id183AarrinTheDeathBringer) {
            UnitParties.setPartyMember(game.unitParties.playerParty, 4, new Id183AarrinTheDeathBringer(), false);
        }
    }


    /**
     * Builds a fresh Unit of the hero's class for the unit screen and returns null for null input.
     * addHeroToParty builds its own instance, so viewing a hero never touches the party.
     */
    private Unit getHeroByType(Hero hero) {
        if (hero == Hero.Id1UfthangTheDestroyer) {
            return new Id1UfthangTheDestroyer();
        }

        if (hero == Hero.Id2NarvagTheShrewd) {
            return new Id2NarvagTheShrewd();
        }

        if (hero == Hero.Id3PirkuhtTheWicked) {
            return new Id3PirkuhtTheWicked();
        }

        if (hero == Hero.Id45GimfurTheAggressor) {
            return new Id45GimfurTheAggressor();
        }

        if (hero == Hero.Id46FafurTheGunner) {
            return new Id46FafurTheGunner();
        }

        if (hero == Hero.Id47NoinTheWise) {
            return new Id47NoinTheWise();
        }

        if (hero == Hero.Id92OsrinThePaladin) {
            return new Id92OsrinThePaladin();
        }

        if (hero == Hero.Id93EkrinTheHunter) {
            return new Id93EkrinTheHunter();
        }

        if (hero == Hero.Id94MeonTheWizard) {
            return new Id94MeonTheWizard();
        }

        if (hero == Hero.Id133VaramTheDeathKnight) {
            return new Id133VaramTheDeathKnight();
        }

        if (hero == Hero.Id134AarlekTheShredder) {
            return new Id134AarlekTheShredder();
        }

        if (hero == Hero.Id135BenalebTheFury) {
            return new Id135BenalebTheFury();
        }

        if (hero == Hero.Id181MagineylTheDamned) {
            return new Id181MagineylTheDamned();
        }

        if (hero == Hero.Id182LerinTheSlayer) {
            return new Id182LerinTheSlayer();
        }

        if (hero == Hero.Id183AarrinTheDeathBringer) {
            return new Id183AarrinTheDeathBringer();
        }

        return null;
    }


    /**
     * Installs a new EventId1Capital as both the current event and the event at the party's
     * current position, and marks that position visited. initiateNewGame calls it after the event
     * maps are generated.
     */
    private void setStartEvent() {
        EventId1Capital startEvent;

        startEvent = new EventId1Capital();
        game.parametersEventMap.currentEvent = startEvent;
        game.parametersEventMap.currentPartyPosition.event = startEvent;
        game.parametersEventMap.currentPartyPosition.visited = true;
    }


    /**
     * Overlay for picking a difficulty, opened only for a standard game after confirmation. Its
     * choice is written to game.parametersGlobal.difficulty and passes control to
     * questBundleChooser; back from it abandons the whole selection.
     */
    private class DifficultyChooser {
        private boolean active = false;
        private OptionsChooserManager optionsChooserManager;


        private DifficultyChooser(IGraphics graphics, Input input, Audio audio) {
            // An anonymous subclass, so back can reach the outer screen's selection fields.
            optionsChooserManager = new OptionsChooserManager(graphics, input, audio) {
                @Override
                public void onBackPressed() {
                    // Back from difficulty drops the race and the hero as well, so the player
                    // lands in race choice rather than in the summary.
                    raceChosen = false;
                    chosenRace = null;
                    heroChosen = false;
                    chosenHero = null;
                    deactivate();
                }
            };

            optionsChooserManager.setParameters(35, 35, 10,
                    700, 500);
        }


        /**
         * The manager returns the option that was chosen, or null. A non-null option closes this
         * chooser, stores its value as the difficulty and opens the campaign chooser, all within
         * the same click.
         */
        public void processClick(ClickEvent event) {
            OptionsChooserManager.ChooserOption chosenOption = optionsChooserManager.processClick(event);
            if (chosenOption != null) {
                deactivate();
                game.parametersGlobal.difficulty = (ParametersGlobal.Difficulty)chosenOption.value;
                questBundleChooser.activate();
            }
        }


        public boolean isActive() {
            return active;
        }


        private void deactivate() {
            active = false;
        }


        /**
         * One option per Difficulty constant, in declaration order. Each carries English and
         * Russian text from difficultyToString and has the constant as its value, which
         * processClick casts back.
         */
        private ArrayList<OptionsChooserManager.ChooserOption> getDifficultyFilterOptions() {
            ArrayList<OptionsChooserManager.ChooserOption> chooserOptions = new ArrayList<>();

            for (ParametersGlobal.Difficulty difficulty : ParametersGlobal.Difficulty.values()) {
                chooserOptions.add(optionsChooserManager.createChooserOption(
                        UtilityFunctions.difficultyToString(difficulty, true),
                        UtilityFunctions.difficultyToString(difficulty, false),
                        difficulty));
            }

            return chooserOptions;
        }


        /**
         * Rebuilds the option list on every activation, and the title follows the language setting
         * current at that moment.
         */
        public void activate() {
            active = true;
            optionsChooserManager.setChooserOptions(
                    getDifficultyFilterOptions(),
                    GameSettings.languageEn ? "Difficulty" : "Уровень сложности",
                    false);
        }
    }


    /**
     * Second overlay, which picks a campaign bundle into game.parametersParty.questBundle. Its
     * choice starts the new game, and back from it returns to the difficulty chooser.
     */
    private class QuestBundleChooser {
        private boolean active = false;
        private OptionsChooserManager optionsChooserManager;


        private QuestBundleChooser(IGraphics graphics, Input input, Audio audio) {
            optionsChooserManager = new OptionsChooserManager(graphics, input, audio) {
                @Override
                public void onBackPressed() {
                    // Clears the difficulty chosen in the step being undone before the difficulty
                    // chooser reopens with a rebuilt list.
                    game.parametersGlobal.difficulty = null;
                    deactivate();
                    difficultyChooser.activate();
                }
            };

            optionsChooserManager.setParameters(35, 35, 10,
                    700, 500);
        }


        /**
         * A chosen option closes this chooser and then starts the game. The Random option's null
         * value draws a bundle from Quest.Bundle.values() with bounds 0 and length - 1, the first
         * and last index; with three bundles the bounds are 0 and 2.
         */
        public void processClick(ClickEvent event) {
            OptionsChooserManager.ChooserOption chosenOption = optionsChooserManager.processClick(event);
            if (chosenOption != null) {
                deactivate();

                if ((Quest.Bundle)chosenOption.value == null) {
                    game.parametersParty.questBundle = Quest.Bundle.values()
                            [UtilityFunctions.intRandomBetween(0, Quest.Bundle.values().length - 1)];
                } else {
                    game.parametersParty.questBundle = (Quest.Bundle)chosenOption.value;
                }
                initiateNewGame();
            }
        }


        public boolean isActive() {
            return active;
        }


        private void deactivate() {
            active = false;
        }


        /**
         * Random comes first with a null value, followed by one option per Quest.Bundle constant;
         * processClick treats null as Random.
         */
        private ArrayList<OptionsChooserManager.ChooserOption> getQuestBundleOptions() {
            ArrayList<OptionsChooserManager.ChooserOption> chooserOptions = new ArrayList<>();

            chooserOptions.add(optionsChooserManager.createChooserOption("Random", "Случайная", null));
            for (Quest.Bundle questBundle : Quest.Bundle.values()) {
                chooserOptions.add(optionsChooserManager.createChooserOption(
                        UtilityFunctions.questBundleToString(questBundle,true),
                        UtilityFunctions.questBundleToString(questBundle,false),
                        questBundle));
            }

            return chooserOptions;
        }


        /**
         * Like the difficulty chooser, it rebuilds its options and language-dependent title every
         * time it opens.
         */
        public void activate() {
            active = true;
            optionsChooserManager.setChooserOptions(
                    getQuestBundleOptions(),
                    GameSettings.languageEn ? "Campaign" : "Кампания",
                    false);
        }
    }


    /**
     * Disposes the current screen before handing control to a new main menu screen, so this
     * screen's pixmaps are released first.
     */
    private void goToMainMenuScreen() {
        game.getCurrentScreen().dispose();
        game.setScreen(new MainMenuScreen(null));
    }


    /**
     * Builds the starting game state in a fixed order and ends by leaving this screen. The hero
     * joins the party before the hero base parameters are set, and the event maps for the game
     * variant are built before nearby positions are marked visible and the start event is placed.
     * The starting potions then go in the bag, the state switches to events, and the game is saved
     * before the event screen replaces this one. The loading label is drawn first because all of
     * this runs inside one call.
     */
    private void initiateNewGame() {
        graphics.drawLoadingLabel();
        addHeroToParty();
        game.parametersArtifactInfluence.setHeroBaseParameters();

        EventMapGenerator eventMapGenerator = new EventMapGenerator();
        switch (game.parametersGlobal.gameVariant) {
            case standardGame:
                eventMapGenerator.createEventMapsForStandardGame(game.parametersEventMap);
                break;

            case endlessGame:
                eventMapGenerator.createEventMapsForEndlessGame(game.parametersEventMap);
                break;

            default:
                // Only the standard and endless variants have a map builder; any other value
                // throws here, before the start event, the bag or the save are touched.
                throw new IllegalArgumentException();
        }

        game.parametersEventMap.setNearBlockedEventPositionsVisible();
        setStartEvent();
        game.inventory.playersItemsBag.addItemInTheBag(new PotionId1HealingPotion(), 3);
        game.inventory.playersItemsBag.addItemInTheBag(new PotionId3ResurrectionPotion(), 1);
        game.parametersGlobal.gameState = ParametersGlobal.gameStates.events;
        // Saved after every field above is set, so the slot holds the complete starting state.
        GameSaverLoader.saveGame(game.parametersGlobal.saveSlot);
        game.getCurrentScreen().dispose();
        game.setScreen(new EventScreen());
    }


    /**
     * Fifteen heroes, three per race, in the left-to-right order of their portraits. The constants
     * carry no data, so a new hero must be added to the portrait fields, the constructor, dispose,
     * clickOnHero, present, addHeroToParty and getHeroByType.
     */
    private enum Hero {
        Id1UfthangTheDestroyer, Id2NarvagTheShrewd, Id3PirkuhtTheWicked,
        Id45GimfurTheAggressor, Id46FafurTheGunner, Id47NoinTheWise,
        Id92OsrinThePaladin, Id93EkrinTheHunter, Id94MeonTheWizard,
        Id133VaramTheDeathKnight, Id134AarlekTheShredder, Id135BenalebTheFury,
        Id181MagineylTheDamned, Id182LerinTheSlayer, Id183AarrinTheDeathBringer
    }


    /**
     * Reached from the summary through the confirmation button or the hero portrait. A standard
     * game opens the difficulty chooser and waits for its clicks; an endless game fixes the
     * difficulty at normal and starts at once, with no chooser shown.
     */
    private void confirmRaceAndHeroChoose() {
        game.getAudio().playSound(GameGlobalParameters.clickSound);
        switch (game.parametersGlobal.gameVariant) {
            case standardGame:
                difficultyChooser.activate();
                break;

            case endlessGame:
                game.parametersGlobal.difficulty = ParametersGlobal.Difficulty.normal;
                initiateNewGame();
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Opens the unit screen for the hero under the event, passing it a new Unit, true and this
     * screen's type, after this screen is disposed. A click that hits no portrait does nothing.
     */
    private void longClickedClick(ClickEvent event) {
        Hero hero = clickOnHero(event);
        if (hero != null) {
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            game.getCurrentScreen().dispose();

            game.setScreen(new UnitScreen(getHeroByType(hero), true,
                    Types.RaceAndHeroChooseScreen));
        }
    }
}
