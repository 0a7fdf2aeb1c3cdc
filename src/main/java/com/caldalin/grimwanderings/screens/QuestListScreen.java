/*
 * Shows the party's active or completed quests as a scrolling list of at most four names, with the
 * selected quest's stage image and description in a right-hand panel. The constructor loads the
 * quest lists and pixmaps, update turns clicks and the back key into selection, paging, stage
 * browsing, list switching or a return to the event map, and present redraws everything each
 * frame. The selection state is showingQuest, showingQuestStage and trackPositionAvailable, kept
 * in step by setShowingQuestAndItsStage and calculateQuestTrackAvailability. After every change to
 * it, reloadActiveQuestImage runs so the right-hand image matches the browsed stage.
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
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.screens.components.ScrollLine;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;

import java.util.ArrayList;
import java.util.List;

public class QuestListScreen extends Screen {

    private Pixmap raceImage;
    /**
     * Pulsing alpha for the selected quest's name, advanced by calculate each frame in present
     * while that row is drawn.
     */
    private ActiveAlpha activeQuestAlpha;
    /**
     * Cached result of calculateQuestTrackAvailability; it gates the location button's click and
     * picks its bright or dark icon, so it must be recomputed whenever the quest or stage changes.
     */
    private boolean trackPositionAvailable;
    /**
     * Scroll bar beside the list; its up and down clicks are handled exactly like the up and down
     * arrow buttons.
     */
    private ScrollLine scrollLine;

    /**
     * Null when the shown list is empty; showingQuestStage is then null too, since both are set
     * together in setShowingQuestAndItsStage.
     */
    private Quest showingQuest;
    /**
     * Stage being browsed, from 0 up to the quest's currentStage. It is unboxed in comparisons,
     * which holds only because it is non-null whenever showingQuest is non-null.
     */
    private Integer showingQuestStage;
    /**
     * Visible window is indices showingQuestsOffset to showingQuestsOffset + showingQuestsLimit -
     * 1, e.g. offset 2 and limit 4 show indices 2 to 5.
     */
    private int showingQuestsLimit;
    private int showingQuestsOffset;
    /**
     * Always points at either activeQuests or completedQuests; code tells the two views apart by
     * comparing references with ==.
     */
    private ArrayList<Quest> showingQuests;
    private ArrayList<Quest> activeQuests;
    private ArrayList<Quest> completedQuests;

    private Pixmap activeQuestImage;

    private Pixmap controlSwitchView, controlLocation, controlBack, controlArrowLeft, controlArrowRight;
    private Pixmap darkControlLocation, darkControlArrowLeft, darkControlArrowRight;
    private Pixmap controlArrowUp;
    private Pixmap controlArrowDown;
    private Pixmap darkControlArrowUp;
    private Pixmap darkControlArrowDown;

    /**
     * Horizontal positions handed to controlButtonClick and drawControlButton, so one value serves
     * both the hit test and the drawing of each button.
     */
    private int controlArrowUpX;
    private int controlArrowDownX;
    private int controlSwitchViewX;
    private int controlLocationX;
    private int controlBackX;
    private int controlArrowLeftX;
    private int controlArrowRightX;

    /**
     * Vertical spacing in pixels between list rows, used alike by the click hit boxes in update
     * and the text rows in present.
     */
    private int indentQuestList;

    public QuestListScreen() {

        // soft initialization

        this.showingQuestsLimit = 4;
        this.showingQuestsOffset = 0;
        this.activeQuestAlpha = new ActiveAlpha();
        this.trackPositionAvailable = false;
        this.indentQuestList = 90;

        controlArrowUpX = 436;
        controlArrowDownX = 561;
        controlSwitchViewX = GameGlobalParameters.ODD_CONTROL_ICONS_X[3];
        controlLocationX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];
        controlBackX = GameGlobalParameters.ODD_CONTROL_ICONS_X[5];
        controlArrowLeftX = 1256;
        controlArrowRightX = 1381;

        this.scrollLine = new ScrollLine(game.getGraphics(), game.getInput(), 900, 260, 750);

        // hard initialization

        screenType = Types.QuestListScreen;
        activeQuests = game.parametersParty.getActiveQuests();
        completedQuests = game.parametersParty.getCompletedQuests();
        showingQuests = activeQuests;

        // Selects the first quest; on an empty list the get fails, the exception is caught and the
        // selection becomes null. This must precede reloadActiveQuestImage, which reads the
        // selection.
        setShowingQuestAndItsStage(0);

        // load images start

        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        // Loaded before reloadActiveQuestImage because a null selection makes that method mirror
        // this image.
        raceImage = graphics.newScaledPixmap(game.parametersParty.calculateRacialImage(), 796, 600);
        reloadActiveQuestImage();
        controlSwitchView = graphics.newPixmap("controls/switchView.png");
        controlLocation = graphics.newPixmap("controls/location.png");
        darkControlLocation = graphics.newPixmap("controls/darkLocation.png");
        controlBack = graphics.newPixmap("controls/back.png");
        controlArrowRight = graphics.newPixmap("controls/controlArrowRight.png");
        // Only the right arrows come from files; left arrows are horizontal flips, up arrows are
        // right arrows rotated by 270, and down arrows are vertical flips of the up arrows.
        controlArrowLeft =graphics.flipPixmap(controlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        darkControlArrowRight = graphics.newPixmap("controls/darkControlArrowRight.png");
        darkControlArrowLeft = graphics.flipPixmap(darkControlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        controlArrowUp = graphics.rotatePixmap(controlArrowRight, 270);
        controlArrowDown = graphics.flipPixmap(controlArrowUp, IGraphics.PixmapFlip.PIXMAP_FLIP_VERTICAL);
        darkControlArrowUp = graphics.rotatePixmap(darkControlArrowRight, 270);
        darkControlArrowDown = graphics.flipPixmap(darkControlArrowUp, IGraphics.PixmapFlip.PIXMAP_FLIP_VERTICAL);

        // load images end

    }


    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        // get input events start

        Input input = game.getInput();
        List<ClickEvent> clickEvents = input.getClickEvents();
        List<KeyEvent> keyEvents = input.getKeyEvents();

        // get input events end

        int len = clickEvents.size();
        // ClickEvent events handling start
        for(int clickIndex = 0; clickIndex < len; clickIndex++) {

            ClickEvent clickEvent;

            // The count was taken before the loop, so an index past the list's current end is
            // skipped instead of ending update.
            try{
                clickEvent = clickEvents.get(clickIndex);
            }
            catch (IndexOutOfBoundsException e){
                continue;
            }

            if (clickEvent.type == 1) {

                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);

                if (!showingQuests.isEmpty()) {

                    // Row hit boxes are 600 by 70 at x 252 and y 350 + 90 times the row's place in
                    // the window; e.g. offset 1 and questIndex 3 give row 2 at y 530. The loop
                    // stops after showingQuestsLimit rows.
                    for (int questIndex = showingQuestsOffset; questIndex < showingQuests.size(); questIndex++) {

                        if (questIndex < showingQuestsOffset + showingQuestsLimit) {
                            if (input
                                    .inBounds(clickEvent, 252,
                                            350 + indentQuestList
                                                    * (questIndex - showingQuestsOffset), 600, 70)) {
                                // Picking a quest resets the browsed stage to that quest's
                                // currentStage.
                                setShowingQuestAndItsStage(questIndex);
                                reloadActiveQuestImage();
                            }
                        } else
                            break;
                    }
                }

                // Moving up shifts the window first when the selection sits on the top visible
                // row, e.g. offset 2 with index 2 selected becomes offset 1 with index 1.
                // upArrowAvailable rules out index 0, so the offset cannot go below zero.
                if (input.controlButtonClick(clickEvent, controlArrowUpX) || scrollLine.isUpClick(clickEvent) ) {
                    if(upArrowAvailable()) {

                        game.getAudio().playSound(GameGlobalParameters.clickSound);

                        int currentQuestIndex = showingQuests.indexOf(showingQuest);

                        if (currentQuestIndex == showingQuestsOffset) {
                            showingQuestsOffset -= 1;
                        }

                        currentQuestIndex -= 1;

                        setShowingQuestAndItsStage(currentQuestIndex);
                        reloadActiveQuestImage();
                    }
                }

                // Moving down shifts the window when the selection is on the bottom visible row:
                // with limit 4, offset 0 and index 3 selected, the offset becomes 1 and index 4 is
                // selected, showing rows 1 to 4.
                if (input.controlButtonClick(clickEvent, controlArrowDownX) || scrollLine.isDownClick(clickEvent) ) {
                    if(downArrowAvailable()) {

                        game.getAudio().playSound(GameGlobalParameters.clickSound);

                        int currentQuestIndex = showingQuests.indexOf(showingQuest);

                        if (currentQuestIndex == showingQuestsOffset + showingQuestsLimit - 1) {
                            showingQuestsOffset += 1;
                        }

                        currentQuestIndex += 1;

                        setShowingQuestAndItsStage(currentQuestIndex);
                        reloadActiveQuestImage();
                    }
                }

                // Switching views swaps the list reference, returns to the top and selects its
                // first quest, or nothing if that list is empty.
                if (input.controlButtonClick(clickEvent, controlSwitchViewX)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);

                    if (showingQuests == activeQuests) {
                        showingQuests = completedQuests;
                    } else {
                        showingQuests = activeQuests;
                    }

                    showingQuestsOffset = 0;
                    setShowingQuestAndItsStage(0);
                    reloadActiveQuestImage();
                }

                // Marks positions to show on the event map, then leaves for it. On the stage's own
                // event map all of the stage's possible positions are added; elsewhere only the
                // passage toward that map is added. trackQuestPositionAvailable ensures the chosen
                // case has something to add.
                if (input.controlButtonClick(clickEvent, controlLocationX) ) {
                    if(trackQuestPositionAvailable()) {

                        game.getAudio().playSound(GameGlobalParameters.clickSound);

                        if (game.parametersEventMap.currentEventMap == showingQuest.stages.get(showingQuestStage)
                                .questStageEventMap) {
                            game.parametersScreens.trackedEventMapPositions
                                    .addAll(showingQuest.stages.get(showingQuestStage).possiblePositionsOfQuestToShowPlayer);
                        } else {
                            game.parametersScreens.trackedEventMapPositions.add(showingQuest.stages.get(showingQuestStage)
                                    .findPassageToQuestEventMap());
                        }

                        // The current screen is disposed before the new EventMapScreen is set,
                        // freeing this screen's pixmaps; the back button and back key do the same.
                        game.getCurrentScreen().dispose();
                        game.setScreen(new EventMapScreen());
                    }
                }

                if (input.controlButtonClick(clickEvent, controlBackX  ) ) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    game.getCurrentScreen().dispose();
                    game.setScreen(new EventMapScreen());
                }


                // Stage browsing moves one stage at a time between 0 and currentStage; tracking is
                // recomputed because only the current stage of an uncompleted quest can be
                // tracked.
                if(input.controlButtonClick(clickEvent, controlArrowLeftX ) && leftArrowAvailable() ) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    showingQuestStage -= 1;
                    calculateQuestTrackAvailability(showingQuest, showingQuestStage);
                    reloadActiveQuestImage();
                }

                if(input.controlButtonClick(clickEvent, controlArrowRightX ) && rightArrowAvailable() ) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    showingQuestStage += 1;
                    calculateQuestTrackAvailability(showingQuest, showingQuestStage);
                    reloadActiveQuestImage();
                }

            }
        }
        // ClickEvent events handling end


        len = keyEvents.size();
        // KeyEvent events handling start
        for(int keyIndex = 0; keyIndex < len; keyIndex++) {

            KeyEvent keyEvent = keyEvents.get(keyIndex);

            if (keyEvent.type == 1) {
                // The platform back key leaves for the event map just as the back button does.
                if (keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                    game.getCurrentScreen().dispose();
                    game.setScreen(new EventMapScreen());
                }
            }

        }
        // KeyEvent events handling end


    }

    @Override
    public void present(float deltaTime) {

        graphics.drawPixmap(background, 0, 0);

        if(GameSettings.languageEn)
            graphics.drawText("QUESTS", 960, 70, 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        else
            graphics.drawText("ЗАДАНИЯ", 960, 70, 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);

        graphics.drawPixmap(raceImage, 150, 210);
        // A black rectangle with alpha 0xa0 is laid over each panel image to darken it under the
        // text drawn on top.
        graphics.drawRect(150, 210, 796, 600, (int) (0xa0), Colors.BLACK);
        graphics.drawStrokeRect(149, 210, 796, 600, (int) (0xff), Colors.BRIGHTEST_GREY, 3f);

        graphics.drawPixmap(activeQuestImage,970,210);
        graphics.drawRect(970, 210, 796, 600, (int) (0xa0), Colors.BLACK);
        graphics.drawStrokeRect(969, 210, 796, 600, (int) (0xff), Colors.BRIGHTEST_GREY, 3f);

        // quest list

        if(GameSettings.languageEn) {
            // The heading is chosen by comparing the shown list's reference with activeQuests.
            if (showingQuests == activeQuests)
                graphics.drawStrokedText("Active quest list", 552, 300, 36, Font.Align.Center, arialBold, 0xFF, Colors.DARK_RED, 0xff, Colors.DARKEST_GRAY,
                        2f);
            else
                graphics.drawStrokedText("Completed quest list", 552, 300, 36, Font.Align.Center, arialBold, 0xFF, Colors.DARK_RED, 0xff, Colors.DARKEST_GRAY,
                        2f);

            // Text rows sit at y 400 + 90 times the row's place, 50 below the top of the matching
            // hit box; only the selected quest uses the pulsing alpha, and calculate runs only
            // while that row is drawn.
            for (int questIndex = showingQuestsOffset; questIndex < showingQuests.size(); questIndex++) {

                if (questIndex < showingQuestsOffset + showingQuestsLimit) {
                    if (showingQuests.get(questIndex) == showingQuest) {
                        activeQuestAlpha.calculate(255, 100, 1.0f, deltaTime);
                        graphics.drawText(showingQuests.get(questIndex).nameEN, 552,
                                400 + indentQuestList
                                        * (questIndex - showingQuestsOffset), 30, Font.Align.Center, arialBold, activeQuestAlpha.alpha, Colors.BRIGHTEST_GREY);
                    } else {
                        graphics.drawText(showingQuests.get(questIndex).nameEN, 552,
                                400 + indentQuestList
                                        * (questIndex - showingQuestsOffset), 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
                    }
                } else
                    break;

            }
        }
        else{
            // Same layout as the English branch, using the Russian heading and quest names.
            if (showingQuests == activeQuests)
                graphics.drawStrokedText("Список активных заданий", 552, 300, 36, Font.Align.Center, arialBold, 0xFF, Colors.DARK_RED, 0xff, Colors.DARKEST_GRAY,
                        2f);
            else
                graphics.drawStrokedText("Список выполненых заданий", 552, 300, 36, Font.Align.Center, arialBold, 0xFF, Colors.DARK_RED, 0xff, Colors.DARKEST_GRAY,
                        2f);

            for (int questIndex = showingQuestsOffset; questIndex < showingQuests.size(); questIndex++) {

                if (questIndex < showingQuestsOffset + showingQuestsLimit) {
                    if (showingQuests.get(questIndex) == showingQuest) {
                        activeQuestAlpha.calculate(255, 100, 1.0f, deltaTime);
                        graphics.drawText(showingQuests.get(questIndex).nameRU, 552,
                                400 + indentQuestList
                                        * (questIndex - showingQuestsOffset), 30, Font.Align.Center, arialBold, activeQuestAlpha.alpha, Colors.BRIGHTEST_GREY);
                    } else {
                        graphics.drawText(showingQuests.get(questIndex).nameRU, 552,
                                400 + indentQuestList
                                        * (questIndex - showingQuestsOffset), 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
                    }
                } else
                    break;

            }
        }

        // The flag passed is true only when the list holds more quests than the window's four
        // rows.
        scrollLine.draw(showingQuests.size() > showingQuestsLimit);

        if (showingQuest != null) {
            if(GameSettings.languageEn) {
                graphics.drawStrokedText("Description", 1367, 300, 36, Font.Align.Center, arialBold, 0xFF, Colors.DARK_RED, 0xff, Colors.DARKEST_GRAY,
                        2f);
                // Shows the description of the browsed stage, which may be earlier than the
                // quest's current stage.
                graphics.drawMultiStringTextWithParagraph(showingQuest.stages.get(showingQuestStage).descriptionEN, 1367, 390, 600, 25,
                        30,0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 20);

            }
            else{
                graphics.drawStrokedText("Описание", 1367, 300, 36, Font.Align.Center, arialBold, 0xFF, Colors.DARK_RED, 0xff, Colors.DARKEST_GRAY,
                        2f);
                graphics.drawMultiStringTextWithParagraph(showingQuest.stages.get(showingQuestStage).descriptionRU, 1367, 390, 600, 25,
                        30,0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 20);
            }
        }

        // draw controls start

        if (upArrowAvailable()) {
            graphics.drawControlButton(controlArrowUp, controlArrowUpX);
        }
        else {
            graphics.drawControlButton(darkControlArrowUp, controlArrowUpX);
        }

        if (downArrowAvailable()) {
            graphics.drawControlButton(controlArrowDown, controlArrowDownX);
        }
        else {
            graphics.drawControlButton(darkControlArrowDown, controlArrowDownX);
        }

        graphics.drawControlButton(controlSwitchView, controlSwitchViewX);

        if (trackQuestPositionAvailable()) {
            graphics.drawControlButton(controlLocation, controlLocationX);
        }
        else {
            graphics.drawControlButton(darkControlLocation, controlLocationX);
        }

        graphics.drawControlButton(controlBack, controlBackX);

        if (leftArrowAvailable()) {
            graphics.drawControlButton(controlArrowLeft, controlArrowLeftX);
        }
        else {
            graphics.drawControlButton(darkControlArrowLeft, controlArrowLeftX);
        }

        if (rightArrowAvailable()) {
            graphics.drawControlButton(controlArrowRight, controlArrowRightX);
        }
        else {
            graphics.drawControlButton(darkControlArrowRight, controlArrowRightX);
        }

        // draw controls end

        game.clickAnimator.draw(graphics, deltaTime);

    }

    @Override
    public void dispose() {

        // Derived arrows from flips and rotations are disposed along with the images loaded from
        // files, as each was returned by its own graphics call.
        background.dispose();
        raceImage.dispose();
        activeQuestImage.dispose();
        controlSwitchView.dispose();
        controlLocation.dispose();
        controlBack.dispose();
        controlArrowRight.dispose();
        controlArrowLeft.dispose();
        controlArrowUp.dispose();
        controlArrowDown.dispose();

        darkControlLocation.dispose();
        darkControlArrowRight.dispose();
        darkControlArrowLeft.dispose();
        darkControlArrowUp.dispose();
        darkControlArrowDown.dispose();

    }

    //info handling methods

    private void reloadActiveQuestImage(){

        // The previous stage image is disposed before being replaced, so repeated reloads do not
        // keep old pixmaps.
        if (activeQuestImage != null)
            activeQuestImage.dispose();

        // With a selection, the browsed stage's image is loaded at the panel's 796 by 600 size;
        // with none, the panel mirrors the race image.
        if(showingQuest != null)
            activeQuestImage = graphics.newScaledPixmap(showingQuest.stages.get(showingQuestStage).imagePath, 796, 600);
        else
            activeQuestImage = graphics.flipPixmap(raceImage, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);

    }

    private boolean downArrowAvailable(){
        // The null check comes first, so the list is not indexed while nothing is selected;
        // otherwise down is available unless the selection is the list's last quest.
        return showingQuest != null && ( showingQuest != showingQuests.get(showingQuests.size() - 1) );
    }

    /**
     * Up is available unless the selection is the list's first quest, compared by reference.
     */
    private boolean upArrowAvailable(){ return showingQuest != null && ( showingQuest != getFirstShowingQuest() ); }

    /**
     * Left stops at stage 0 and right stops at the quest's currentStage, so stages past
     * currentStage are never shown.
     */
    private boolean leftArrowAvailable(){ return showingQuest != null && ( showingQuestStage != 0 ); }

    private boolean rightArrowAvailable(){ return showingQuest != null && ( showingQuest.currentStage != showingQuestStage ); }

    private boolean trackQuestPositionAvailable(){ return  trackPositionAvailable; }

    /**
     * Tracking is possible only while browsing the current stage of an uncompleted quest. On that
     * stage's event map it needs at least one possible position; on any other map it needs
     * findPassageToQuestEventMap to return a non-null passage. In every other case the flag is
     * false.
     */
    private void calculateQuestTrackAvailability(Quest quest, int questStage){

        boolean trackAvailable = quest != null && questStage == quest.currentStage && !quest.completed;

        if (trackAvailable) {

            if (game.parametersEventMap.currentEventMap == quest.stages.get(questStage)
                    .questStageEventMap) {

                trackPositionAvailable = ! quest.stages.get(questStage).possiblePositionsOfQuestToShowPlayer.isEmpty();

            } else {

                // Reads the shown quest rather than the parameters, which is only correct because
                // every caller passes showingQuest and showingQuestStage.
                if (showingQuest.stages.get(showingQuestStage).findPassageToQuestEventMap() != null)
                    trackPositionAvailable = true;
                else
                    trackPositionAvailable = false;

            }
        }
        else
            trackPositionAvailable = false;
    }

    /**
     * Returns null for an empty list instead of throwing, which the null checks elsewhere rely on.
     */
    private Quest getFirstShowingQuest(){

        if (!showingQuests.isEmpty())
            return showingQuests.get(0);

        return null;
    }

    /**
     * A null index selects the first quest; an index outside the list is caught and leaves nothing
     * selected. Selecting a quest sets the browsed stage to its currentStage and recomputes
     * tracking; clearing it nulls the stage and turns tracking off.
     */
    private void setShowingQuestAndItsStage(Integer questListIndex){

        if( questListIndex == null )
            showingQuest = getFirstShowingQuest();
        else {
            try {
                showingQuest = showingQuests.get(questListIndex);
            } catch (Exception e) {
                showingQuest = null;
            }
        }

        if (showingQuest != null) {
            showingQuestStage = showingQuest.currentStage;
            calculateQuestTrackAvailability(showingQuest, showingQuestStage);
        }
        else {
            showingQuestStage = null;
            trackPositionAvailable = false;
        }

    }

}
