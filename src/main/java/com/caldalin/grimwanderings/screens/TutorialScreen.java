/*
 * Runs a paged, bilingual tutorial screen with eight fixed pages of game instructions, selected by
 * a stage counter that both the update and present passes read. update() turns clicks and the
 * platform back key into page changes or screen switches, and present() draws the background,
 * titles, the current page body and the control buttons for that same counter. Page titles and
 * page bodies come from two parallel switches over the counter, so both must cover exactly the
 * stages 0 through lastStage. The forward button, which opens hero selection, works only when the
 * constructor was given true.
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
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;

import java.util.List;

/**
 * Relies on graphics, game, background and the fonts aantiquetradybrk, arialBlack and arialBold,
 * which are not declared here and so come from the Screen superclass.
 */
public class TutorialScreen extends Screen {

    /**
     * X positions of the four control buttons, read from slots 3 to 6 of the shared icon table;
     * the same value is used both to draw a button and to hit-test clicks on it, so drawing and
     * input always agree.
     */
    private int controlBackX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[3];
    private int controlArrowLeftX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
    private int controlArrowRightX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
    private int controlForwardX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[6];

    /**
     * Index of the page on screen; the arrow guards and the back-key handling keep it within 0 to
     * lastStage, and any value outside that range makes present() throw.
     */
    private int currentStage = 0;
    /**
     * Must equal the highest case in present() and getTutorialStageText(); raising it without
     * adding cases would let the right arrow reach a stage that throws.
     */
    private int lastStage = 7;

    /**
     * Fixed at construction; it is the only input to forwardAvailable(), so it decides whether the
     * forward button is lit and whether clicks on it have any effect.
     */
    private boolean startGameAvailable;

    private Pixmap back;

    private Pixmap controlArrowRight;
    private Pixmap controlArrowLeft;

    /**
     * Dimmed arrow images drawn in place of the normal ones when an arrow cannot move the page,
     * giving the player a visible limit at the first and last stage.
     */
    private Pixmap darkControlArrowRight;
    private Pixmap darkControlArrowLeft;

    /**
     * Normal and dimmed images for the forward button, chosen in present() by forwardAvailable().
     */
    private Pixmap forward;
    private Pixmap darkForward;

    /**
     * Loads every image the screen draws, so each one exists before the first update or present
     * and can be released in dispose(). Whether forward is offered is set here once and never
     * changes for the life of the screen.
     */
    public TutorialScreen(boolean startGameAvailable) {
        super();

        screenType = Screen.Types.TutorialScreen;
        this.startGameAvailable = startGameAvailable;

        // Scaled to 1920 by 1080, which is why the title and page text are centred at x 960, half
        // that width.
        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);

        back = graphics.newPixmap("controls/back.png");

        controlArrowRight = graphics.newPixmap("controls/controlArrowRight.png");
        // The left arrow is made by flipping the right arrow horizontally instead of loading a
        // separate file; the result is kept in its own field and released in dispose() alongside
        // its source.
        controlArrowLeft = graphics
            .flipPixmap(controlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);

        darkControlArrowRight = graphics.newPixmap("controls/darkControlArrowRight.png");
        darkControlArrowLeft = graphics
            .flipPixmap(darkControlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);

