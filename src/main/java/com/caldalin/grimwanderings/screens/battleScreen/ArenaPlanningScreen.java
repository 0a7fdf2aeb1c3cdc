/*
 * Runs the arena setup screen, where both the player and enemy parties are arranged, hired for,
 * levelled and compared before a fight starts. The constructor merges the two parties into one
 * position array that the level-up and compare buttons, the drag-and-drop changer and the long- or
 * double-click lookup all share. Each frame, update routes touch-up events to whichever dialog is
 * open, or else down a fixed chain of buttons, and present draws either that one dialog or the
 * button row. Starting a battle takes two steps: the begin confirmator, then a control-mode
 * chooser whose choice is stored before switching to BattleScreen.
 */
package com.caldalin.grimwanderings.screens.battleScreen;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.parameters.screenParameters.BattleScreenParameters;
import com.caldalin.grimwanderings.screens.MainMenuScreen;
import com.caldalin.grimwanderings.screens.components.confirmator.Confirmator;
import com.caldalin.grimwanderings.screens.components.confirmator.ConfirmatorExtended;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlBlinkingButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlCompareUnitBlinkingButton;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlUnitBlinkingButton;
import com.caldalin.grimwanderings.screens.components.optionChooser.OptionsChooserManager;
import com.caldalin.grimwanderings.screens.hireScreen.ArenaHireScreen;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;
import com.caldalin.grimwanderings.screens.utilities.DoubleClicker;
import com.caldalin.grimwanderings.screens.utilities.LongClicker;
import com.caldalin.grimwanderings.screens.utilities.Rectangle;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitPositionChangerRegular;

import java.util.ArrayList;
import java.util.List;

public class ArenaPlanningScreen extends Screen {

    /**
     * Arena image loaded at 600x600 from the path in the battle parameters and drawn in the centre
     * of the screen.
     */
    private Pixmap place;

    private BattleScreenParameters battleScreenParameters;

    private ControlButton controlButtonBeginBattle;
    private ControlButton controlButtonSetting;

    private ControlCompareUnitBlinkingButton controlButtonCompare;

    private ControlUnitBlinkingButton controlButtonLevelUp;

    private ControlBlinkingButton controlButtonHire;


    /**
     * Player and enemy positions in one array, built from both parties; the level-up and compare
     * buttons, dragging and unit lookup all search it.
     */
    private UnitPosition[] fightingUnitPositions;

    private Confirmator beginBattleConfirmator;
    private PartyToProcessChooser partyToProcessChooser;
    private ConfirmatorExtended levelUpConfirmator;

    /**
     * Click-timing helpers; update feeds them touch state and frame time, and their results open
     * the unit screen.
     */
    private DoubleClicker doubleClicker = new DoubleClicker();
    private LongClicker longClicker = new LongClicker();


    private UnitPositionChangerRegular unitPositionChangerRegular;