        forward = graphics.newPixmap("controls/forward.png");
        darkForward = graphics.newPixmap("controls/darkForward.png");
    }

    /**
     * Handles all pending clicks first and then all pending key events, in one pass per frame,
     * changing currentStage or replacing this screen.
     */
    @Override
    public void update(float seconds) {
        // The superclass update runs before input is read, so any shared per-frame work it does
        // comes first.
        super.update(seconds);

        Input input = game.getInput();
        // The click and key lists are read once and their sizes cached below, so the loops run
        // over the counts seen at the start of the frame.
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

        int clickSize = clickEvents.size();
        // Each click is checked against all four buttons in turn; a click only matches the button
        // whose x slot it falls on, so normally at most one branch acts.
        for (int i = 0; i < clickSize; i++) {
            ClickEvent clickEvent;
            // If the list holds fewer elements than clickSize by the time of the get, the missing
            // index is skipped with continue instead of ending the whole frame with an exception.
            try {
                clickEvent = clickEvents.get(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            // Only events whose type is 1 are acted on; every such click first spawns a click
            // sprite at its position, whether or not it hits a button.
            if (clickEvent.type == 1) {
                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);

                // Back always works, on every page: it plays the click sound, releases this
                // screen's images and returns to the main menu.
                if (input.controlButtonClick(clickEvent, controlBackX)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    // dispose() runs before setScreen so the images of the outgoing screen are
                    // freed as it is replaced.
                    game.getCurrentScreen().dispose();
                    game.setScreen(new MainMenuScreen(null));
                }

                // The guard keeps the stage at 0 or above; on page 0 the click still makes a
                // sprite but plays no sound and changes nothing.
                if (input.controlButtonClick(clickEvent, controlArrowLeftX) && leftArrowAvailable()) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    currentStage--;
                }

                // The mirror of the left arrow: at stage 7 (lastStage) a click does nothing, so
                // the stage never passes the last page.
                if (input.controlButtonClick(clickEvent, controlArrowRightX) && rightArrowAvailable()) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    currentStage++;
                }

                // Leads to race and hero selection only when the screen was built with
                // startGameAvailable true; otherwise the dimmed forward icon ignores clicks.
                if (input.controlButtonClick(clickEvent, controlForwardX) && forwardAvailable()) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    game.getCurrentScreen().dispose();
                    game.setScreen(new RaceAndHeroChooseScreen());
                }
            }
        }

        int keySize = keyEvents.size();
        // Key events get the same skip-on-missing-index handling as the clicks above.
        for (int i = 0; i < keySize; i++) {
            KeyEvent keyEvent;
            try {
                keyEvent = keyEvents.get(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            // Only type-1 events whose key code equals the platform's back key are handled; every
            // other key is ignored.
            if (keyEvent.type == 1 && keyEvent.keyCode == game.getUtils().getPlatformConstants()
                .getBackKeyCode()) {
                // The back key steps back one page and leaves to the main menu only from page 0.
                // For example, from stage 3 three presses reach stage 0 and a fourth opens the
                // main menu.
                switch (currentStage) {
                    case 0: {
                        game.getCurrentScreen().dispose();
                        game.setScreen(new MainMenuScreen(null));
                        break;
                    }
                    default: {
                        currentStage--;
                    }
                }
            }
        }
    }

    /**
     * Draws in layers: background, localized title, stage heading, the current page body, the four
     * control buttons and finally the click animation, so click sprites appear above everything
     * else.
     */
    @Override
    public void present(float seconds) {
        graphics.drawPixmap(background, 0, 0);

        graphics
            .drawStrokedText(GameSettings.languageEn ? "Tutorial" : "Обучение", 960.0F, 200.0F, 140.0F, Font.Align.Center,
                aantiquetradybrk, 255, Colors.DARKEST_RED, 255, Colors.BRIGHTEST_GREY, 2.0F);
        // The heading under the title comes from getTutorialStageText(), which switches over the
        // same stage values as the page switch below.
        graphics.drawText(getTutorialStageText(), 960.0F, 300.0F, 56.0F, Font.Align.Center, arialBlack, 255,
            Colors.BRIGHTEST_GREY);

        // Picks the page body for the current stage; stages 1 and 2 are two separate map pages
        // that share the single heading "Map".
        switch (currentStage) {
            case 0: {
                drawMustRead();
                break;
            }
            case 1: {
                drawMapFirstPage();
                break;
            }
            case 2: {
                drawMapSecondPage();
                break;
            }
            case 3: {
                drawBattle();
                break;
            }
            case 4: {
                drawPartyStatistics();
                break;
            }
            case 5: {
                drawUnit();
                break;
            }
            case 6: {
                drawArtifactAndPotions();
                break;
            }
            case 7: {
                drawHireUnit();
                break;
            }
            // Reached only if currentStage is outside 0 to 7, which the navigation guards keep
            // from happening while lastStage is 7.
            default: {
                throw new IllegalArgumentException();
            }
        }

        // Back is always drawn lit; each arrow is lit or dimmed by the same check that gates its
        // clicks in update().
        graphics.drawControlButton(back, controlBackX);
        graphics.drawControlButton(leftArrowAvailable() ? controlArrowLeft : darkControlArrowLeft, controlArrowLeftX);
        graphics
            .drawControlButton(rightArrowAvailable() ? controlArrowRight : darkControlArrowRight, controlArrowRightX);
        // Forward uses the same flag as its click handler, so the dimmed icon always marks a
        // button that will not respond.
        if (forwardAvailable()) {
            graphics.drawControlButton(forward, controlForwardX);
        } else {
            graphics.drawControlButton(darkForward, controlForwardX);
        }

        // The click animator is drawn last so sprites added in update() show over the buttons.
        game.clickAnimator.draw(graphics, seconds);
    }

    /**
     * Releases the background and all seven button images, including the two flipped arrows, which
     * are held apart from their sources. update() calls it right before switching screens.
     */
    @Override
    public void dispose() {
        background.dispose();
        controlArrowRight.dispose();
        controlArrowLeft.dispose();
        back.dispose();
        darkControlArrowRight.dispose();
        darkControlArrowLeft.dispose();
        forward.dispose();
        darkForward.dispose();
    }

    /**
     * Returns the heading for the current stage in English when GameSettings.languageEn is true
     * and in Russian otherwise; its cases must match the page switch in present().
     */
    private String getTutorialStageText() {
        switch (currentStage) {
            case 0: {
                return (GameSettings.languageEn ? "Must read" : "Обязательно к прочтению");
            }
            // Stages 1 and 2 fall through to the same "Map" heading because the map tutorial is
            // spread over two pages.
            case 1:
            case 2: {
                return (GameSettings.languageEn ? "Map" : "Карта");
            }
            case 3: {
                return (GameSettings.languageEn ? "Battle" : "Битва");
            }
            case 4: {
                return (GameSettings.languageEn ? "Party statistics" : "Статистика отряда");
            }
            case 5: {
                return (GameSettings.languageEn ? "Unit" : "Юнит");
            }
            case 6: {
                return (GameSettings.languageEn ? "Artifacts and potions" : "Артефакты и зелья");
            }
            case 7: {
                return (GameSettings.languageEn ? "Hire units" : "Найм войск");
            }
            // Same out-of-range guard as in present(), so a bad stage value fails on the first
            // frame it is drawn.
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Page 0, the short start-up guide: hiring, placing units by their scope, opening a unit's
     * screen and finding quest cells on the map.
     */
    private void drawMustRead() {
        if (GameSettings.languageEn) {
            // The text is split into paragraphs by the "<end>" marker, and that same marker is
            // passed as an argument to the call. This page starts at y 350, 20 pixels above the
            // 370 used by some shorter pages.
            graphics.drawMultiStringTextWithParagraph("The game starts in the capital of your people. You need to hire " +
                    "troops and take tasks. To hire a unit you need to go to the barracks and drag it into the cell of " +
                    "your group. When hiring troops, you need to pay attention to the scope of units, it is " +
                    "important that units with a near attack stand in the first row, and units with a distant attack " +
                    "or support in the second. To see the characteristics of the unit and its scope in particular, you " +
                    "need to go to its screen. To do this, you need to double click on his portrait, or click on " +
                    "the screen and wait a short time until the portrait frames change color and release the " +
                    "click. The scope should be searched in squares with an attack or support. If the scope is " +
                    "equal to \"near units\", then it is preferable to keep the unit on the first line, and if " +
                    "equal to \"any unit\", then it makes sense to put the unit on the second line.<end>" +

                    "In each game, the map is randomly generated. To understand which cell the quest is " +
                    "in, click on the scroll icon, which opens the screen with the list of quests. Then " +
                    "click on the icon with the map. The cells in which the quest may be or the cell with the " +
                    "transition to another location in which the quest is located will be highlighted. " +
                    "Reading this page is enough to start playing, on the following pages you will find a more " +
                    "detailed description of the game",
                960, 350, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 10);
        } else {
            // The Russian branch passes the same position and layout arguments as the English one,
            // so switching language changes only the text, not the page layout.
            graphics.drawMultiStringTextWithParagraph("Игра начинается в столице вашего народа. Вам необходимо " +
                    "нанять войска и взять задания. Чтобы нанять юнита нужно пройти в казармы и перетащить его в ячейку " +
                    "вашей группы. При найме войск нужно обращать внимание на область действия юнитов, важно чтобы юниты " +
                    "с ближней атакой стояли в первом ряду, а юниты с дальней атакой либо поддержкой на втором. Чтобы " +
                    "посмотреть характеристики юнита и область его действия в частности необходимо перейти на его экран. " +
                    "Для этого необходимо сделать двойной клик на его портрете, либо нажать на экран и подождать короткий " +
                    "промежуток времени, пока рамки портрета не изменят цвет и отпустить нажатие. Область действия нужно " +
                    "искать в квадратах с атакой или поддержкой. Если область действия равна \"ближние воины\" значит юнита " +
                    "предпочтительно держать на первой линии, если же равна \"любой воин\" значит юнита имеет смысл поставить " +
                    "на вторую линию.<end>" +

                    "В каждой игре карта генерируется случайным образом. Чтобы понять в какой ячейки находится задание " +
                    "необходимо кликнуть на иконку свитка, что откроет экран со списком заданий. Затем нужно кликнуть на " +
                    "иконку с картой. Будут подсвечены ячейки в которых может находится задание либо ячейка с переходом " +
                    "на другую локацию в которой находится задание. Прочтения этой страницы достаточно для того чтобы " +
                    "начать играть, на дальнейших страницах вы найдете более детальное описание игры",
                960, 350, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 10);
        }
    }

    /**
     * Page 1, the first map page: movement, food use on new versus visited cells, cell levels and
     * saving in safe cells.
     */
    private void drawMapFirstPage() {
        if (GameSettings.languageEn) {
            // A single paragraph with no "<end>" marker, drawn from y 370 with a last argument of
            // 0.
            graphics.drawMultiStringTextWithParagraph("On the map screen, you can move your group around the " +
                    "playing field. The cells that you can move to are highlighted by a yellow frame. When you move " +
                    "to a cell not yet visited, the group spends the full amount of food consumption, and when " +
                    "you move to an already visited cell or when you rest, the group consumes only half of that " +
                    "amount. Visited cells have colored icons, and not visited - gray. Also sometimes there are " +
                    "blocked cells, they have colored darkened icons, passage through them is impossible. " +
                    "Viewing the description of the cell is done in the same way as viewing the description of " +
                    "the unit, either by double or long click. Each cell has its own level and set of the event " +
                    "that can occur there. It is not recommended to visit cells with a level below the average " +
                    "level of units of your group, except for nominally safe cells. Nominally safe cells " +
                    "are \"town\", \"hire\", \"items shop\" and others. Also, in nominally safe cells you can save, " +
                    "do not forget to do it.",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 0);
        } else {
            graphics.drawMultiStringTextWithParagraph("На экране карты вы можете перемещать свою группу по " +
                    "игровому полю. Клетки, на которые вы можете переместиться в данный момент обрамлены " +
                    "желтой рамкой. При перемещении на еще не посещенную клетку группа тратит полный объем " +
                    "потребляемой пищи, а при перемещении на уже посещенную клетку или при отдыхе группа потребляет " +
                    "лишь половину этого объема. Посещенные клетки имеют цветные иконки, а не посещенные - серые. " +
                    "Также иногда встречаются заблокированные клетки, они имеют цветные затемненные иконки, " +
                    "проход через них невозможен. Просмотр описания клетки осуществляется таким же образом как и просмотр " +
                    "описания юнита, либо по двойному либо по длительному клику. Каждая клетка имеет свой уровень и " +
                    "направленность события которое может там возникнуть. Не рекомендуется посещать клетки с уровнем " +
                    "ниже среднего уровня юнитов вашей группы, за исключением условно безопасных ячеек. К условно" +
                    " безопасным относятся ячейки с направленностями “город”, “найм”, “магазин вещей” и прочее. " +
                    "Также в условно безопасных ячейках можно сохранятся, не забывайте это делать.",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 0);
        }
    }

    /**
     * Page 2, the second map page, describing eight numbered map controls, each in its own
     * paragraph.
     */
    private void drawMapSecondPage() {
        if (GameSettings.languageEn) {
            // Each numbered item ends in "<end>" so it starts on a new paragraph; the last
            // argument here is 5 instead of the 0 used on the first map page.
            graphics.drawMultiStringTextWithParagraph("The following control elements are available on the map screen: <end>" +

                    "1) Change the view. Changes the display of unit statistics to unit displays and vice versa <end>" +
                    "2) Levels of cells. Displays cell levels, while the levels of nominally safe cells are displayed in a dark yellow color, while the others are red <end>" +
                    "3) Re-visit. Part of the events can be re-visited, some are not <end>" +
                    "4) Rest. You can not rest anywhere. At the same time, there is a possibility that the rest will be interrupted <end>" +
                    "5) Quests. Opens the list of quests<end>" +
                    "6) Party. Opens the party screen <end>" +
                    "7) Save the game. You can only save in nominally safe cells and only 1 time after each move <end>" +
                    "8) Main menu. Opens the main menu ",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 5);
        } else {
            graphics.drawMultiStringTextWithParagraph("На экране карты имеются следующие элементы управления: <end>" +
                    "1) Изменить вид. Меняет отображение статистики отряда на отображения юнитов и наоборот <end>" +
                    "2) Уровни ячеек. Отображает уровни ячеек, при этом уровни условно безопасных ячеек отображаются темно желтым цветом, " +
                    "а остальных красным <end>" +
                    "3) Повторное посещение. Часть событий может быть посещена повторно, часть нет <end>" +
                    "4) Отдых. Отдыхать можно не везде. При этом есть вероятность, что отдых будет прерван <end>" +
                    "5) Задания. Открывает список заданий <end>" +
                    "6) Группа. Открывает экран группы <end>" +
                    "7) Сохранить игру. Сохраняться можно только в условно безопасных ячейках и только 1 раз после каждого перемещения <end>" +
                    "8) Главное меню. Открывает главное меню ",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 5);
        }
    }

    /**
     * Page 3, the three battle phases (planning, fighting and consequences), each given as its own
     * numbered paragraph.
     */
    private void drawBattle() {
        if (GameSettings.languageEn) {
            // The longest of the two-paragraph pages, so like page 0 it starts at y 350 and passes
            // 10 as the last argument.
            graphics.drawMultiStringTextWithParagraph("The battle is divided into 3 phases. " +
                    "The planning phase, the phase of battle and the phase of consequences. <end>" +
                    "1) In the planning phase, you have full access to managing your group. " +
                    "You can swap unit positions, drink potions and equip artifacts. The planning phase is " +
                    "not available in all battles. The availability of the planning phase depends on the event " +
                    "that led to the battle. <end>" +
                    "2) During the battle phase, the battle itself takes place. Units in turn can perform attacks " +
                    "or support actions, get on the defensive, wait, skip a turn, escape from the battle, " +
                    "and change their positions. When changing the positions, all units that participated " +
                    "in the maneuver complete their move. The battle phase ends when one side does not have units " +
                    "that can fight (the unit can not fight if it is dead or escaped from combat). <end>" +

                    "3) In the phase of consequences, units are gained experience points, and if the player wins, " +
                    "he is informed of the resources he has received. If the unit gains enough experience, " +
                    "you will be asked to increase its level. In most cases, you will need to choose the " +
                    "promotion path of the unit. Raising the level has a certain cost that will need to be " +
                    "paid. If you do not have enough resources to increase level, you must refuse by clicking " +
                    "on the corresponding icon. If you have enough resources, you can also refuse to " +
                    "increase unit's level",
                960, 350, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 10);
        } else {
            graphics.drawMultiStringTextWithParagraph("Битва делится на 3 фазы. Фазу планирования, фазу " +
                    "боя и фазу последствий. <end>" +

                    "1) В фазу планирования вы имеете полный доступ к управлению своей группой. Вы можете " +
                    "менять местами членов отряда, пить зелья и надевать снаряжение. Фаза планирования доступна " +
                    "не во всех битвах. Доступность фазы планирования зависит от события, которое привело к битве. <end>" +

                    "2) В фазу боя происходит непосредственно сам бой. Юниты по очереди могут совершать " +
                    "действия атаки или поддержки, вставать в оборону, ждать, пропускать ход, сбегать из боя, " +
                    "а также менять свое местоположение. При смене местоположения свой ход завершают все юниты " +
                    "участвовавшие в маневре. Фаза боя завершается когда у одной из сторон не остается юнитов, " +
                    "способных сражаться (юнит не может сражаться если он мертв или сбежал из боя). <end>" +

                    "3) В фазу последствий юнитам начисляются очки опыта, а также в случае победы игроку сообщается, " +
                    "какие ресурсы он получил. Если юнит получает достаточно опыта, вам предложат повысить его уровень. " +
                    "В большинстве случаев вам нужно будет выбрать путь развития юнита. Повышение уровня имеет " +
                    "определенную стоимость, которую будет необходимо уплатить. В случае если у вас недостаточно " +
                    "ресурсов для повышения, от повышения будет необходимо отказаться, нажав на соответствующую " +
                    "иконку. Если ресурсов достаточно вы также можете отказаться от повышения",
                960, 350, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 10);
        }
    }

    /**
     * Page 4, party statistics: slot limits by hero level, food use and healing, gold, reputation
     * and fame.
     */
    private void drawPartyStatistics() {
        if (GameSettings.languageEn) {
            // One paragraph without an "<end>" marker, drawn from y 370 with a last argument of 0,
            // the same as the first map page.
            graphics.drawMultiStringTextWithParagraph("The number of slots party and reserve can consist of " +
                    "depends on the level of the hero. Before 3 levels party can include up to 4 slots, and in the " +
                    "reserve up to 1. Between 3 and 5 levels party can include up to 5 slots, and in the " +
                    "reserve up to 2. Starting from 5 level party can include up to 6 slots, and in the reserve " +
                    "up to 3. Food is used to feed the player's squad, as well as to pay a raise the level " +
                    "of some units.Food consumption depends on the number and composition of units in the squad. " +
                    "Each unit has its own food consumption, which can be seen in its description. In case player has " +
                    "more food than units consume, during the movement or rest they are healed by the percentage of " +
                    "their overall health indicated in the party statistics. Gold is the most common resource, " +
                    "it can buy artifacts and potions, hire soldiers, conduct training and much more. Reputation " +
                    "reflects the direction of your actions and decisions, while fame shows how widely they " +
                    "are known about ",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 0);
        } else {
            graphics.drawMultiStringTextWithParagraph(
                    "Количество слотов из которых может состоять отряд и запас игрока зависит от уровня " +
                    "героя. До 3 уровня в отряд можно включать до 4 слотов, а в запас до 1. Между 3 и 5 уровнем " +
                    "в отряд можно включать до 5 слотов, а в запас до 2. Начиная с 5 уровня в отряд можно " +
                    "включать до 6 слотов, а в запас до 3. Пища используется для пропитания отряда игрока, " +
                    "а также в уплату повышения уровня некоторых юнитов.Потребление пищи зависит от количества " +
                    "и состава юнитов в отряде. Каждый юнит имеет свое потребление пищи, которое можно посмотреть " +
                    "в его описании. В случае если у игрока пищи больше чем потребляют юниты, то во время движения " +
                    "или отдыха они исцеляются на процент от их общего здоровья указанных в статистике отряда. Золото это " +
                    "самый ходовой ресурс, на него можно купить артефакты и зелья, нанять воинов, " +
                    "провести тренировку и многое другое. Репутация отражает направленность ваших поступков и принятых " +
                    "решений, в то время как слава показывает насколько широко о них становится известно ",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 0);
        }
    }

    /**
     * Page 5, the unit screen: counter attacks, initiative, obscured units, effect and status
     * descriptions, and promotion branches.
     */
    private void drawUnit() {
        if (GameSettings.languageEn) {
            // Four "<end>"-separated paragraphs from y 350, sharing the layout of pages 0 and 3.
            graphics.drawMultiStringTextWithParagraph(
                    "To enter the screen of the unit, you must make a double or long click on his portrait. " +
                    "Units have many parameters, most of which are intuitive. Counter attack shows how many " +
                    "counter strikes a unit can make and what their strength will be. The higher initiative unit " +
                    "have, the earlier it will reach his turn in the battle, though there is a small random " +
                    "in building the turn queue. Obscured unit can not be the target of an attack, " +
                    "the number shows how many turns the unit will be obscured. <end>" +

                    "Some units have attack or support with special effects. To see the description of the effect, " +
                    "you need to click inside the frame that frames the description of the action that has an effect. <end>" +

                    "Units can be in some states, for example, stunned, wounded, and so on. If the unit has some " +
                    "state, then it will have a round status icon. When you click on it on the unit screen, " +
                    "a description of the status appears.<end>" +

                    "Most units have branches of promotion. To enter the branch you need to be on the screen " +
                    "of the unit description and click on the corresponding icon or on the portrait of the unit. " +
                    "On the screen of promotion branches, you can see what improvements the unit has, what their " +
                    "cost is and what discounts there are. To enter the description of the unit from the " +
                    "screen of promotion branches, you must click first on his small portrait, and then on the big one",
                960, 350, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 10);
        } else {
            graphics.drawMultiStringTextWithParagraph("Чтобы зайти на экран юнита необходимо совершить двойной " +
                    "или длительный клик по его портрету. Юниты имеют множество параметров, большинство из " +
                    "которых интуитивно понятны. Ответный удар показывает сколько ответных ударов может совершить " +
                    "юнит и какая будет их сила. Чем выше инициатива у юнита тем раньше до него дойдет ход " +
                    "в битве, впрочем есть небольшая случайность в построении очереди ходов. Незаметный юнит не " +
                    "может быть целью атаки, цифрой показано сколько ходов юнит будет незаметен. <end>" +

                    "Атака или поддержка некоторых юнитов имеет особые эффекты. Чтобы посмотреть описание эффекта нужно " +
                    "кликнуть внутри рамки обрамляющей описание действия имеющего эффект. <end>" +

                    "Юниты могут находиться в некоторых состояниях, к примеру оглушен, ранен и прочее. Если юнит " +
                    "имеет такое состояние, то у него появиться круглая иконка состояния. При клике на нее на " +
                    "экране юнита появится описание состояния.<end>" +

                    "Большинство юнитов имеют ветки развития. Чтобы зайти в ветку нужно находясь на экране " +
                    "описания юнита либо кликнуть по соответствующей иконке либо по портрету юнита. На экране " +
                    "веток развития можно посмотреть какие повышения имеет юнит, какая у них стоимость и какие " +
                    "есть скидки. Чтобы зайти в описание юнита из экрана веток развития необходимо кликнуть " +
                    "сначала по его маленькому портрету, а затем по большому",
                960, 350, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 10);
        }
    }

    /**
     * Page 6, artifacts and potions: finding, buying, drinking and equipping them by dragging, and
     * buying food in the store.
     */
    private void drawArtifactAndPotions() {
        if (GameSettings.languageEn) {
            // Two paragraphs from y 370; this page alone passes 20 as the last argument.
            graphics.drawMultiStringTextWithParagraph(
                    "There are artifacts and potions in the game. They can be found during the travel or bought " +
                    "in the store. Artifacts and potions have a base value, but trader exposes the final price " +
                    "for them at his own discretion. To drink a potion, you need to drag it to the portrait of " +
                    "the unit. To put on an artifact, you need to drag it onto the corresponding slot in " +
                    "the inventory. Artifacts have requirements to the level of the hero and his class. " +
                    "This information and the effect that the artifact gives you can be seen with a long " +
                    "click on its icon. In the same way you can see what effect the drunk potion will have. " +
                    "Some artifacts are cursed and cannot be taken off. Quest artifacts can not be sold. " +
                    "Artifacts can have an effect on hero or on the whole of his group. <end>" +

                    "Sometimes in the store, except for potions and artifacts, you can buy food, to do so " +
                    "you have to click on the corresponding icon in the bottom of the screen",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 20);
        } else {
            graphics.drawMultiStringTextWithParagraph("В игре существуют артефакты и зелья. Их можно найти во время " +
                    "путешествия либо купить в магазине. Артефакты и зелья имеют базовую стоимость, но конечную цену " +
                    "на них выставляет торговец на свое усмотрение. Чтобы выпить зелье необходимо перетащить его на " +
                    "портрет юнита. Чтобы надеть артефакт необходимо перетащить его на соответствующий ему слот в " +
                    "инвентаре. У артефактов есть требования к уровню героя их носящего и его классу. " +
                    "Эту информацию и эффект который дает артефакт можно увидеть при длительном клике по его иконке. " +
                    "Таким же образом можно увидеть какой эффект окажет выпитое зелье. Некоторые артефакты прокляты " +
                    "и их нельзя снять. Квестовые артефакты нельзя продать. Артефакты могут оказывать эффект как на " +
                    "одного героя так и на всю его группу. <end>" +

                    "Иногда в магазине помимо зелий и артефактов можно купить еду, чтобы сделать это нужно кликнуть " +
                    "на соответствующую иконку внизу экрана",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 20);
        }
    }

    /**
     * Page 7, the last page, set by lastStage: hiring, selling, reviving, treating and training
     * units in hiring places.
     */
    private void drawHireUnit() {
        if (GameSettings.languageEn) {
            // A single short paragraph from y 370, so the right arrow is dimmed while this page is
            // shown.
            graphics.drawMultiStringTextWithParagraph("To hire a warrior you need to find a place where it can " +
                    "be done. In the hiring interface, you have to drag the hiring unit into your squad and " +
                    "pay the specified price. In some places you can offer your unit for sale. " +
                    "The hero can not be sold or expelled from the group. Also in the hiring interface, there " +
                    "is a revival, treatment and training of units available. To perform these actions, there " +
                    "are corresponding icons at the bottom of the screen",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 0);
        } else {
            graphics.drawMultiStringTextWithParagraph("Чтобы нанять воина необходимо найти заведение где это можно " +
                    "сделать. В интерфейсе найма нужно перетащить нанимаемого юнита в свой отряд и уплатить указанную" +
                    " цену. В некоторых заведениях вы можете предложить своего юнита на продажу. Героя нельзя продать" +
                    " или выгнать из группы. Также в интерфейсе найма бывает доступно оживление, лечение и тренировка юнитов. " +
                    "Для совершения этих действий есть соответствующие иконки внизу экрана",
                960, 370, 1500, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 0);
        }
    }

    /**
     * False only on page 0; present() uses it to choose the arrow image, and update() uses it to
     * ignore left clicks there.
     */
    private boolean leftArrowAvailable() {
        return currentStage != 0;
    }

    /**
     * Compares with lastStage instead of the number 7, so the right-arrow limit follows that
     * field.
     */
    private boolean rightArrowAvailable() {
        return currentStage != lastStage;
    }

    /**
     * Depends only on the constructor flag and not on the stage, so forward can be used from any
     * page, including page 0.
     */
    private boolean forwardAvailable() {
        return startGameAvailable;
    }
}