    /**
     * Sets the game variant to arena on creation; goToMainMenuScreen sets it back when leaving.
     */
    public ArenaPlanningScreen(BattleScreenParameters battleScreenParameters) {
        super();
        // The boolean flags and zero offsets are passed as given; initiate is called only after
        // the merged positions exist.
        unitPositionChangerRegular = new UnitPositionChangerRegular(game.getAudio(), game.getGraphics(), game.getInput(), game.unitParties, game.parametersParty, false, false, false, 0, 0);
        screenType = Screen.Types.ArenaPlanningScreen;
        game.parametersGlobal.gameVariant = ParametersGlobal.GameVariants.arena;
        this.battleScreenParameters = battleScreenParameters;
        fightingUnitPositions = UnitParties.getMergedParty(game.unitParties.playerParty,game.unitParties.enemyParty);
        unitPositionChangerRegular.initiate();
        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        place = graphics.newScaledPixmap(battleScreenParameters.placeImagePath, 600, 600);
        // While active, this button outlines the left and right party panels and turns a click
        // inside either panel into a move to the hire screen for that side.
        controlButtonHire = new ControlBlinkingButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.ODD_CONTROL_ICONS_X[2], "controls/hire.png", "controls/darkHire.png") {

            @Override
            protected void additionalDraw(ActiveAlpha activeAlpha, float deltaTime) {
                if (isActive()){
                    // The right rectangle starts at x 1388 and the left one at x 161, both
                    // 368x791, which matches the hit areas tested in additionalProcessClick; the
                    // shared alpha makes both blink.
                    graphics.drawStrokeRect(1388, 121, 368, 791, activeAlpha.alpha, Colors.YELLOW, 3);
                    graphics.drawStrokeRect(161, 121, 368, 791, activeAlpha.alpha, Colors.YELLOW, 3);
                }
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent event) {
                // A click inside the left panel makes the players the buyer before opening the
                // hire screen; the branch below does the same for the enemy on the right.
                if (isActive() && input.inBounds(event, 161, 121, 368, 791)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    game.parametersScreens.arenaHireScreenParameters.buyerParty = Unit.Party.players;
                    // The current screen is disposed before the new one is set, so its images and
                    // small unit images are freed first.
                    game.getCurrentScreen().dispose();
                    game.setScreen(new ArenaHireScreen(game.parametersScreens.arenaHireScreenParameters,game.unitParties));

                }
                if (isActive() && input.inBounds(event, 1388,121, 368, 791)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    game.parametersScreens.arenaHireScreenParameters.buyerParty = Unit.Party.enemy;
                    game.getCurrentScreen().dispose();
                    game.setScreen(new ArenaHireScreen(game.parametersScreens.arenaHireScreenParameters,game.unitParties));
                }
                // Always returns false, even after a panel click has switched screens, so this
                // result never stops the click on its own.
                return false;
            }

            @Override
            protected boolean available() {
                // Null is passed because this is not one of the two blinking buttons that
                // noControlBlinkingButtonActiveExceptOne can exempt.
                return controlAvailable(null);
            }
        };
        controlButtonLevelUp = new ControlUnitBlinkingButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.ODD_CONTROL_ICONS_X[3], "controls/levelUp.png", "controls/darkLevelUp.png", fightingUnitPositions) {
            @Override
            protected boolean positionAvailabilityCriteria(UnitPosition position) {
                // Only occupied positions whose unit is below maximum level can be chosen for
                // promotion.
                return (position.unit != null) && !position.unit.maxLevelAchieved();
            }

            @Override
            protected boolean buttonAvailabilityCriteria() {
                // Passing itself lets the button keep working while it is the active one, while
                // the compare button being active still blocks it.
                return controlAvailable(this);
            }

            @Override
            protected void availablePositionClickConsequences(UnitPosition unitPosition) {
                // The middle argument is 15 minus the hero's level, or minus the sub-level for
                // other units; a hero at level 4 gives 11.
                levelUpConfirmator.activate(1,15-(unitPosition.unit.unitType== Unit.UnitType.Hero?unitPosition.unit.level:unitPosition.unit.subLevel),0);
            }


        };

        controlButtonCompare = new ControlCompareUnitBlinkingButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.ODD_CONTROL_ICONS_X[4], "controls/compare.png", "controls/darkCompare.png", fightingUnitPositions) {
            @Override
            protected boolean buttonAvailabilityCriteria() {
                return controlAvailable(this);
            }
        };

        controlButtonBeginBattle = new ControlButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.ODD_CONTROL_ICONS_X[5], "controls/beginBattle.png", "controls/darkBeginBattle.png") {
            @Override
            protected void clickConsequences() {
                beginBattleConfirmator.activate(0);
            }

            @Override
            protected boolean available() {
                // Begin battle is offered only when the screen is free and neither party is found
                // unable to fight by partyCannotFight.
                return controlAvailable(null) && !UnitParties.partyCannotFight(game.unitParties.playerParty) && !UnitParties.partyCannotFight(game.unitParties.enemyParty);
            }
        };
        controlButtonSetting = new ControlButton(graphics, game.getInput(), game.getAudio(), GameGlobalParameters.ODD_CONTROL_ICONS_X[6]+70, "controls/settings.png", "controls/darkSettings.png") {
            @Override
            protected void clickConsequences() {
                // Despite the settings icon, this button leads straight to the main menu.
                goToMainMenuScreen();
            }

            @Override
            protected boolean available() {
                return controlAvailable(null);
            }
        };
        // Text area for the begin-battle question; the confirmator draws no extra content.
        Rectangle beginBattleTextRectangle = new Rectangle(610, 302, 700, 375);
        beginBattleConfirmator = new Confirmator(graphics,game.getInput(),game.getAudio(),beginBattleTextRectangle,0) {
            @Override
            protected void additionalDraw() {

            }

            @Override
            protected void confirmationConsequences() {
                // Confirming does not start the battle yet; it opens the control-mode chooser,
                // which makes the final screen switch.
                partyToProcessChooser.activate();

            }

            @Override
            protected void cancelConsequences() {

            }

            @Override
            protected boolean confirmationAvailable() {
                return true;
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent event) {
                return false;
            }
        };
        partyToProcessChooser = new PartyToProcessChooser(graphics,game.getInput(),game.getAudio());
        Rectangle levelUpTextRectangle = new Rectangle(610, 250, 700, 480);
        // Confirmator for promotion; the -240 offset and the 1 and 5 values are passed as given.
        levelUpConfirmator = new ConfirmatorExtended(graphics, game.getInput(), game.getAudio(),levelUpTextRectangle,-240, 1, 5){
            @Override
            protected void additionalDraw() {
            // Draws the chosen unit in the dialog: size-1 units at x 879, larger ones at x 785 so
            // they stay centred.
            graphics.drawUnit(controlButtonLevelUp.targetUnitPosition,controlButtonLevelUp.targetUnitPosition.unit.size==1?879:785,435,false,false,false);
            }
            @Override
            protected void confirmationConsequences() {
                game.getAudio().playSound(GameGlobalParameters.clickSound);
                // Applies one sub-level promotion for each unit of the confirmed quantity, so a
                // quantity of 3 calls the promotion three times.
                for (int i=0; i<quantity; i++){
                    controlButtonLevelUp.targetUnitPosition.unit.subLevelPromotionDependingOnUnitType(false);
                }
                // Deactivating the button after confirming or cancelling ends the level-up mode,
                // so the other controls become available again.
                controlButtonLevelUp.deactivate();
            }

            @Override
            protected void cancelConsequences() {
                controlButtonLevelUp.deactivate();
            }

            @Override
            protected boolean confirmationAvailable() {
                return true;
            }

            @Override
            protected boolean additionalProcessClick(ClickEvent event) {
                return false;
            }
        };

        // Small unit images are loaded here for every occupied position and freed in dispose.
        for(UnitPosition unitPosition: fightingUnitPositions){
            if (unitPosition.unit!=null){
                unitPosition.unit.loadSmallImages();
            }
        }
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        Input input =  game.getInput();
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();
        // The long-click helper is told whether the screen is currently held, and its timer runs
        // further down.
        longClicker.setScreenTouched(input.isTouchDown());

        int len = clickEvents.size();
        for (int i = 0; i < len; i++) {
            ClickEvent event;
            // A missing index is skipped rather than allowed to stop the loop, since len is read
            // once before it.
            try {
                event = clickEvents.get(i);
            }catch (IndexOutOfBoundsException e){
                continue;
            }
            // long hold
            if (event.type == 3 && controlAvailable(null)){
                longOrDoubleClickedClick(input, event);
            }
            // touch down
            if (event.type == 0 && controlAvailable(null)){
                unitPositionChangerRegular.setDraggingPositionParameters(fightingUnitPositions, event);
            }
            // dragging
            if (event.type == 2){
                unitPositionChangerRegular.startDragging(event);
            }
            // touch up
            if (event.type == 1) {
                // Every touch-up draws a click sprite, whatever handles the event.
                game.clickAnimator.addClickSprite(event.x, event.y);
                // Open dialogs take a touch-up before any button. The chooser branch is the only
                // one that skips endTouchUppClickEvent, since a chosen option switches screens.
                if (partyToProcessChooser.isActive()){
                    partyToProcessChooser.processClick(event);
                }
                else if (levelUpConfirmator.isActive()){
                    levelUpConfirmator.processClick(event);
                    endTouchUppClickEvent();
                }
                else if (beginBattleConfirmator.isActive()){
                    beginBattleConfirmator.processClick(event);
                    endTouchUppClickEvent();
                }
                else if (controlButtonHire.processClick(event)){

                    endTouchUppClickEvent();
                }
                else if (controlButtonHire.isActive()){

                    endTouchUppClickEvent();
                }
                else if (controlButtonLevelUp.processClick(event)){
                    endTouchUppClickEvent();
                }
                else if (controlButtonLevelUp.isActive()){
                    endTouchUppClickEvent();
                }
                else if (controlButtonCompare.processClick(event)){
                    endTouchUppClickEvent();
                }
                else if (controlButtonBeginBattle.processClick(event)){
                    endTouchUppClickEvent();
                }
                else if (controlButtonSetting.processClick(event)){
                    endTouchUppClickEvent();
                }
                else if (unitPositionChangerRegular.isUnitDragging()) {
                    unitPositionChangerRegular.unitsChangePositions(fightingUnitPositions, event);
                    endTouchUppClickEvent();
                }
                else if (longClicker.isLongClick() || doubleClicker.isDoubleClick()){
                    longOrDoubleClickedClick(input, event);
                    endTouchUppClickEvent();
                }
                else{
                    endTouchUppClickEvent();
                }

            }
        }
        // Timers advance once per frame after all events have been handled; the long-click timer
        // runs only while controls are free.
        doubleClicker.updateTimer(deltaTime);
        longClicker.updateTimer(deltaTime, controlAvailable(null));
        len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            KeyEvent event = keyEvents.get(i);
            // key released
            if (event.type == 1 && event.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()){
                if (partyToProcessChooser.isActive()){
                    // Calls the chooser's own back handler, which also closes the begin
                    // confirmator behind it.
                    partyToProcessChooser.optionsChooserManager.onBackPressed();
                }
                else if (beginBattleConfirmator.isActive()){
                    beginBattleConfirmator.deactivate();
                }
                else if (controlButtonCompare.isActive()){
                    controlButtonCompare.deactivate();
                }
                else if (controlButtonLevelUp.isActive()){
                    controlButtonLevelUp.deactivate();
                    levelUpConfirmator.deactivate();
                }
                else {
                    goToMainMenuScreen();
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        graphics.drawPixmap(background, 0, 0);
        // The title and the later dialog texts switch between English and Russian through
        // GameSettings.languageEn.
        graphics.drawText(GameSettings.languageEn?"Arena":"Арена",960,70,30, Font.Align.Center, arialBold,255,Colors.BRIGHTEST_GREY);
        graphics.drawPixmap(place, 660,209);
        // The 604x604 grey frame starts 2 px left of and above the 600x600 arena image at 660,209,
        // so it surrounds it.
        graphics.drawStrokeRect(658,207,604,604,255,Colors.GREY,3);
        // Both parties are drawn with the long-click flag, so a held touch shows up on the unit
        // icons.
        graphics.drawParty(game.unitParties.playerParty,0,0,longClicker.isLongClick(),false,true);
        graphics.drawParty(game.unitParties.enemyParty,0,0,longClicker.isLongClick(),false,true);
        // Only one overlay is drawn: the chooser, one of the confirmators, or the full button row
        // when none is open.
        if (partyToProcessChooser.isActive()){
            partyToProcessChooser.optionsChooserManager.drawChooser(deltaTime);
        }
        else if (beginBattleConfirmator.isActive()){
            beginBattleConfirmator.drawConfirmator(GameSettings.languageEn?"Begin battle?":"Начать битву?");
        }
        else if (levelUpConfirmator.isActive()){
            // The <q> and <qLevel> tokens in the text are left for the confirmator to fill in.
            levelUpConfirmator.drawConfirmator(GameSettings.languageEn?"Promote unit for <q> <qLevel>?":"Повысить юнита на <q> <qLevel>?");
        }
        else {
            controlButtonHire.draw(deltaTime);
            controlButtonLevelUp.draw(deltaTime);
            controlButtonCompare.draw(deltaTime);
            controlButtonBeginBattle.draw(deltaTime);
            controlButtonSetting.draw(deltaTime);
        }
        // The dragged unit is drawn after the overlays so it stays above them; with no drag in
        // progress the players' party is passed.
        unitPositionChangerRegular.drawDraggingUnit(game.unitParties.playerParty,unitPositionChangerRegular.draggingUnitPosition==null? Unit.Party.players :unitPositionChangerRegular.draggingUnitPosition.party);

        // Click sprites are drawn last, above everything else.
        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        // Frees every pixmap and component built in the constructor, including the chooser's
        // manager.
        background.dispose();
        place.dispose();
        beginBattleConfirmator.dispose();
        levelUpConfirmator.dispose();
        controlButtonHire.dispose();
        controlButtonLevelUp.dispose();
        controlButtonCompare.dispose();
        controlButtonBeginBattle.dispose();
        controlButtonSetting.dispose();
        unitPositionChangerRegular.dispose();
        partyToProcessChooser.optionsChooserManager.dispose();
        // The position array is rebuilt from the parties as they stand at disposal, not from the
        // array built in the constructor, before small images are freed.
        fightingUnitPositions = UnitParties.getMergedParty(game.unitParties.playerParty,game.unitParties.enemyParty);
        for (UnitPosition unitPosition:fightingUnitPositions){
            if (unitPosition.unit!=null){
            unitPosition.unit.disposeSmallImages();
            }
        }
    }

    private void goToMainMenuScreen() {
        game.parametersGlobal.gameVariant = ParametersGlobal.GameVariants.initialMainMenu;
        game.getCurrentScreen().dispose();
        game.setScreen(new MainMenuScreen(null));
    }


    /**
     * Runs after each handled touch-up: it resets drag state, then recomputes which positions the
     * level-up and compare buttons may target.
     */
    private void endTouchUppClickEvent(){
        unitPositionChangerRegular.clear();
        controlButtonLevelUp.refreshAvailablePosition();
        controlButtonCompare.refreshAvailablePosition();
    }

    /**
     * True only when no unit is being dragged, no confirmator is open, and neither blinking mode
     * is active other than the one passed in.
     */
    private boolean controlAvailable(ControlBlinkingButton triggerControlButton){
        return !unitPositionChangerRegular.isUnitDragging() && !dialogIsActive() && noControlBlinkingButtonActiveExceptOne(triggerControlButton);
    }

    private boolean dialogIsActive(){
        return beginBattleConfirmator.isActive() || levelUpConfirmator.isActive();
    }

    /**
     * Null exempts nothing. The level-up button is blocked only by compare, and compare only by
     * level-up. Any other button throws IllegalArgumentException, which is why the hire button
     * passes null.
     */
    private boolean noControlBlinkingButtonActiveExceptOne(ControlBlinkingButton triggerControlButton){
        if (triggerControlButton==null){
            return !controlButtonLevelUp.isActive() && !controlButtonCompare.isActive();
        }
        else if (triggerControlButton==controlButtonLevelUp){
            return !controlButtonCompare.isActive();
        }
        else if (triggerControlButton==controlButtonCompare){
            return !controlButtonLevelUp.isActive();
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Opens the unit screen for an occupied position under the click; empty slots and clicks
     * outside all positions are ignored.
     */
    private void longOrDoubleClickedClick(Input input, ClickEvent event){
        UnitPosition unitPosition = input.unitPositionInBound(fightingUnitPositions, event);
        if (unitPosition!=null && unitPosition.unit!=null) {
            Unit unit = unitPosition.unit;
            game.getAudio().playSound(GameGlobalParameters.clickSound);
            game.getCurrentScreen().dispose();
            // The screen type is passed so the unit screen is told which screen it was opened
            // from.
            game.setScreen(new UnitScreen(unit,true,screenType));
        }
    }

    /**
     * Second step of starting a battle: a list of four control modes shown after the begin-battle
     * confirmation.
     */
    private class PartyToProcessChooser {


        private OptionsChooserManager optionsChooserManager;
        private boolean active = false;

        private PartyToProcessChooser(IGraphics graphics, Input input, Audio audio) {
            optionsChooserManager = new OptionsChooserManager(graphics,input,audio){
                @Override
                public void onBackPressed() {
                    beginBattleConfirmator.deactivate();
                    PartyToProcessChooser.this.deactivate();
                }
            };
            // Layout values for the chooser list, passed as given.
            optionsChooserManager.setParameters(35,35,10, 700, 500);
        }

        public void processClick(ClickEvent event){
            // processClick on the manager returns null unless an option was picked, so other
            // clicks leave the chooser open.
            OptionsChooserManager.ChooserOption chooserOption = optionsChooserManager.processClick(event);
            if (chooserOption!=null){
                // The option value is cast to PartyToProcess, which only holds because every
                // option built below carries one of those constants.
                game.parametersScreens.battleScreenParameters.partyToProcess = (ArtificialIntelligence.PartyToProcess) chooserOption.value;
                game.getCurrentScreen().dispose();
                game.setScreen(new BattleScreen(battleScreenParameters));
            }
        }


        public boolean isActive() {
            return active;
        }

        private void deactivate() {
            active = false;
        }

        /**
         * Each option pairs English and Russian labels with a PartyToProcess value: Standard mode
         * stores enemy, Enemy control stores player, Full control stores none and No control
         * stores both.
         */
        private ArrayList<OptionsChooserManager.ChooserOption> getDifficultyFilterOptions() {
            ArrayList<OptionsChooserManager.ChooserOption> result = new ArrayList<>();
            result.add(optionsChooserManager.createChooserOption("Standard mode",
                    "Стандартный режим",
                    ArtificialIntelligence.PartyToProcess.enemy));
            result.add(optionsChooserManager.createChooserOption("Enemy control",
                    "Управление врагом",
                    ArtificialIntelligence.PartyToProcess.player));
            result.add(optionsChooserManager.createChooserOption("Full control",
                    "Полный контроль",
                    ArtificialIntelligence.PartyToProcess.none));
            result.add(optionsChooserManager.createChooserOption("No control",
                    "Без управления",
                    ArtificialIntelligence.PartyToProcess.both));
            return result;
        }

        /**
         * The options and title are rebuilt on each activation, so the current language setting is
         * used every time.
         */
        public void activate() {
            active = true;
            optionsChooserManager.setChooserOptions(getDifficultyFilterOptions(), GameSettings.languageEn?"Control mode":"Режим управления",false);
        }


    }

}
