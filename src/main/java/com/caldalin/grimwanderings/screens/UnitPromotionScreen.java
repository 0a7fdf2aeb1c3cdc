/*
 * Builds and runs the promotion tree screen for one unit. The left side shows a tree of small
 * linked portraits for the unit's race and class. The right side shows the large portrait, name,
 * promotion cost and discount rows of whichever unit in the tree is picked. Set-up makes a fresh
 * instance of the incoming unit's class, then setPortraits fills the portraits array and its
 * parent-to-child links. Each frame, update turns a portrait click into a new unit built by
 * reflection from that portrait's class name, and present draws both sides. game.parametersScreens
 * carries the unit, the initial unit and the source screen between this screen and UnitScreen.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one working unit at a time in the unit field, and portrait clicks replace it. After the
 * constructors, the unit stored in game.parametersScreens is only read: once, for its class,
 * improvements, race and class. Everything drawn on the right comes from the working unit, so
 * browsing never writes into the stored unit.
 */
public class UnitPromotionScreen extends Screen{
    /**
     * One x value serves both for drawing the back button in present and for hit-testing it in
     * update, so the visible button and its click area stay in the same place. It is read from
     * slot 4 of the global control icon positions when the screen object is created.
     */
    private int controlBackX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];
    private Pixmap back;
    /**
     * Race and class labels of the unit the screen was opened with, joined by one space. They are
     * built once during set-up in the language chosen at that moment, so the heading stays the
     * same while other units of the tree are browsed.
     */
    private String screenNameInscription;
    /**
     * Colour computed once from the first working unit and reused for the unit name, every frame
     * and connector, and the discount heading. It is not recomputed when a portrait click replaces
     * the unit, so the whole screen keeps one colour.
     */
    private Color raceColor;
    /**
     * Unit whose large portrait, name and costs are shown. It starts as a new instance of the
     * incoming unit's class and is replaced by another new instance on each portrait click. Its
     * promotion screen portrait is loaded right after each creation and must be disposed before
     * the field is overwritten.
     */
    private Unit unit;
    /**
     * Centre x for the unit name, the discount heading and the title line under the discount rows;
     * present and drawPromotionDiscountRow both read it.
     */
    private int promotionTitleX = 1595;
    /**
     * Left edge for discount row labels, which drawPromotionDiscountRow draws left-aligned at this
     * x.
     */
    private int promotionLabelX = 1450;
    /**
     * Centre x for the percentage column of the discount rows, 270 pixels right of the labels'
     * left edge at 1450.
     */
    private int promotionParameterX = 1720;
    /**
     * Sixteen fixed slots, and the Undead mage tree uses all of them, indices 0 to 15. Every
     * branch of setPortraits fills slots from 0 upward and leaves the rest null. For that reason
     * the loops in update, present and dispose all skip null entries instead of stopping at the
     * first one.
     */
    private UnitPromotionPortrait portraits[] = new UnitPromotionPortrait[16];

    /**
     * Opens the screen for the unit already held in game.parametersScreens.unit, so that field
     * must be set before this constructor runs.
     */
    public UnitPromotionScreen(Screen.Types sourceScreenType) {
        setScreenParameters(sourceScreenType);
    }

    /**
     * Stores the given unit as the shared screen unit before set-up, because setScreenParameters
     * reads it from game.parametersScreens and not from an argument.
     */
    public UnitPromotionScreen(Unit unit, Screen.Types sourceScreenType) {
        game.parametersScreens.unit = unit;
        setScreenParameters(sourceScreenType);
    }

    /**
     * Set-up shared by both constructors. The order matters. The working unit must exist before
     * its large portrait is loaded and its colour computed. setPortraits comes last, because it
     * reads the working unit's type, tier count, race, class and English name.
     */
    private void setScreenParameters(Screen.Types sourceScreenType) {
        this.screenType = Screen.Types.UnitPromotionScreen;
        // Kept in the shared parameters so back() and mainPortraitClick can pass it on to the
        // UnitScreen they open.
        game.parametersScreens.sourceScreen = sourceScreenType;
        Unit testedUnit = game.parametersScreens.unit;
        try{
            // Creates a new object of the same concrete class through its constructor that takes
            // UnitPermanentImprovements, passing the incoming unit's improvements. The screen
            // therefore works on its own instance and not on the stored unit. Any reflection error
            // is printed with its stack trace and not rethrown.
            unit = testedUnit.getClass().getConstructor(Unit.UnitPermanentImprovements.class).newInstance(testedUnit.permanentUnitImprovements);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The background is scaled to 1920 by 1080, the space that the hard-coded positions here
        // are written for; for example, the heading is centred at x 960.
        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        back = graphics.newPixmap("controls/back.png");
        // Loads the large portrait once the working unit exists. present draws it, and present and
        // update read its width and height, so it must be loaded before the first frame.
        unit.loadPromotionScreenPortrait();
        // The heading uses the race and class of the incoming unit, translated by UtilityFunctions
        // with the current language flag.
        screenNameInscription = UtilityFunctions.unitRaceToString(testedUnit.race, GameSettings.languageEn) + " " + UtilityFunctions.unitClassToString(testedUnit.unitClass, GameSettings.languageEn);
        raceColor = game.parametersParty.calculateRaceColor(unit);
        // Runs last because the portrait size and the tree chosen both depend on fields of the
        // working unit created above.
        setPortraits();
    }

    @Override
    public void update(float deltaTime) {
        // The base screen's update runs first, then this screen handles the click and key events
        // fetched from the game's input for this frame.
        super.update(deltaTime);
        Input input = game.getInput();
        List<ClickEvent> clickEvents =  input.getClickEvents();
        List<KeyEvent> keyEvents = input.getKeyEvents();

        // The size is read once before the loop. If get(i) throws IndexOutOfBoundsException, that
        // index is skipped and the loop carries on with the next one instead of ending the frame
        // with an exception.
        int len = clickEvents.size();
        for(int i = 0; i < len; i++){
            ClickEvent goToPromotionEvent;
            try {
                goToPromotionEvent = clickEvents.get(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
            // Only events of type 1 are handled. Any other type is ignored completely, and that
            // includes the click sprite animation.
            if(goToPromotionEvent.type == 1){
                // Every handled click adds a click sprite at its own coordinates, whether or not
                // it hits a portrait or button.
                game.clickAnimator.addClickSprite(goToPromotionEvent.x, goToPromotionEvent.y);

                // Every non-null tree portrait is tested against its own image rectangle. The loop
                // has no break, so it keeps checking the remaining portraits after a hit.
                for(UnitPromotionPortrait promotionPortrait : portraits){
                    if(promotionPortrait != null){
                        // The hit rectangle is the portrait's x and y plus the size of its scaled
                        // image. For races placed by the tier layout, x and y are the values given
                        // by setXY at the end of setPortraits.
                        if(input.inBounds(goToPromotionEvent, promotionPortrait.x , promotionPortrait.y, promotionPortrait.image.getWidth(), promotionPortrait.image.getHeight())){
                            game.getAudio().playSound(GameGlobalParameters.clickSound);
                            try{
                                // The current large portrait is released before the unit field is
                                // overwritten. After the assignment nothing refers to the old
                                // unit, so its portrait could no longer be freed.
                                unit.disposePromotionScreenPortrait();
                                // unitName must be the exact simple class name of a unit in this
                                // package. For example, "Id5CommonSoldier" resolves to
                                // com.caldalin.grimwanderings.unit.units.Id5CommonSoldier. The
                                // image file name does not have to match it: giant trees load
                                // "...Small.jpg" files while unitName keeps the plain class name.
                                Class<?> classToCreate = Class.forName("com.caldalin.grimwanderings.unit.units." + promotionPortrait.unitName);
                                // The new unit is built with the improvements of the unit shown so
                                // far, so one improvements value is handed from unit to unit for
                                // the whole browse. Any reflection error is printed and not
                                // rethrown.
                                unit = (Unit)classToCreate.getConstructor(Unit.UnitPermanentImprovements.class).newInstance(unit.permanentUnitImprovements);
                                // Loads the new unit's large portrait so present can draw it and
                                // the size-based hit test below can measure it in this same pass.
                                unit.loadPromotionScreenPortrait();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The large portrait's hit rectangle depends on unit size. Size 1 uses origin
                // (1418, 149) and any other size uses (1301, 165), each with the portrait's own
                // width and height. This test runs after the tree loop, so a click that just
                // changed the unit is tested against the new unit's portrait.
                if(unit.size == 1){
                    if(input.inBounds(goToPromotionEvent, 1418 , 149, unit.promotionScreenPortrait.getWidth(), unit.promotionScreenPortrait.getHeight())){
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        // Leaves for the unit screen of the unit now shown; mainPortraitClick
                        // decides which unit object is passed on.
                        mainPortraitClick();
                    }
                }
                else{
                    if(input.inBounds(goToPromotionEvent, 1301 , 165, unit.promotionScreenPortrait.getWidth(), unit.promotionScreenPortrait.getHeight())){
                        game.getAudio().playSound(GameGlobalParameters.clickSound);
                        mainPortraitClick();
                    }
                }

                // The back button is tested last, using the same x that present uses to draw it.
                if(input.controlButtonClick(goToPromotionEvent, controlBackX)){
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    back();
                }
            }
        }

        // Key events of type 1 whose code equals the platform's back key code leave the screen the
        // same way as the back button.
        int keyEventLen = keyEvents.size();
        for (int i = 0; i < keyEventLen; i++) {
            KeyEvent keyEvent = keyEvents.get(i);
            if (keyEvent.type == 1) {
                if (keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode())
                    back();
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        // Drawing runs back to front: background, heading, tree, right-hand panel, back button,
        // and click sprites last, so each layer covers the ones drawn before it.
        graphics.drawPixmap(background, 0, 0);
        // The heading is upper-cased at draw time and centred at x 960, y 70, at size 30.
        graphics.drawText(screenNameInscription.toUpperCase(), 960, 70, 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);

        // The tree is drawn before the right-hand panel, so nothing on the panel is hidden by tree
        // connectors.
        drawPromotionPortraits();

        // Unit name of the working unit in the chosen language, centred at x 1595, y 140, in the
        // race colour. It changes with each portrait click.
        if (GameSettings.languageEn) {
            graphics.drawText(unit.nameEN, promotionTitleX, 140, 30, Font.Align.Center, arialBold, 255, raceColor);
        }
        else{
            graphics.drawText(unit.nameRU, promotionTitleX, 140, 30, Font.Align.Center, arialBold, 255, raceColor);
        }
        // Size 1 units get the large portrait at (1418, 180) and the cost block from y 670. Any
        // other size is drawn further left at (1301, 180) with the cost block from y 510. Both
        // branches then draw the same three discount rows.
        if(unit.size == 1){
            graphics.drawPixmap(unit.promotionScreenPortrait, 1418, 180);
            // The frame starts 2 pixels above and left of the portrait and is 2 pixels wider and
            // taller than it, stroked 3 pixels wide in the race colour.
            graphics.drawStrokeRect(1416, 178, unit.promotionScreenPortrait.getWidth() + 2, unit.promotionScreenPortrait.getHeight() + 2, 255, raceColor, 3);
            int tempY = 670;
            // The graphics layer draws the cost lines from the unit, the race colour and the three
            // x anchors, starting at tempY.
            graphics.drawPromotionCost(unit, raceColor, promotionTitleX, promotionLabelX, promotionParameterX, tempY);
            // tempIndex counts the discount lines drawn so far. Each drawPromotionDiscountRow call
            // takes it in and returns it advanced, so rows stack without gaps when earlier
            // discounts are zero.
            int tempIndex = 0;
            // Rows hang from a base of tempY + 175 = 845 in 30-pixel steps. Example: a zero
            // reputation discount is skipped. A non-zero fame discount gets index 1 at y 875. A
            // non-zero title discount gets index 2 at y 905, and its title line gets index 3 at y
            // 935.
            tempIndex = drawPromotionDiscountRow(tempIndex, tempY + 175, 30, "Reputation", "Репутация", unit.promotionCosts.isReputationDiscount(),unit.promotionCosts.reputationDiscountThreshold,unit.promotionCosts.reputationDiscount);
            tempIndex = drawPromotionDiscountRow(tempIndex, tempY + 175, 30, "Fame", "Известность", unit.promotionCosts.isFameDiscount(),unit.promotionCosts.fameDiscountThreshold,unit.promotionCosts.fameDiscount);
            // The title row passes a threshold of 0, so drawPromotionDiscountRow draws no
            // comparison sign and adds a second line with the needed title.
            tempIndex = drawPromotionDiscountRow(tempIndex, tempY + 175, 30, "Title", "Титул", unit.promotionCosts.isTitleDiscount(),0,unit.promotionCosts.titleDiscount);
            // The heading sits at tempY + 160, 15 pixels above the row base. It appears only when
            // at least one row was drawn, because tempIndex stays 0 when every discount is zero.
            if(tempIndex != 0){
                if(GameSettings.languageEn)
                    graphics.drawText("Promotion discounts", promotionTitleX, tempY + 160, 25, Font.Align.Center, arialBold, 255, raceColor);
                else
                    graphics.drawText("Скидки на повышение", promotionTitleX, tempY + 160, 25, Font.Align.Center, arialBold, 255, raceColor);
            }
        }
        else{
            // Same layout as the size 1 branch with a base of 510, so discount rows start at y 715
            // and the heading sits at y 670.
            graphics.drawPixmap(unit.promotionScreenPortrait, 1301, 180);
            graphics.drawStrokeRect(1299, 178, unit.promotionScreenPortrait.getWidth() + 2, unit.promotionScreenPortrait.getHeight() + 2, 255, raceColor, 3);
            int tempY = 510;
            graphics.drawPromotionCost(unit, raceColor, promotionTitleX, promotionLabelX, promotionParameterX, tempY);
            int tempIndex = 0;
            // The same three discount rows in the same order as the size 1 branch, stacked from
            // tempY + 175 = 685.
            tempIndex = drawPromotionDiscountRow(tempIndex, tempY + 175, 30, "Reputation", "Репутация", unit.promotionCosts.isReputationDiscount(),unit.promotionCosts.reputationDiscountThreshold,unit.promotionCosts.reputationDiscount);
            tempIndex = drawPromotionDiscountRow(tempIndex, tempY + 175, 30, "Fame", "Известность", unit.promotionCosts.isFameDiscount(),unit.promotionCosts.fameDiscountThreshold,unit.promotionCosts.fameDiscount);
            tempIndex = drawPromotionDiscountRow(tempIndex, tempY + 175, 30, "Title:", "Титул:", unit.promotionCosts.isTitleDiscount(),0,unit.promotionCosts.titleDiscount);
            if(tempIndex != 0){
                if(GameSettings.languageEn)
                    graphics.drawText("Promotion discounts", promotionTitleX, tempY + 160, 25, Font.Align.Center, arialBold, 255, raceColor);
                else
                    graphics.drawText("Скидки на повышение", promotionTitleX, tempY + 160, 25, Font.Align.Center, arialBold, 255, raceColor);
            }
        }
        // Drawn at controlBackX, the same x that update hit-tests for the back button.
        graphics.drawControlButton(back, controlBackX);
        // Click sprites are drawn after everything else so they appear on top; deltaTime is passed
        // along for their animation.
        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        // Frees the background, the back image, the tree portraits and the currently loaded large
        // portrait. Large portraits of units browsed earlier were released when they were replaced.
        background.dispose();
        back.dispose();
        for(UnitPromotionPortrait promotionPortrait : portraits){
            if(promotionPortrait != null)
                promotionPortrait.image.dispose();
        }
        unit.disposePromotionScreenPortrait();
    }
    /**
     * Disposes this screen before switching. It always reopens the unit screen with the initial
     * unit from the shared parameters and the flag true, whatever unit was browsed.
     */
    private void back(){
        game.getCurrentScreen().dispose();
        game.setScreen(new UnitScreen(game.parametersScreens.initialUnit, true, game.parametersScreens.sourceScreen));
    }
    /**
     * Compares units by English name. If the shown unit has the same nameEN as the initial unit,
     * the initial unit object itself is reopened with the flag true. Otherwise the browsed
     * instance is passed with the flag false. Example: clicking the tree portrait of the starting
     * unit builds a new instance, but clicking the large portrait then still reopens the original
     * object.
     */
    private void mainPortraitClick(){
        game.getCurrentScreen().dispose();
        if (unit.nameEN.equals(game.parametersScreens.initialUnit.nameEN)) {
            game.setScreen(new UnitScreen(game.parametersScreens.initialUnit, true, game.parametersScreens.sourceScreen));
        }
        else {
            game.setScreen(new UnitScreen(unit, false, game.parametersScreens.sourceScreen));
        }
    }
    /**
     * One node of the promotion tree: a scaled image, its screen position, and links to the
     * portraits it leads to. It is an inner class so its constructors can load images through the
     * outer screen's graphics.
     */
    private class UnitPromotionPortrait {
        /**
         * Outgoing links only. drawPromotionPortraits draws one connector per entry, so the list
         * holds the tree's edges and no code walks the tree upward.
         */
        ArrayList<UnitPromotionPortrait> childrenUnits = new ArrayList<>();
        int x;
        int y;
        Pixmap image;
        /**
         * Simple class name of a unit in com.caldalin.grimwanderings.unit.units. It is used to
         * create that unit when the portrait is clicked.
         */
        String unitName;
        /**
         * Used by the fixed Orc, Dwarf, Human, Undead and Elf trees, which give each portrait its
         * position directly.
         */
        UnitPromotionPortrait(String unitName, int x, int y, String path, int promotionPortraitSizeX, int promotionPortraitSizeY){
            this.unitName = unitName;
            this.x = x;
            this.y = y;
            // The image is loaded already scaled to the size picked in setPortraits, so getWidth
            // and getHeight return that size for hit tests, frames and connector centres.
            image = graphics.newScaledPixmap(path, promotionPortraitSizeX, promotionPortraitSizeY);
        }
        /**
         * Form without a position, used by the remaining races. x and y stay 0 until setXY places
         * the portrait in the tier layout at the end of setPortraits.
         */
        UnitPromotionPortrait(String unitName, String path, int promotionPortraitSizeX, int promotionPortraitSizeY){
            this.unitName = unitName;
            image = graphics.newScaledPixmap(path, promotionPortraitSizeX, promotionPortraitSizeY);
        }

        private void setXY(int x, int y){
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Picks one portrait size for the whole tree, then chooses the tree by race and class. Each
     * branch creates portraits in slot order and links them. For Orc, Dwarf, Human, Undead and
     * Elf, a class with no branch leaves every slot null, so no tree is drawn or clickable.
     */
    private void setPortraits(){
        int promotionPortraitSizeX;
        int promotionPortraitSizeY;
        // Neutral chains get smaller portraits as they grow longer. 2 tiers get 240x300, 3 get
        // 200x250, 4 get 160x200, and any other count gets 140x175. Every size keeps a 4:5
        // width-to-height ratio.
        if(unit.type == Unit.Type.Neutral){
            if(unit.promotionTiers == 2){
                promotionPortraitSizeX = 240;
                promotionPortraitSizeY = 300;
            }
            else{
                if(unit.promotionTiers == 3){
                    promotionPortraitSizeX = 200;
                    promotionPortraitSizeY = 250;
                }
                else{
                    if(unit.promotionTiers == 4){
                        promotionPortraitSizeX = 160;
                        promotionPortraitSizeY = 200;
                    }
                    else{
                        promotionPortraitSizeX = 140;
                        promotionPortraitSizeY = 175;
                    }
                }
            }
        }
        else {
            // Non-neutral trees: 4 tiers get 144x180 and any other count gets 120x150, the same
            // 4:5 ratio at a smaller scale.
            if(unit.promotionTiers == 4){
                promotionPortraitSizeX = 144;
                promotionPortraitSizeY = 180;
            }
            else {
                promotionPortraitSizeX = 120;
                promotionPortraitSizeY = 150;
            }
        }
        // From here the tree is chosen by race, then by class. Every link is added from a lower
        // slot to a higher one. drawPromotionPortraits relies on this, because a child image drawn
        // after its parent's connectors covers the connector ends.
        if(unit.race == Unit.Race.Orc){
            if(unit.unitClass == Unit.UnitClass.Warrior){
                // Orc warrior tree, twelve portraits on rows at y 107, 235, 360, 485, 610 and 735.
                // Each row is spread left to right with no overlap at either portrait size.
                portraits[0]  = new UnitPromotionPortrait("Id4YoungWarrior", 490, 107, "units/Id4YoungWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[1]  = new UnitPromotionPortrait("Id5CommonSoldier", 683, 235, "units/Id5CommonSoldier.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[2]  = new UnitPromotionPortrait("Id6Soldier", 490, 360, "units/Id6Soldier.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[3]  = new UnitPromotionPortrait("Id7Cautery", 876, 360, "units/Id7Cautery.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[4]  = new UnitPromotionPortrait("Id8SkilledFighter", 321, 485, "units/Id8SkilledFighter.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[5]  = new UnitPromotionPortrait("Id9Pyromaniac", 1041, 485, "units/Id9Pyromaniac.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[6]  = new UnitPromotionPortrait("Id10Chosen", 164, 610, "units/Id10Chosen.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[7]  = new UnitPromotionPortrait("Id11Veteran", 495, 610, "units/Id11Veteran.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[8]  = new UnitPromotionPortrait("Id12PrisonerOfHell", 876, 610, "units/Id12PrisonerOfHell.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[9]  = new UnitPromotionPortrait("Id13FireThrower", 1203, 610, "units/Id13FireThrower.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[10] = new UnitPromotionPortrait("Id14HeadOfTheTribe", 324, 735, "units/Id14HeadOfTheTribe.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                portraits[11] = new UnitPromotionPortrait("Id15SwordMaster", 661, 735, "units/Id15SwordMaster.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                // Single root [0] leads to [1], which splits into [2] and [3]. These continue to
                // [4] and [5], which split into [6], [7] and [8], [9]. [7] splits again into [10]
                // and [11], giving five end forms.
                portraits[0].childrenUnits.add(portraits[1]);
                portraits[1].childrenUnits.add(portraits[2]);
                portraits[1].childrenUnits.add(portraits[3]);
                portraits[2].childrenUnits.add(portraits[4]);
                portraits[3].childrenUnits.add(portraits[5]);
                portraits[4].childrenUnits.add(portraits[6]);
                portraits[4].childrenUnits.add(portraits[7]);
                portraits[5].childrenUnits.add(portraits[8]);
                portraits[5].childrenUnits.add(portraits[9]);
                portraits[7].childrenUnits.add(portraits[10]);
                portraits[7].childrenUnits.add(portraits[11]);
            }
            else{
                if(unit.unitClass == Unit.UnitClass.Archer){
                    // Orc archer tree, eleven portraits on rows at y 107, 262, 416, 572 and 727,
                    // with up to four per row.
                    portraits[0]  = new UnitPromotionPortrait("Id16Acolyte", 656, 107, "units/Id16Acolyte.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[1]  = new UnitPromotionPortrait("Id17Beater", 344, 262, "units/Id17Beater.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[2]  = new UnitPromotionPortrait("Id18WitchDoctorDisciple", 979, 262, "units/Id18WitchDoctorDisciple.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[3]  = new UnitPromotionPortrait("Id19SpearThrower", 181, 416, "units/Id19SpearThrower.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[4]  = new UnitPromotionPortrait("Id20AxeThrower", 500, 416, "units/Id20AxeThrower.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[5]  = new UnitPromotionPortrait("Id21WitchDoctor", 817, 416, "units/Id21WitchDoctor.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[6]  = new UnitPromotionPortrait("Id22Renounced", 1140, 416, "units/Id22Renounced.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[7]  = new UnitPromotionPortrait("Id23SpearMaster", 344, 572, "units/Id23SpearMaster.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[8]  = new UnitPromotionPortrait("Id24Berserker", 656, 572, "units/Id24Berserker.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[9]  = new UnitPromotionPortrait("Id25LightningLord", 979, 572, "units/Id25LightningLord.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[10] = new UnitPromotionPortrait("Id26MainstayOfTheTribe", 499, 727, "units/Id26MainstayOfTheTribe.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                    // The root splits at once into [1] and [2], and each of those splits again
                    // into [3], [4] and [5], [6]. [3], [4] and [5] each have one successor, and
                    // [7] leads to the single last rank, [10].
                    portraits[0].childrenUnits.add(portraits[1]);
                    portraits[0].childrenUnits.add(portraits[2]);
                    portraits[1].childrenUnits.add(portraits[3]);
                    portraits[1].childrenUnits.add(portraits[4]);
                    portraits[2].childrenUnits.add(portraits[5]);
                    portraits[2].childrenUnits.add(portraits[6]);
                    portraits[3].childrenUnits.add(portraits[7]);
                    portraits[4].childrenUnits.add(portraits[8]);
                    portraits[5].childrenUnits.add(portraits[9]);
                    portraits[7].childrenUnits.add(portraits[10]);
                }
                else{
                    if(unit.unitClass == Unit.UnitClass.Mage){
                        // Orc mage tree, eight portraits on only four rows, at y 107, 302, 497 and
                        // 692, so the rows are 195 pixels apart.
                        portraits[0]  = new UnitPromotionPortrait("Id27WildDancer", 566, 107, "units/Id27WildDancer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[1]  = new UnitPromotionPortrait("Id28SpiritSpeaker", 748, 302, "units/Id28SpiritSpeaker.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[2]  = new UnitPromotionPortrait("Id29Recluse", 214, 497, "units/Id29Recluse.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[3]  = new UnitPromotionPortrait("Id30Alchemist", 563, 497, "units/Id30Alchemist.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[4]  = new UnitPromotionPortrait("Id31SpiritualShaman", 918, 497, "units/Id31SpiritualShaman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[5]  = new UnitPromotionPortrait("Id32Outcast", 388, 692, "units/Id32Outcast.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[6]  = new UnitPromotionPortrait("Id33KeepersOfTheTribe", 743, 692, "units/Id33KeepersOfTheTribe.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[7]  = new UnitPromotionPortrait("Id34MadOracle", 1093, 692, "units/Id34MadOracle.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                        // [1] is the only three-way split shown, into [2], [3] and [4]. [2] leads
                        // to [5], and [4] splits into [6] and [7].
                        portraits[0].childrenUnits.add(portraits[1]);
                        portraits[1].childrenUnits.add(portraits[2]);
                        portraits[1].childrenUnits.add(portraits[3]);
                        portraits[1].childrenUnits.add(portraits[4]);
                        portraits[2].childrenUnits.add(portraits[5]);
                        portraits[4].childrenUnits.add(portraits[6]);
                        portraits[4].childrenUnits.add(portraits[7]);
                    }
                    else {
                        if (unit.unitClass == Unit.UnitClass.Giant) {
                            // Orc giant tree, ten portraits from the small image files, on rows at
                            // y 107, 262, 417, 572 and 727.
                            portraits[0] = new UnitPromotionPortrait("Id35YoungMinotaur", 456, 107, "units/Id35YoungMinotaurSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[1] = new UnitPromotionPortrait("Id36MatureBull", 611, 262, "units/Id36MatureBullSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[2] = new UnitPromotionPortrait("Id37MinotaurWarrior", 301, 417, "units/Id37MinotaurWarriorSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[3] = new UnitPromotionPortrait("Id38MinotaurCaster", 924, 417, "units/Id38MinotaurCasterSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[4] = new UnitPromotionPortrait("Id39StoneThrower", 142, 572, "units/Id39StoneThrowerSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[5] = new UnitPromotionPortrait("Id40RagingBeast", 456, 572, "units/Id40RagingBeastSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[6] = new UnitPromotionPortrait("Id41UncontrollableBeast", 767, 572, "units/Id41UncontrollableBeastSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[7] = new UnitPromotionPortrait("Id42DestroyerOfWorlds", 1083, 572, "units/Id42DestroyerOfWorldsSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[8] = new UnitPromotionPortrait("Id43Devastator", 301, 727, "units/Id43DevastatorSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[9] = new UnitPromotionPortrait("Id44SentinelOfBeing", 611, 727, "units/Id44SentinelOfBeingSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                            // Root [0] leads to [1], which splits into [2] and [3]. Each of those
                            // splits into two, and [5] splits again into [8] and [9].
                            portraits[0].childrenUnits.add(portraits[1]);
                            portraits[1].childrenUnits.add(portraits[2]);
                            portraits[1].childrenUnits.add(portraits[3]);
                            portraits[2].childrenUnits.add(portraits[4]);
                            portraits[2].childrenUnits.add(portraits[5]);
                            portraits[3].childrenUnits.add(portraits[6]);
                            portraits[3].childrenUnits.add(portraits[7]);
                            portraits[5].childrenUnits.add(portraits[8]);
                            portraits[5].childrenUnits.add(portraits[9]);

                        }
                    }
                }
            }
        }
        else{
            if(unit.race == Unit.Race.Dwarf){
                if(unit.unitClass == Unit.UnitClass.Warrior){
                    // Dwarf warrior tree, fourteen portraits on six rows at y 107, 235, 360, 485,
                    // 610 and 735. The fourth row holds five portraits.
                    portraits[0] = new UnitPromotionPortrait("Id48InexperiencedDwarf", 451, 107, "units/Id48InexperiencedDwarf.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[1] = new UnitPromotionPortrait("Id49Strongman", 600, 235, "units/Id49Strongman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[2] = new UnitPromotionPortrait("Id50Viking", 448, 360, "units/Id50Viking.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[3] = new UnitPromotionPortrait("Id51Serviceman", 830, 360, "units/Id51Serviceman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[4] = new UnitPromotionPortrait("Id52Argus", 292, 485, "units/Id52Argus.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[5] = new UnitPromotionPortrait("Id53DwarfWarrior", 600, 485, "units/Id53DwarfWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[6] = new UnitPromotionPortrait("Id54Rifleman", 1045, 485, "units/Id54Rifleman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[7] = new UnitPromotionPortrait("Id55AdamantProtector", 137, 610, "units/Id55AdamantProtector.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[8] = new UnitPromotionPortrait("Id56General", 448, 610, "units/Id56General.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[9] = new UnitPromotionPortrait("Id57Favorit", 751, 610, "units/Id57Favorit.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[10] = new UnitPromotionPortrait("Id58Bomber", 898, 610, "units/Id58Bomber.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[11] = new UnitPromotionPortrait("Id59Racketeer", 1195, 610, "units/Id59Racketeer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[12] = new UnitPromotionPortrait("Id60BloodthirstyStrategist", 292, 735, "units/Id60BloodthirstyStrategist.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                    portraits[13] = new UnitPromotionPortrait("Id61DwarfKing", 600, 735, "units/Id61DwarfKing.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                    // [1] splits into [2] and [3]. [2] splits into [4] and [5], and [3] leads to
                    // [6]. [5] and [6] each split into two. [8] and [9] each lead to one final
                    // rank, [12] and [13].
                    portraits[0].childrenUnits.add(portraits[1]);
                    portraits[1].childrenUnits.add(portraits[2]);
                    portraits[1].childrenUnits.add(portraits[3]);
                    portraits[2].childrenUnits.add(portraits[4]);
                    portraits[2].childrenUnits.add(portraits[5]);
                    portraits[3].childrenUnits.add(portraits[6]);
                    portraits[4].childrenUnits.add(portraits[7]);
                    portraits[5].childrenUnits.add(portraits[8]);
                    portraits[5].childrenUnits.add(portraits[9]);
                    portraits[6].childrenUnits.add(portraits[10]);
                    portraits[6].childrenUnits.add(portraits[11]);
                    portraits[6].childrenUnits.add(portraits[11]);
                    portraits[8].childrenUnits.add(portraits[12]);
                    portraits[9].childrenUnits.add(portraits[13]);
                }
                else{
                    if(unit.unitClass == Unit.UnitClass.Archer){
                        // Dwarf archer tree, twelve portraits on rows at y 107, 261, 416, 571 and
                        // 726. The position arguments are column-aligned, but the values follow
                        // the same pattern as the other trees.
                        portraits[0]  = new UnitPromotionPortrait("Id62Crossbowman", 658, 107, "units/Id62Crossbowman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[1]  = new UnitPromotionPortrait("Id63Scholar"    , 504, 261, "units/Id63Scholar.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[2]  = new UnitPromotionPortrait("Id64Troublemaker"    , 812, 261, "units/Id64Troublemaker.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[3]  = new UnitPromotionPortrait("Id65Magician"    , 349, 416, "units/Id65Magician.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[4]  = new UnitPromotionPortrait("Id66Stormbreaker"    , 658, 416, "units/Id66Stormbreaker.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[5]  = new UnitPromotionPortrait("Id67Rowdy"    , 964, 416, "units/Id67Rowdy.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[6]  = new UnitPromotionPortrait("Id68Thaumaturge"    , 196, 571, "units/Id68Thaumaturge.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[7]  = new UnitPromotionPortrait("Id69Elementalist"    , 504, 571, "units/Id69Elementalist.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[8]  = new UnitPromotionPortrait("Id70StormShooter"    , 812, 571, "units/Id70StormShooter.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[9]  = new UnitPromotionPortrait("Id71Insurgent"    , 1116, 571, "units/Id71Insurgent.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[10]  = new UnitPromotionPortrait("Id72Runemaster"    , 349, 726, "units/Id72Runemaster.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[11]  = new UnitPromotionPortrait("Id73LordOfTheStorm"    , 658, 726, "units/Id73LordOfTheStorm.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);

                        // The root splits into [1] and [2]. [1] leads to [3], which splits into
                        // [6] and [7], and each of those ends in one last rank. [2] splits into
                        // [4] and [5], and [5] splits into [8] and [9].
                        portraits[0].childrenUnits.add(portraits[1]);
                        portraits[0].childrenUnits.add(portraits[2]);
                        portraits[1].childrenUnits.add(portraits[3]);
                        portraits[2].childrenUnits.add(portraits[4]);
                        portraits[2].childrenUnits.add(portraits[5]);
                        portraits[3].childrenUnits.add(portraits[6]);
                        portraits[3].childrenUnits.add(portraits[7]);
                        portraits[5].childrenUnits.add(portraits[8]);
                        portraits[5].childrenUnits.add(portraits[9]);
                        portraits[6].childrenUnits.add(portraits[10]);
                        portraits[7].childrenUnits.add(portraits[11]);

                    }
                    else{
                        if(unit.unitClass == Unit.UnitClass.Mage){
                            // Dwarf mage tree, eight portraits on four rows at y 107, 302, 497 and
                            // 692.
                            portraits[0]  = new UnitPromotionPortrait("Id74Talented", 652, 107, "units/Id74Talented.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[1]  = new UnitPromotionPortrait("Id75Blacksmith", 384, 302, "units/Id75Blacksmith.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[2]  = new UnitPromotionPortrait("Id76Templar", 923, 302, "units/Id76Templar.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[3]  = new UnitPromotionPortrait("Id77Experimenter", 207, 497, "units/Id77Experimenter.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[4]  = new UnitPromotionPortrait("Id78Advisor", 562, 497, "units/Id78Advisor.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[5]  = new UnitPromotionPortrait("Id79Priest", 749, 497, "units/Id79Priest.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[6]  = new UnitPromotionPortrait("Id80Ecclesiastic", 1099, 497, "units/Id80Ecclesiastic.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[7]  = new UnitPromotionPortrait("Id81Elder", 384, 692, "units/Id81Elder.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                            // The root splits into [1] and [2], and each splits again. Only [4]
                            // goes one rank further, to [7].
                            portraits[0].childrenUnits.add(portraits[1]);
                            portraits[0].childrenUnits.add(portraits[2]);
                            portraits[1].childrenUnits.add(portraits[3]);
                            portraits[1].childrenUnits.add(portraits[4]);
                            portraits[2].childrenUnits.add(portraits[5]);
                            portraits[2].childrenUnits.add(portraits[6]);
                            portraits[4].childrenUnits.add(portraits[7]);
                        }
                        else{
                            if(unit.unitClass == Unit.UnitClass.Giant){
                                // Dwarf giant tree, ten portraits from the small image files, on
                                // rows at y 107, 262, 417, 572 and 727.
                                portraits[0]  = new UnitPromotionPortrait("Id82Giant"         , 489, 107, "units/Id82GiantSmall.jpg"                , promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[1]  = new UnitPromotionPortrait("Id83MountainGiant" , 643, 262, "units/Id83MountainGiantSmall.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[2]  = new UnitPromotionPortrait("Id84IceGiant", 412, 417, "units/Id84IceGiantSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[3]  = new UnitPromotionPortrait("Id85Colossus"    , 872, 417, "units/Id85ColossusSmall.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[4]  = new UnitPromotionPortrait("Id86RuthlessGiant"    , 256, 572, "units/Id86RuthlessGiantSmall.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[5]  = new UnitPromotionPortrait("Id87Atlas"    , 566, 572, "units/Id87AtlasSmall.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[6]  = new UnitPromotionPortrait("Id88BoltThrower"    , 718, 572, "units/Id88BoltThrowerSmall.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[7]  = new UnitPromotionPortrait("Id89Creator"    , 1025, 572, "units/Id89CreatorSmall.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[8]  = new UnitPromotionPortrait("Id90Titan"    , 412, 727, "units/Id90TitanSmall.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[9]  = new UnitPromotionPortrait("Id91HeavenCrusher"    , 872, 727, "units/Id91HeavenCrusherSmall.jpg"        , promotionPortraitSizeX, promotionPortraitSizeY);

                                // [1] splits into [2] and [3], and each of those splits into two.
                                // [5] and [6] each lead to one final rank, [8] and [9].
                                portraits[0].childrenUnits.add(portraits[1]);
                                portraits[1].childrenUnits.add(portraits[2]);
                                portraits[1].childrenUnits.add(portraits[3]);
                                portraits[2].childrenUnits.add(portraits[4]);
                                portraits[2].childrenUnits.add(portraits[5]);
                                portraits[3].childrenUnits.add(portraits[6]);
                                portraits[3].childrenUnits.add(portraits[7]);
                                portraits[5].childrenUnits.add(portraits[8]);
                                portraits[6].childrenUnits.add(portraits[9]);
                            }
                        }
                    }
                }
            }
            else{
                if(unit.race == Unit.Race.Human){
                    if(unit.unitClass == Unit.UnitClass.Warrior){
                        // Human warrior tree, eleven portraits on rows at y 107, 262, 417, 572 and
                        // 727.
                        portraits[0]  = new UnitPromotionPortrait("Id95Squire", 645, 107, "units/Id95Squire.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[1]  = new UnitPromotionPortrait("Id96Crusader", 493, 262, "units/Id96Crusader.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[2]  = new UnitPromotionPortrait("Id97Knight", 796, 262, "units/Id97Knight.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[3]  = new UnitPromotionPortrait("Id98Paladin", 340, 417, "units/Id98Paladin.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[4]  = new UnitPromotionPortrait("Id99NobleKnight", 948, 417, "units/Id99NobleKnight.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[5]  = new UnitPromotionPortrait("Id100WarriorOfTheLord", 165, 572, "units/Id100WarriorOfTheLord.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[6]  = new UnitPromotionPortrait("Id101DarkPaladin", 493, 572, "units/Id101DarkPaladin.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[7]  = new UnitPromotionPortrait("Id102Aristocrat", 796, 572, "units/Id102Aristocrat.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[8]  = new UnitPromotionPortrait("Id103Champion", 1100, 572, "units/Id103Champion.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[9]  = new UnitPromotionPortrait("Id104DarkOverlord", 340, 727, "units/Id104DarkOverlord.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                        portraits[10] = new UnitPromotionPortrait("Id105EnvoyOfChaos", 645, 727, "units/Id105EnvoyOfChaos.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                        // The root splits into [1] and [2], and each has one successor, [3] and
                        // [4]. Both of those split into two. [6] splits again into the last rank,
                        // [9] and [10].
                        portraits[0].childrenUnits.add(portraits[1]);
                        portraits[0].childrenUnits.add(portraits[2]);
                        portraits[1].childrenUnits.add(portraits[3]);
                        portraits[2].childrenUnits.add(portraits[4]);
                        portraits[3].childrenUnits.add(portraits[5]);
                        portraits[3].childrenUnits.add(portraits[6]);
                        portraits[4].childrenUnits.add(portraits[7]);
                        portraits[4].childrenUnits.add(portraits[8]);
                        portraits[6].childrenUnits.add(portraits[9]);
                        portraits[6].childrenUnits.add(portraits[10]);
                    }
                    else{
                        if(unit.unitClass == Unit.UnitClass.Archer){
                            // Human archer tree, ten portraits on rows at y 107, 262, 417, 572 and
                            // 727.
                            portraits[0]  = new UnitPromotionPortrait("Id106Scout", 454, 107, "units/Id106Scout.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[1]  = new UnitPromotionPortrait("Id107Pathfinder", 606, 262, "units/Id107Pathfinder.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[2]  = new UnitPromotionPortrait("Id108Archer", 454, 417, "units/Id108Archer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[3]  = new UnitPromotionPortrait("Id109Brigand", 756, 417, "units/Id109Brigand.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[4]  = new UnitPromotionPortrait("Id110Bandit", 910, 417, "units/Id110Bandit.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[5]  = new UnitPromotionPortrait("Id111ShadowProwler", 299, 572, "units/Id111ShadowProwler.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[6]  = new UnitPromotionPortrait("Id112Avenger", 606, 572, "units/Id112Avenger.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[7]  = new UnitPromotionPortrait("Id113Assassin", 1065, 572, "units/Id113Assassin.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[8]  = new UnitPromotionPortrait("Id114NightSniper", 454, 727, "units/Id114NightSniper.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[9]  = new UnitPromotionPortrait("Id115Ultor", 756, 727, "units/Id115Ultor.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                            // [1] splits three ways into [2], [3] and [4]. [2] splits into [5] and
                            // [6], which each lead to one last rank. [4] leads to [7], and [3]
                            // ends there.
                            portraits[0].childrenUnits.add(portraits[1]);
                            portraits[1].childrenUnits.add(portraits[2]);
                            portraits[1].childrenUnits.add(portraits[3]);
                            portraits[1].childrenUnits.add(portraits[4]);
                            portraits[2].childrenUnits.add(portraits[5]);
                            portraits[2].childrenUnits.add(portraits[6]);
                            portraits[4].childrenUnits.add(portraits[7]);
                            portraits[5].childrenUnits.add(portraits[8]);
                            portraits[6].childrenUnits.add(portraits[9]);
                        }
                        else{
                            if(unit.unitClass == Unit.UnitClass.Mage){
                                // Human mage tree, eight portraits on rows at y 107, 262, 417, 572
                                // and 727, with at most two per row.
                                portraits[0]  = new UnitPromotionPortrait("Id116Novice", 495, 107, "units/Id116Novice.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[1]  = new UnitPromotionPortrait("Id117Adept", 673, 262, "units/Id117Adept.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[2]  = new UnitPromotionPortrait("Id118Wizard", 495, 417, "units/Id118Wizard.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[3]  = new UnitPromotionPortrait("Id119Pervert", 850, 417, "units/Id119Pervert.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[4]  = new UnitPromotionPortrait("Id120Mage", 673, 572, "units/Id120Mage.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[5]  = new UnitPromotionPortrait("Id121Renegade", 1023, 572, "units/Id121Renegade.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[6]  = new UnitPromotionPortrait("Id122Archmage", 495, 727, "units/Id122Archmage.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[7]  = new UnitPromotionPortrait("Id123Patriarch", 850, 727, "units/Id123Patriarch.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                // [1] splits into [2] and [3], each with one successor, [4] and
                                // [5]. [4] splits into the last rank, [6] and [7].
                                portraits[0].childrenUnits.add(portraits[1]);
                                portraits[1].childrenUnits.add(portraits[2]);
                                portraits[1].childrenUnits.add(portraits[3]);
                                portraits[2].childrenUnits.add(portraits[4]);
                                portraits[3].childrenUnits.add(portraits[5]);
                                portraits[4].childrenUnits.add(portraits[6]);
                                portraits[4].childrenUnits.add(portraits[7]);
                            }
                            else{
                                if(unit.unitClass == Unit.UnitClass.Support){
                                    // Human support tree, nine portraits on rows at y 107, 262,
                                    // 417, 572 and 727.
                                    portraits[0]  = new UnitPromotionPortrait("Id124Cultist", 490, 107, "units/Id124Cultist.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[1]  = new UnitPromotionPortrait("Id125Obsessed", 640, 262, "units/Id125Obsessed.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[2]  = new UnitPromotionPortrait("Id126Faceless", 415, 417, "units/Id126Faceless.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[3]  = new UnitPromotionPortrait("Id127Defiler", 866, 417, "units/Id127Defiler.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[4]  = new UnitPromotionPortrait("Id128DarkAngel", 264, 572, "units/Id128DarkAngel.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[5]  = new UnitPromotionPortrait("Id129Damned", 565, 572, "units/Id129Damned.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[6]  = new UnitPromotionPortrait("Id130HarvesterOfSorrow", 716, 572, "units/Id130HarvesterOfSorrow.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[7]  = new UnitPromotionPortrait("Id131SoulKeeper", 1016, 572, "units/Id131SoulKeeper.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[8]  = new UnitPromotionPortrait("Id132Doomed", 415, 727, "units/Id132Doomed.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                    // [1] splits into [2] and [3], and each splits into two. Only
                                    // [5] goes one rank further, to [8].
                                    portraits[0].childrenUnits.add(portraits[1]);
                                    portraits[1].childrenUnits.add(portraits[2]);
                                    portraits[1].childrenUnits.add(portraits[3]);
                                    portraits[2].childrenUnits.add(portraits[4]);
                                    portraits[2].childrenUnits.add(portraits[5]);
                                    portraits[3].childrenUnits.add(portraits[6]);
                                    portraits[3].childrenUnits.add(portraits[7]);
                                    portraits[5].childrenUnits.add(portraits[8]);
                                }
                            }
                        }
                    }
                }
                else{
                    if(unit.race == Unit.Race.Undead){
                        if(unit.unitClass == Unit.UnitClass.Warrior){
                            // Undead warrior tree, ten portraits on rows at y 107, 262, 417, 572
                            // and 727.
                            portraits[0]  = new UnitPromotionPortrait("Id136SkeletonWarrior", 506, 107, "units/Id136SkeletonWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[1]  = new UnitPromotionPortrait("Id137SkeletonSamurai", 664, 262, "units/Id137SkeletonSamurai.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[2]  = new UnitPromotionPortrait("Id138Mauler", 349, 417, "units/Id138Mauler.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[3]  = new UnitPromotionPortrait("Id139DeathMessenger", 977, 417, "units/Id139DeathMessenger.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[4]  = new UnitPromotionPortrait("Id140Wraithguard", 191, 572, "units/Id140Wraithguard.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[5]  = new UnitPromotionPortrait("Id141FallenAngel", 507, 572, "units/Id141FallenAngel.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[6]  = new UnitPromotionPortrait("Id142Enslaver", 822, 572, "units/Id142Enslaver.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[7]  = new UnitPromotionPortrait("Id143DeadlyTies", 1129, 572, "units/Id143DeadlyTies.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[8]  = new UnitPromotionPortrait("Id144LifeStealer", 349, 727, "units/Id144LifeStealer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                            portraits[9]  = new UnitPromotionPortrait("Id145LordOfDarkness", 664, 727, "units/Id145LordOfDarkness.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                            // [1] splits into [2] and [3], and each splits into two. [5] splits
                            // again into [8] and [9].
                            portraits[0].childrenUnits.add(portraits[1]);
                            portraits[1].childrenUnits.add(portraits[2]);
                            portraits[1].childrenUnits.add(portraits[3]);
                            portraits[2].childrenUnits.add(portraits[4]);
                            portraits[2].childrenUnits.add(portraits[5]);
                            portraits[3].childrenUnits.add(portraits[6]);
                            portraits[3].childrenUnits.add(portraits[7]);
                            portraits[5].childrenUnits.add(portraits[8]);
                            portraits[5].childrenUnits.add(portraits[9]);
                        }
                        else{
                            if(unit.unitClass == Unit.UnitClass.Archer){
                                // Undead archer tree, eight portraits on four rows at y 107, 302,
                                // 497 and 692.
                                portraits[0]  = new UnitPromotionPortrait("Id146LostSoul", 475, 107, "units/Id146LostSoul.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[1]  = new UnitPromotionPortrait("Id147Ghost", 659, 302, "units/Id147Ghost.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[2]  = new UnitPromotionPortrait("Id148Shadow", 361, 497, "units/Id148Shadow.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[3]  = new UnitPromotionPortrait("Id149Apparition", 929, 497, "units/Id149Apparition.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[4]  = new UnitPromotionPortrait("Id150AngrySpirit", 175, 692, "units/Id150AngrySpirit.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[5]  = new UnitPromotionPortrait("Id151Chill", 546, 692, "units/Id151Chill.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[6]  = new UnitPromotionPortrait("Id152FacesOfDeath", 745, 692, "units/Id152FacesOfDeath.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[7]  = new UnitPromotionPortrait("Id153IncarnationOfFear", 1109, 692, "units/Id153IncarnationOfFear.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                // After the single root and [1], every node splits into two. This
                                // gives four end forms, [4] to [7], on the last row.
                                portraits[0].childrenUnits.add(portraits[1]);
                                portraits[1].childrenUnits.add(portraits[2]);
                                portraits[1].childrenUnits.add(portraits[3]);
                                portraits[2].childrenUnits.add(portraits[4]);
                                portraits[2].childrenUnits.add(portraits[5]);
                                portraits[3].childrenUnits.add(portraits[6]);
                                portraits[3].childrenUnits.add(portraits[7]);
                            }
                            else{
                                if(unit.unitClass == Unit.UnitClass.Mage){
                                    // Undead mage tree, the largest one, using all sixteen slots.
                                    // Rows are at y 107, 234, 359, 484, 609 and 734, with slot 11
                                    // at y 680 between the last two rows.
                                    portraits[0]  = new UnitPromotionPortrait("Id154Bokor", 748, 107, "units/Id154Bokor.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[1]  = new UnitPromotionPortrait("Id155Warlock", 589, 234, "units/Id155Warlock.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[2]  = new UnitPromotionPortrait("Id156MurderThirsty", 903, 234, "units/Id156MurderThirsty.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[3]  = new UnitPromotionPortrait("Id157WallowedInSins", 427, 359, "units/Id157WallowedInSins.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[4]  = new UnitPromotionPortrait("Id158Nightmare", 748, 359, "units/Id158Nightmare.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[5]  = new UnitPromotionPortrait("Id159DarknessWalker", 1058, 359, "units/Id159DarknessWalker.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[6]  = new UnitPromotionPortrait("Id160SkeletonMage", 263, 484, "units/Id160SkeletonMage.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[7]  = new UnitPromotionPortrait("Id161Necromancer", 589, 484, "units/Id161Necromancer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[8]  = new UnitPromotionPortrait("Id162Reaper", 906, 484, "units/Id162Reaper.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[9]  = new UnitPromotionPortrait("Id163HarbingerOfDeath", 1212, 484, "units/Id163HarbingerOfDeath.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[10] = new UnitPromotionPortrait("Id164AbyssTamer", 101, 609, "units/Id164AbyssTamer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[11] = new UnitPromotionPortrait("Id165Demolisher", 263, 680, "units/Id165Demolisher.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[12] = new UnitPromotionPortrait("Id166Vampire", 427, 609, "units/Id166Vampire.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[13] = new UnitPromotionPortrait("Id167Lich", 751, 609, "units/Id167Lich.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[14] = new UnitPromotionPortrait("Id168VampireLord", 589, 734, "units/Id168VampireLord.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[15] = new UnitPromotionPortrait("Id169ParamountLich", 906, 734, "units/Id169ParamountLich.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                    // The root splits into [1] and [2]. The longest path, [0] to
                                    // [1] to [3] to [7] to [12] to [14], spans six ranks. [12] and
                                    // [13] each end in one last form, [14] and [15].
                                    portraits[0].childrenUnits.add(portraits[1]);
                                    portraits[0].childrenUnits.add(portraits[2]);
                                    portraits[1].childrenUnits.add(portraits[3]);
                                    portraits[2].childrenUnits.add(portraits[4]);
                                    portraits[2].childrenUnits.add(portraits[5]);
                                    portraits[3].childrenUnits.add(portraits[6]);
                                    portraits[3].childrenUnits.add(portraits[7]);
                                    portraits[5].childrenUnits.add(portraits[8]);
                                    portraits[5].childrenUnits.add(portraits[9]);
                                    portraits[6].childrenUnits.add(portraits[10]);
                                    portraits[6].childrenUnits.add(portraits[11]);
                                    portraits[7].childrenUnits.add(portraits[12]);
                                    portraits[7].childrenUnits.add(portraits[13]);
                                    portraits[12].childrenUnits.add(portraits[14]);
                                    portraits[13].childrenUnits.add(portraits[15]);
                                }
                                else{
                                    if(unit.unitClass == Unit.UnitClass.Giant){
                                        // Undead giant tree, eleven portraits from the small image
                                        // files, on rows at y 107, 262, 417, 572 and 727.
                                        portraits[0]  = new UnitPromotionPortrait("Id170GraveWorm", 465, 107, "units/Id170GraveWormSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[1]  = new UnitPromotionPortrait("Id171BoneGravedigger", 616, 262, "units/Id171BoneGravediggerSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[2]  = new UnitPromotionPortrait("Id172BoneDragon", 314, 417, "units/Id172BoneDragonSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[3]  = new UnitPromotionPortrait("Id173KeeperOfTheCrypt", 920, 417, "units/Id173KeeperOfTheCryptSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[4]  = new UnitPromotionPortrait("Id174DragonNecromancer", 162, 572, "units/Id174DragonNecromancerSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[5]  = new UnitPromotionPortrait("Id175HopesDevourer", 465, 572, "units/Id175HopesDevourerSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[6]  = new UnitPromotionPortrait("Id176DragonOfDoom", 768, 572, "units/Id176DragonOfDoomSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[7]  = new UnitPromotionPortrait("Id177Scavenger", 1072, 572, "units/Id177ScavengerSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[8]  = new UnitPromotionPortrait("Id178SmashingHorror", 314, 727, "units/Id178SmashingHorrorSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[9]  = new UnitPromotionPortrait("Id179Dracolich", 616, 727, "units/Id179DracolichSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[10] = new UnitPromotionPortrait("Id180IceDragon", 920, 727, "units/Id180IceDragonSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                        // [1] splits into [2] and [3], and each splits into two.
                                        // [5] leads to [8], and [6] splits into the last two
                                        // forms, [9] and [10].
                                        portraits[0].childrenUnits.add(portraits[1]);
                                        portraits[1].childrenUnits.add(portraits[2]);
                                        portraits[1].childrenUnits.add(portraits[3]);
                                        portraits[2].childrenUnits.add(portraits[4]);
                                        portraits[2].childrenUnits.add(portraits[5]);
                                        portraits[3].childrenUnits.add(portraits[6]);
                                        portraits[3].childrenUnits.add(portraits[7]);
                                        portraits[5].childrenUnits.add(portraits[8]);
                                        portraits[6].childrenUnits.add(portraits[9]);
                                        portraits[6].childrenUnits.add(portraits[10]);
                                    }
                                }
                            }
                        }
                    }
                    else{
                        if(unit.race == Unit.Race.Elf){
                            if(unit.unitClass == Unit.UnitClass.Warrior){
                                // Elf warrior tree, seven portraits on four rows at y 107, 302,
                                // 497 and 692.
                                portraits[0] = new UnitPromotionPortrait("Id184ElfSwordsman", 471, 107, "units/Id184ElfSwordsman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[1] = new UnitPromotionPortrait("Id185Guardsman", 650, 302, "units/Id185Guardsman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[2] = new UnitPromotionPortrait("Id186CruelWarrior", 471, 497, "units/Id186CruelWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[3] = new UnitPromotionPortrait("Id187Chastener", 828, 497, "units/Id187Chastener.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[4] = new UnitPromotionPortrait("Id188GrimRider", 290, 692, "units/Id188GrimRider.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[5] = new UnitPromotionPortrait("Id189Bladedancer", 650, 692, "units/Id189Bladedancer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                portraits[6] = new UnitPromotionPortrait("Id190Executioner", 1007, 692, "units/Id190Executioner.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                // [1] splits into [2] and [3]. [2] splits into [4] and [5], and
                                // [3] leads only to [6].
                                portraits[0].childrenUnits.add(portraits[1]);
                                portraits[1].childrenUnits.add(portraits[2]);
                                portraits[1].childrenUnits.add(portraits[3]);
                                portraits[2].childrenUnits.add(portraits[4]);
                                portraits[2].childrenUnits.add(portraits[5]);
                                portraits[3].childrenUnits.add(portraits[6]);
                            }
                            else{
                                if(unit.unitClass == Unit.UnitClass.Archer){
                                    // Elf archer tree, twelve portraits on rows at y 107, 234,
                                    // 359, 484, 610 and 735. The last row holds only [11].
                                    portraits[0]  = new UnitPromotionPortrait("Id191ElfScout", 741, 107, "units/Id191ElfScout.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[1]  = new UnitPromotionPortrait("Id192PrecisionShooter", 584, 234, "units/Id192PrecisionShooter.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[2]  = new UnitPromotionPortrait("Id193Huntress", 896, 234, "units/Id193Huntress.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[3]  = new UnitPromotionPortrait("Id194Patrolman", 427, 359, "units/Id194Patrolman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[4]  = new UnitPromotionPortrait("Id195DarkRanger", 741, 359, "units/Id195DarkRanger.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[5]  = new UnitPromotionPortrait("Id196InvisibleWarrior", 1051, 359, "units/Id196InvisibleWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[6]  = new UnitPromotionPortrait("Id197Marauder", 270, 484, "units/Id197Marauder.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[7]  = new UnitPromotionPortrait("Id198Sentry", 584, 484, "units/Id198Sentry.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[8]  = new UnitPromotionPortrait("Id199DarkEssence", 896, 484, "units/Id199DarkEssence.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[9]  = new UnitPromotionPortrait("Id200Scorpion", 427, 610, "units/Id200Scorpion.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[10] = new UnitPromotionPortrait("Id201Predator", 741, 610, "units/Id201Predator.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    portraits[11] = new UnitPromotionPortrait("Id202Exterminator", 896, 735, "units/Id202Exterminator.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                    // The root splits into [1] and [2]. The longest path, [0] to
                                    // [1] to [3] to [7] to [10] to [11], reaches the single
                                    // portrait on the bottom row.
                                    portraits[0].childrenUnits.add(portraits[1]);
                                    portraits[0].childrenUnits.add(portraits[2]);
                                    portraits[1].childrenUnits.add(portraits[3]);
                                    portraits[2].childrenUnits.add(portraits[4]);
                                    portraits[2].childrenUnits.add(portraits[5]);
                                    portraits[3].childrenUnits.add(portraits[6]);
                                    portraits[3].childrenUnits.add(portraits[7]);
                                    portraits[5].childrenUnits.add(portraits[8]);
                                    portraits[7].childrenUnits.add(portraits[9]);
                                    portraits[7].childrenUnits.add(portraits[10]);
                                    portraits[10].childrenUnits.add(portraits[11]);
                                }
                                else{
                                    if(unit.unitClass == Unit.UnitClass.Mage){
                                        // Elf mage tree, ten portraits on rows at y 107, 262, 417,
                                        // 572 and 727.
                                        portraits[0]  = new UnitPromotionPortrait("Id203Herbalist", 507, 107, "units/Id203Herbalist.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[1]  = new UnitPromotionPortrait("Id204Magus", 660, 262, "units/Id204Magus.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[2]  = new UnitPromotionPortrait("Id205Druid", 355, 417, "units/Id205Druid.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[3]  = new UnitPromotionPortrait("Id206WindVoyager", 966, 417, "units/Id206WindVoyager.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[4]  = new UnitPromotionPortrait("Id207SoulArsonist", 201, 572, "units/Id207SoulArsonist.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[5]  = new UnitPromotionPortrait("Id208Archdruid", 508, 572, "units/Id208Archdruid.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[6]  = new UnitPromotionPortrait("Id209Drottar", 815, 572, "units/Id209Drottar.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[7]  = new UnitPromotionPortrait("Id210SonOfTheStorm", 1119, 572, "units/Id210SonOfTheStorm.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[8]  = new UnitPromotionPortrait("Id211RiverSpirit", 355, 727, "units/Id211RiverSpirit.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[9]  = new UnitPromotionPortrait("Id212LordOfTheForest", 661, 727, "units/Id212LordOfTheForest.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                        // [1] splits into [2] and [3], and each splits into two.
                                        // [5] splits again into [8] and [9].
                                        portraits[0].childrenUnits.add(portraits[1]);
                                        portraits[1].childrenUnits.add(portraits[2]);
                                        portraits[1].childrenUnits.add(portraits[3]);
                                        portraits[2].childrenUnits.add(portraits[4]);
                                        portraits[2].childrenUnits.add(portraits[5]);
                                        portraits[3].childrenUnits.add(portraits[6]);
                                        portraits[3].childrenUnits.add(portraits[7]);
                                        portraits[5].childrenUnits.add(portraits[8]);
                                        portraits[5].childrenUnits.add(portraits[9]);
                                    }
                                    else{
                                        if(unit.unitClass == Unit.UnitClass.Giant){
                                            // Elf giant tree, eleven portraits from the small
                                            // image files, on rows at y 107, 262, 417, 572 and
                                            // 727.
                                            portraits[0]  = new UnitPromotionPortrait("Id213YoungCentaur", 649, 107, "units/Id213YoungCentaurSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[1]  = new UnitPromotionPortrait("Id214CentaurWarrior", 495, 262, "units/Id214CentaurWarriorSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[2]  = new UnitPromotionPortrait("Id215Hybrid", 802, 262, "units/Id215HybridSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[3]  = new UnitPromotionPortrait("Id216WastelandEnslaver", 342, 417, "units/Id216WastelandEnslaverSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[4]  = new UnitPromotionPortrait("Id217Mutant", 957, 417, "units/Id217MutantSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[5]  = new UnitPromotionPortrait("Id218FearlessSpoiler", 189, 572, "units/Id218FearlessSpoilerSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[6]  = new UnitPromotionPortrait("Id219Monster", 495, 572, "units/Id219MonsterSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[7]  = new UnitPromotionPortrait("Id220TheThing", 802, 572, "units/Id220TheThingSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[8]  = new UnitPromotionPortrait("Id221CruelAnomaly", 1114, 572, "units/Id221CruelAnomalySmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[9]  = new UnitPromotionPortrait("Id222Butcher", 342, 727, "units/Id222ButcherSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[10] = new UnitPromotionPortrait("Id223SoullessCommander", 649, 727, "units/Id223SoullessCommanderSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                            // The root splits into [1] and [2], each with one
                                            // successor, [3] and [4]. Both split into two, and [6]
                                            // splits again into [9] and [10].
                                            portraits[0].childrenUnits.add(portraits[1]);
                                            portraits[0].childrenUnits.add(portraits[2]);
                                            portraits[1].childrenUnits.add(portraits[3]);
                                            portraits[2].childrenUnits.add(portraits[4]);
                                            portraits[3].childrenUnits.add(portraits[5]);
                                            portraits[3].childrenUnits.add(portraits[6]);
                                            portraits[4].childrenUnits.add(portraits[7]);
                                            portraits[4].childrenUnits.add(portraits[8]);
                                            portraits[6].childrenUnits.add(portraits[9]);
                                            portraits[6].childrenUnits.add(portraits[10]);
                                        }
                                    }
                                }
                            }
                        }
                        else{
                            // From the Gnoll branch on, races use the constructor without a
                            // position. Each branch only creates its chain in rank order, and the
                            // tier block after the branches positions and links the slots.
                            if(unit.race == Unit.Race.Gnoll){
                                if(unit.unitClass == Unit.UnitClass.Warrior){
                                    // Gnoll warriors have two separate chains. A tier count of 5
                                    // gives the five-step chain, and any other count gives the
                                    // three-step chain.
                                    if(unit.promotionTiers == 5){
                                        portraits[0] = new UnitPromotionPortrait("Id224SlimsyGnoll", "units/Id224SlimsyGnoll.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[1] = new UnitPromotionPortrait("Id225GnollFighter", "units/Id225GnollFighter.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[2] = new UnitPromotionPortrait("Id226GnollSergeant", "units/Id226GnollSergeant.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[3] = new UnitPromotionPortrait("Id227GnollLieutenant", "units/Id227GnollLieutenant.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[4] = new UnitPromotionPortrait("Id228GnollCommander", "units/Id228GnollCommander.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    }
                                    else{
                                        portraits[0] = new UnitPromotionPortrait("Id229GnollPsycho", "units/Id229GnollPsycho.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[1] = new UnitPromotionPortrait("Id230GnollEncroacher", "units/Id230GnollEncroacher.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[2] = new UnitPromotionPortrait("Id231SavageGnoll", "units/Id231SavageGnoll.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    }
                                 }
                                else{
                                    // Gnoll archers form a four-step chain in slots 0 to 3.
                                    if(unit.unitClass == Unit.UnitClass.Archer){
                                        portraits[0]  = new UnitPromotionPortrait("Id233GnollArcher", "units/Id233GnollArcher.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[1]  = new UnitPromotionPortrait("Id234GnollRanger", "units/Id234GnollRanger.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[2]  = new UnitPromotionPortrait("Id235GnollRifleman", "units/Id235GnollRifleman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        portraits[3]  = new UnitPromotionPortrait("Id236GnollGrenader", "units/Id236GnollGrenader.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                    }
                                    else{
                                        // Gnoll mages form a two-step chain, and [0] is linked to
                                        // [1] here.
                                        if(unit.unitClass == Unit.UnitClass.Mage){
                                            portraits[0] = new UnitPromotionPortrait("Id237GnollThaumaturge", "units/Id237GnollThaumaturge.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[1] = new UnitPromotionPortrait("Id238GnollWizard", "units/Id238GnollWizard.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                            portraits[0].childrenUnits.add(portraits[1]);
                                        }
                                        else{
                                            // Gnoll support units form a two-step chain in slots 0
                                            // and 1.
                                            if(unit.unitClass == Unit.UnitClass.Support){
                                                portraits[0] = new UnitPromotionPortrait("Id239ColdBloodedGnoll", "units/Id239ColdBloodedGnoll.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                portraits[1] = new UnitPromotionPortrait("Id240GnollTactic", "units/Id240GnollTactic.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            }
                                        }
                                    }
                                }
                            }
                            else{
                                // Wild animal warriors are split by English name. Any of the three
                                // wolf names gives the wolf chain, and any other name gives the
                                // deer chain.
                                if(unit.race == Unit.Race.WildAnimal){
                                    if(unit.unitClass == Unit.UnitClass.Warrior){
                                        if(unit.nameEN.equals("Wolf") || unit.nameEN.equals("Dire wolf") || unit.nameEN.equals("Desecrated wolf")){
                                            portraits[0] = new UnitPromotionPortrait("Id243Wolf", "units/Id243Wolf.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[1] = new UnitPromotionPortrait("Id244DireWolf", "units/Id244DireWolf.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[2] = new UnitPromotionPortrait("Id245DesecratedWolf", "units/Id245DesecratedWolf.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        }
                                        else{
                                            portraits[0] = new UnitPromotionPortrait("Id247Deer", "units/Id247Deer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[1] = new UnitPromotionPortrait("Id248SublimeDeer", "units/Id248SublimeDeer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            portraits[2] = new UnitPromotionPortrait("Id249SpiritDeer", "units/Id249SpiritDeer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                        }
                                    }
                                }
                                else{
                                    // Goblin and ogre warriors are split by tier count. 2 tiers
                                    // give the two-step chain, and any other count gives the
                                    // three-step chain.
                                    if(unit.race == Unit.Race.GoblinsOgres){
                                        if(unit.unitClass == Unit.UnitClass.Warrior){
                                            if(unit.promotionTiers == 2){
                                                portraits[0] = new UnitPromotionPortrait("Id255GoblinSwordsman", "units/Id255GoblinSwordsman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                portraits[1] = new UnitPromotionPortrait("Id256GoblinAxeman", "units/Id256GoblinAxeman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            }
                                            else{
                                                portraits[0] = new UnitPromotionPortrait("Id257Bulldozer", "units/Id257Bulldozer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                portraits[1] = new UnitPromotionPortrait("Id258ToughGiant", "units/Id258ToughGiant.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                portraits[2] = new UnitPromotionPortrait("Id259Ogre", "units/Id259Ogre.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            }
                                        }
                                        else{
                                            // Goblin archers, mages and support units each form a
                                            // three-step chain in slots 0 to 2.
                                            if(unit.unitClass == Unit.UnitClass.Archer){
                                                portraits[0]  = new UnitPromotionPortrait("Id262GoblinMiscreant", "units/Id262GoblinMiscreant.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                portraits[1]  = new UnitPromotionPortrait("Id263GoblinWitch", "units/Id263GoblinWitch.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                portraits[2]  = new UnitPromotionPortrait("Id264FeralGoblin", "units/Id264FeralGoblin.jpg", promotionPortraitSizeX, promotionPortraitSizeY);

                                            }
                                            else{
                                                if(unit.unitClass == Unit.UnitClass.Mage){
                                                    portraits[0] = new UnitPromotionPortrait("Id265GoblinDisciple", "units/Id265GoblinDisciple.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    portraits[1] = new UnitPromotionPortrait("Id266GoblinMage", "units/Id266GoblinMage.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    portraits[2] = new UnitPromotionPortrait("Id267Electron", "units/Id267Electron.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                }
                                                else{
                                                    if(unit.unitClass == Unit.UnitClass.Support){
                                                        portraits[0] = new UnitPromotionPortrait("Id268GoblinShaman", "units/Id268GoblinShaman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        portraits[1] = new UnitPromotionPortrait("Id269GoblinVoodooShaman", "units/Id269GoblinVoodooShaman.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        portraits[2] = new UnitPromotionPortrait("Id270GoblinVoodooPriest", "units/Id270GoblinVoodooPriest.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else{
                                        // Harpy warriors form a three-step chain and harpy archers
                                        // a two-step chain.
                                        if(unit.race == Unit.Race.Harpy){
                                            if(unit.unitClass == Unit.UnitClass.Warrior){
                                                portraits[0] = new UnitPromotionPortrait("Id273HarpyScout", "units/Id273HarpyScout.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                portraits[1] = new UnitPromotionPortrait("Id274ViciousHarpy", "units/Id274ViciousHarpy.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                portraits[2] = new UnitPromotionPortrait("Id275PervertHarpy", "units/Id275PervertHarpy.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                            }
                                            else{
                                                if(unit.unitClass == Unit.UnitClass.Archer){
                                                    portraits[0] = new UnitPromotionPortrait("Id276HarpyRaider", "units/Id276HarpyRaider.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    portraits[1] = new UnitPromotionPortrait("Id277HarpyHijacker", "units/Id277HarpyHijacker.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                }
                                            }
                                        }
                                        else{

                                            // Warriors of this mixed race form a four-step chain,
                                            // while its archers, mages and giants form three-step
                                            // chains.
                                            if(unit.race == Unit.Race.HumansElfs){
                                                if(unit.unitClass == Unit.UnitClass.Warrior){
                                                    portraits[0] = new UnitPromotionPortrait("Id428PiousWarrior", "units/Id428PiousWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    portraits[1] = new UnitPromotionPortrait("Id281HeresyFighter", "units/Id281HeresyFighter.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    portraits[2] = new UnitPromotionPortrait("Id282HolyWarrior", "units/Id282HolyWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    portraits[3] = new UnitPromotionPortrait("Id283ObsessedWarrior", "units/Id283ObsessedWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                }
                                                else{
                                                    if(unit.unitClass == Unit.UnitClass.Archer){
                                                        portraits[0] = new UnitPromotionPortrait("Id285FemaleArcher", "units/Id285FemaleArcher.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        portraits[1] = new UnitPromotionPortrait("Id286Ranger", "units/Id286Ranger.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        portraits[2] = new UnitPromotionPortrait("Id287Slayer", "units/Id287Slayer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    }
                                                    else{
                                                        if(unit.unitClass == Unit.UnitClass.Mage){
                                                            portraits[0] = new UnitPromotionPortrait("Id288YoungSorceress", "units/Id288YoungSorceress.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            portraits[1] = new UnitPromotionPortrait("Id289Sorceress", "units/Id289Sorceress.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            portraits[2] = new UnitPromotionPortrait("Id290ForestChild", "units/Id290ForestChild.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        }
                                                        else{
                                                            if(unit.unitClass == Unit.UnitClass.Giant){
                                                                portraits[0] = new UnitPromotionPortrait("Id292YoungUnicorn", "units/Id292YoungUnicornSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                portraits[1] = new UnitPromotionPortrait("Id293Unicorn", "units/Id293UnicornSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                portraits[2] = new UnitPromotionPortrait("Id294SoaringUnicorn", "units/Id294SoaringUnicornSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            else{
                                                // Werewolf warriors and mages form three-step
                                                // chains, and support units a two-step chain.
                                                if(unit.race == Unit.Race.Werewolf){
                                                    if(unit.unitClass == Unit.UnitClass.Warrior){
                                                        portraits[0] = new UnitPromotionPortrait("Id295ImmatureWerewolf", "units/Id295ImmatureWerewolf.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        portraits[1] = new UnitPromotionPortrait("Id296MatureWerewolf", "units/Id296MatureWerewolf.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        portraits[2] = new UnitPromotionPortrait("Id297Lycanthrope", "units/Id297Lycanthrope.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                    }
                                                    else{
                                                        if(unit.unitClass == Unit.UnitClass.Mage){
                                                            portraits[0] = new UnitPromotionPortrait("Id299WerewolfFireRaiser", "units/Id299WerewolfFireRaiser.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            portraits[1] = new UnitPromotionPortrait("Id300WerewolfWizard", "units/Id300WerewolfWizard.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            portraits[2] = new UnitPromotionPortrait("Id301WerewolfWarlock", "units/Id301WerewolfWarlock.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        }
                                                        else{
                                                            if(unit.unitClass == Unit.UnitClass.Support){
                                                                portraits[0] = new UnitPromotionPortrait("Id302WerewolfInspirer", "units/Id302WerewolfInspirer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                portraits[1] = new UnitPromotionPortrait("Id303WerewolfEncourager", "units/Id303WerewolfEncourager.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            }
                                                        }
                                                    }
                                                }
                                                else{
                                                    // Cultist warriors form a four-step chain, while
                                                    // archers and mages form two-step chains.
                                                    if(unit.race == Unit.Race.Cultist){
                                                        if(unit.unitClass == Unit.UnitClass.Warrior){
                                                            portraits[0] = new UnitPromotionPortrait("Id305Restless", "units/Id305Restless.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            portraits[1] = new UnitPromotionPortrait("Id306SkeletonGuard", "units/Id306SkeletonGuard.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            portraits[2] = new UnitPromotionPortrait("Id307RemorselessSkeleton", "units/Id307RemorselessSkeleton.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            portraits[3] = new UnitPromotionPortrait("Id308Invader", "units/Id308Invader.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                        }
                                                        else{
                                                            if(unit.unitClass == Unit.UnitClass.Archer){
                                                                portraits[0] = new UnitPromotionPortrait("Id310StoneheartFemale", "units/Id310StoneheartFemale.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                portraits[1] = new UnitPromotionPortrait("Id311Observer", "units/Id311Observer.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                            }
                                                            else{
                                                                if(unit.unitClass == Unit.UnitClass.Mage){
                                                                    portraits[0] = new UnitPromotionPortrait("Id312UndeadMagician", "units/Id312UndeadMagician.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                    portraits[1] = new UnitPromotionPortrait("Id313UndeadMage", "units/Id313UndeadMage.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    else{
                                                        // Barbarian warriors are split by tier count. 2
                                                        // tiers give a two-step chain, and any other count
                                                        // gives a three-step chain.
                                                        if(unit.race == Unit.Race.Barbarian){
                                                            if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                if(unit.promotionTiers == 2){
                                                                    portraits[0] = new UnitPromotionPortrait("Id316Amazon", "units/Id316Amazon.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                    portraits[1] = new UnitPromotionPortrait("Id317BarbarianQueen", "units/Id317BarbarianQueen.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                }
                                                                else{
                                                                    portraits[0] = new UnitPromotionPortrait("Id318Highlander", "units/Id318Highlander.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                    portraits[1] = new UnitPromotionPortrait("Id319Savage", "units/Id319Savage.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                    portraits[2] = new UnitPromotionPortrait("Id320InhumanBarbarian", "units/Id320InhumanBarbarian.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                }
                                                            }
                                                        }
                                                        else{
                                                            // Dinosaur warriors form a two-step chain and giants
                                                            // a three-step chain from the small image files.
                                                            if(unit.race == Unit.Race.Dinosaur) {
                                                                if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                    portraits[0] = new UnitPromotionPortrait("Id323Ceratosaurus", "units/Id323Ceratosaurus.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                    portraits[1] = new UnitPromotionPortrait("Id324Tarbosaurus", "units/Id324Tarbosaurus.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                }
                                                                else{
                                                                    if(unit.unitClass == Unit.UnitClass.Giant){
                                                                        portraits[0] = new UnitPromotionPortrait("Id326Tyrannosaur", "units/Id326TyrannosaurSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                        portraits[1] = new UnitPromotionPortrait("Id327Megalosaur", "units/Id327MegalosaurSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                        portraits[2] = new UnitPromotionPortrait("Id328Albertosaurus", "units/Id328AlbertosaurusSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                    }
                                                                }
                                                            }
                                                            else{
                                                                // Medusa warriors form a two-step chain and mages a
                                                                // three-step chain.
                                                                if(unit.race == Unit.Race.Medusa) {
                                                                    if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                        portraits[0] = new UnitPromotionPortrait("Id330MedusaFighter", "units/Id330MedusaFighter.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                        portraits[1] = new UnitPromotionPortrait("Id331MedusaSolder", "units/Id331MedusaSolder.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                    }
                                                                    else{
                                                                        if(unit.unitClass == Unit.UnitClass.Mage){
                                                                            portraits[0] = new UnitPromotionPortrait("Id332YoungMedusa", "units/Id332YoungMedusa.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                            portraits[1] = new UnitPromotionPortrait("Id333HomicidalMedusa", "units/Id333HomicidalMedusa.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                            portraits[2] = new UnitPromotionPortrait("Id334StoneEyedMedusa", "units/Id334StoneEyedMedusa.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                        }
                                                                    }
                                                                }
                                                                else{
                                                                    // Ent warriors form a three-step chain.
                                                                    if(unit.race == Unit.Race.Ent) {
                                                                        if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                            portraits[0] = new UnitPromotionPortrait("Id342Forestwalker", "units/Id342Forestwalker.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                            portraits[1] = new UnitPromotionPortrait("Id343Ent", "units/Id343Ent.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                            portraits[2] = new UnitPromotionPortrait("Id344AncientEnt", "units/Id344AncientEnt.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                        }
                                                                    }
                                                                    else{
                                                                        // Lizardman warriors and archers form three-step
                                                                        // chains, while mages and giants form two-step
                                                                        // chains.
                                                                        if(unit.race == Unit.Race.LizardMan) {
                                                                            if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                                portraits[0] = new UnitPromotionPortrait("Id345LizardmanSoldier", "units/Id345LizardmanSoldier.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                portraits[1] = new UnitPromotionPortrait("Id346LizardmanRaider", "units/Id346LizardmanRaider.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                portraits[2] = new UnitPromotionPortrait("Id347LizardmanGeneral", "units/Id347LizardmanGeneral.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                            }
                                                                            else{
                                                                                if(unit.unitClass == Unit.UnitClass.Archer){
                                                                                    portraits[0] = new UnitPromotionPortrait("Id348LizardmanSpearthrower", "units/Id348LizardmanSpearthrower.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                    portraits[1] = new UnitPromotionPortrait("Id349SpearSpecialist", "units/Id349SpearSpecialist.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                    portraits[2] = new UnitPromotionPortrait("Id350LizardmanGunner", "units/Id350LizardmanGunner.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                }
                                                                                else{
                                                                                    if(unit.unitClass == Unit.UnitClass.Mage){
                                                                                        portraits[0] = new UnitPromotionPortrait("Id351LizardmanExorcist", "units/Id351LizardmanExorcist.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        portraits[1] = new UnitPromotionPortrait("Id352LizardmanWarlock", "units/Id352LizardmanWarlock.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                    }
                                                                                    else{
                                                                                        if(unit.unitClass == Unit.UnitClass.Giant){
                                                                                            portraits[0] = new UnitPromotionPortrait("Id353PrimalLizardman", "units/Id353PrimalLizardmanSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                            portraits[1] = new UnitPromotionPortrait("Id354FuriousLizardman", "units/Id354FuriousLizardmanSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        else{
                                                                            // Beast warriors form a three-step chain, while
                                                                            // archers and giants form two-step chains.
                                                                            if(unit.race == Unit.Race.Beast) {
                                                                                if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                                    portraits[0] = new UnitPromotionPortrait("Id355StoneGargoyle", "units/Id355StoneGargoyle.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                    portraits[1] = new UnitPromotionPortrait("Id356GraniteGargoyle", "units/Id356GraniteGargoyle.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                    portraits[2] = new UnitPromotionPortrait("Id357GargoyleOfDarkness", "units/Id357GargoyleOfDarkness.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                }
                                                                                else{
                                                                                    if(unit.unitClass == Unit.UnitClass.Archer){
                                                                                        portraits[0] = new UnitPromotionPortrait("Id359Gryphon", "units/Id359Gryphon.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        portraits[1] = new UnitPromotionPortrait("Id360CorruptedGryphon", "units/Id360CorruptedGryphon.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                    }
                                                                                    else{
                                                                                        if(unit.unitClass == Unit.UnitClass.Giant){
                                                                                            portraits[0] = new UnitPromotionPortrait("Id361GiantWorm", "units/Id361GiantWormSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                            portraits[1] = new UnitPromotionPortrait("Id362FierceWorm", "units/Id362FierceWormSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            else{
                                                                                // Demon warriors form a four-step chain, archers and
                                                                                // support units two-step chains, and mages a
                                                                                // three-step chain.
                                                                                if(unit.race == Unit.Race.Demon) {
                                                                                    if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                                        portraits[0] = new UnitPromotionPortrait("Id363Xaphan", "units/Id363Xaphan.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        portraits[1] = new UnitPromotionPortrait("Id364Arioh", "units/Id364Arioh.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        portraits[2] = new UnitPromotionPortrait("Id365Ichthion", "units/Id365Ichthion.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        portraits[3] = new UnitPromotionPortrait("Id366Behard", "units/Id366Behard.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                    }
                                                                                    else{
                                                                                        if(unit.unitClass == Unit.UnitClass.Archer){
                                                                                            portraits[0] = new UnitPromotionPortrait("Id368Naoth", "units/Id368Naoth.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                            portraits[1] = new UnitPromotionPortrait("Id369Metathiax", "units/Id369Metathiax.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        }
                                                                                        else{
                                                                                            if(unit.unitClass == Unit.UnitClass.Mage){
                                                                                                portraits[0] = new UnitPromotionPortrait("Id371PutSatanachia", "units/Id371PutSatanachia.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                portraits[1] = new UnitPromotionPortrait("Id372Nefthada", "units/Id372Nefthada.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                portraits[2] = new UnitPromotionPortrait("Id373Sargatanas", "units/Id373Sargatanas.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                            }
                                                                                            else{
                                                                                                if(unit.unitClass == Unit.UnitClass.Support){
                                                                                                    portraits[0] = new UnitPromotionPortrait("Id374Ami", "units/Id374Ami.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[1] = new UnitPromotionPortrait("Id375Merehim", "units/Id375Merehim.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    // Dragon warriors form a two-step chain. Giants are
                                                                                    // split by tier count: 3 gives a three-step chain,
                                                                                    // and any other count gives a four-step chain.
                                                                                    if(unit.race == Unit.Race.Dragon) {
                                                                                        if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                                            portraits[0] = new UnitPromotionPortrait("Id379SevereDragon", "units/Id379SevereDragon.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                            portraits[1] = new UnitPromotionPortrait("Id380SteelDragon", "units/Id380SteelDragon.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                        }
                                                                                        else{
                                                                                            if(unit.unitClass == Unit.UnitClass.Giant){
                                                                                                if(unit.promotionTiers == 3){
                                                                                                    portraits[0] = new UnitPromotionPortrait("Id383Burner", "units/Id383BurnerSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[1] = new UnitPromotionPortrait("Id384FireDragon", "units/Id384FireDragonSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[2] = new UnitPromotionPortrait("Id385GrandFireDragon", "units/Id385GrandFireDragonSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                }
                                                                                                else{
                                                                                                    portraits[0] = new UnitPromotionPortrait("Id388WaterDragon", "units/Id388WaterDragonSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[1] = new UnitPromotionPortrait("Id389SeaDragon", "units/Id389SeaDragonSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[2] = new UnitPromotionPortrait("Id390BlueDragon", "units/Id390BlueDragonSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[3] = new UnitPromotionPortrait("Id391GrandBlueDragon", "units/Id391GrandBlueDragonSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    else{
                                                                                        // Naga warriors are split by English name. The two
                                                                                        // names tested give one chain, and any other name
                                                                                        // gives the other chain. Archers and mages each form
                                                                                        // two-step chains.
                                                                                        if(unit.race == Unit.Race.Naga) {
                                                                                            if(unit.unitClass == Unit.UnitClass.Warrior){
                                                                                                if(unit.nameEN.equals("Naga warrior") || unit.nameEN.equals("Naga crusher")){
                                                                                                    portraits[0] = new UnitPromotionPortrait("Id394NagaWarrior", "units/Id394NagaWarrior.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[1] = new UnitPromotionPortrait("Id395NagaCrusher", "units/Id395NagaCrusher.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                }
                                                                                                else{
                                                                                                    portraits[0] = new UnitPromotionPortrait("Id396MarineSeeker", "units/Id396MarineSeeker.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[1] = new UnitPromotionPortrait("Id397MarineFighter", "units/Id397MarineFighter.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                }
                                                                                            }
                                                                                            else{
                                                                                                if(unit.unitClass == Unit.UnitClass.Archer){
                                                                                                    portraits[0] = new UnitPromotionPortrait("Id398NagaSkilledArcher", "units/Id398NagaSkilledArcher.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[1] = new UnitPromotionPortrait("Id399NagaBowMaster", "units/Id399NagaBowMaster.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                }
                                                                                                else{
                                                                                                    if(unit.unitClass == Unit.UnitClass.Mage){
                                                                                                        portraits[0] = new UnitPromotionPortrait("Id400SeaHex", "units/Id400SeaHex.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                        portraits[1] = new UnitPromotionPortrait("Id401SeaWitch", "units/Id401SeaWitch.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    }

                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        else{
                                                                                            // Spiders only have a giant chain, three steps from
                                                                                            // the small image files.
                                                                                            if(unit.race == Unit.Race.Spider) {
                                                                                                if(unit.unitClass == Unit.UnitClass.Giant){
                                                                                                    portraits[0] = new UnitPromotionPortrait("Id408SpelaeanSpider", "units/Id408SpelaeanSpiderSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[1] = new UnitPromotionPortrait("Id409GiantSpider", "units/Id409GiantSpiderSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                    portraits[2] = new UnitPromotionPortrait("Id410GiantBlackSpider", "units/Id410GiantBlackSpiderSmall.jpg", promotionPortraitSizeX, promotionPortraitSizeY);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Neutral promotion chains are laid out diagonally by their number of tiers
                            if(unit.promotionTiers == 5){
                                // Precondition: the chain above must have filled slots 0 to tiers
                                // minus 1, because this block positions and links exactly that
                                // many portraits. Five tiers step about 180 to 187 pixels right
                                // and 128 to 138 down per rank, from (289, 146) to (1019, 682).
                                // With a tier count outside 2 to 5, no position is set and created
                                // portraits stay at (0, 0).
                                portraits[0].setXY(289, 146);
                                portraits[1].setXY(468, 274);
                                portraits[2].setXY(650, 412);
                                portraits[3].setXY(832, 546);
                                portraits[4].setXY(1019, 682);

                                // Links each rank to the next, so the diagonal chain gets the same
                                // elbow connectors as the fixed trees.
                                portraits[0].childrenUnits.add(portraits[1]);
                                portraits[1].childrenUnits.add(portraits[2]);
                                portraits[2].childrenUnits.add(portraits[3]);
                                portraits[3].childrenUnits.add(portraits[4]);
                            }
                            else{
                                if(unit.promotionTiers == 4){
                                    // Four tiers step about 212 to 215 pixels right and 151 to 156
                                    // down per rank, from (316, 165) to (958, 625).
                                    portraits[0].setXY(316, 165);
                                    portraits[1].setXY(531, 318);
                                    portraits[2].setXY(743, 474);
                                    portraits[3].setXY(958, 625);

                                    portraits[0].childrenUnits.add(portraits[1]);
                                    portraits[1].childrenUnits.add(portraits[2]);
                                    portraits[2].childrenUnits.add(portraits[3]);
                                }
                                else{
                                    if(unit.promotionTiers == 3){
                                        // Three tiers step about 280 pixels right and 186 down per
                                        // rank, from (353, 184) to (914, 556).
                                        portraits[0].setXY(353, 184);
                                        portraits[1].setXY(631, 370);
                                        portraits[2].setXY(914, 556);

                                        portraits[0].childrenUnits.add(portraits[1]);
                                        portraits[1].childrenUnits.add(portraits[2]);
                                    }
                                    else{
                                        if(unit.promotionTiers == 2){
                                            // Two tiers are placed 343 pixels apart across and 213
                                            // pixels apart down, the widest spacing, matching the
                                            // largest neutral size of 240x300.
                                            portraits[0].setXY(456, 184);
                                            portraits[1].setXY(799, 397);

                                            portraits[0].childrenUnits.add(portraits[1]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Draws each tree node in slot order. The node's connectors to its children come first, then
     * the node's image and frame over the start of those lines. Because every child sits in a
     * higher slot, each child image is drawn later and covers the end of its connector.
     */
    private void drawPromotionPortraits(){
        for(UnitPromotionPortrait promotionPortrait : portraits){
            if(promotionPortrait != null){
                // Connector points are image centres, found with integer division. Example: Orc
                // warrior slot 0 at (490, 107) with a 120x150 image has its centre at (550, 182).
                int linkingPointStartX = promotionPortrait.x + promotionPortrait.image.getWidth() / 2;
                int linkingPointStartY = promotionPortrait.y + promotionPortrait.image.getHeight() / 2;
                for(UnitPromotionPortrait childrenPortrait : promotionPortrait.childrenUnits){
                    int linkingPointChildEndX = childrenPortrait.x + childrenPortrait.image.getWidth() / 2;
                    int linkingPointChildEndY = childrenPortrait.y + childrenPortrait.image.getHeight() / 2;
                    // Each link is an elbow of two 2-pixel lines. The first runs across at the
                    // parent's centre y to the child's centre x, and the second runs down that x
                    // to the child's centre y. Example: from (550, 182) to a child centred at
                    // (743, 310), the path goes across to (743, 182), then down to (743, 310).
                    graphics.drawLine(linkingPointStartX, linkingPointStartY, linkingPointChildEndX, linkingPointStartY, 255, raceColor, 2);
                    graphics.drawLine(linkingPointChildEndX, linkingPointStartY, linkingPointChildEndX, linkingPointChildEndY, 255, raceColor, 2);
                }
                // The image is drawn after its own outgoing connectors, so the lines appear to
                // start from the portrait's edge.
                graphics.drawPixmap(promotionPortrait.image, promotionPortrait.x, promotionPortrait.y);
                // The frame starts 2 pixels outside the image and is 4 pixels larger in each
                // dimension, stroked 4 pixels wide in the race colour.
                graphics.drawStrokeRect(promotionPortrait.x - 2, promotionPortrait.y - 2, promotionPortrait.image.getWidth() + 4, promotionPortrait.image.getHeight() + 4, 255, raceColor, 4);
            }
        }
    }

    /**
     * Draws one discount line, plus a title line when the threshold is 0, and returns the updated
     * line counter. tempUnit is the number of lines already drawn. Each drawn line first
     * increments it and is then placed at tempTitleY + diffY times the new count.
     */
    private int drawPromotionDiscountRow(int tempUnit, int tempTitleY, int diffY, String startTextEN, String startTextRU, boolean discounting, int threshold, float parameter){
        // A parameter of exactly 0 draws nothing and returns the counter unchanged, so later rows
        // move up to fill the gap.
        if(parameter != 0) {
            tempUnit++;
            String sign;
            // The label gets a comparison suffix from the threshold. Example: a threshold of 50
            // gives " > 50", a threshold of -20 gives " < -20", and 0 gives no suffix.
            if (threshold != 0) {
                if (threshold > 0)
                    sign = " > " + threshold;
                else
                    sign = " < " + threshold;
            } else
                sign = "";
            Color discountRowColor;
            // Colour: an active discount is green when the parameter is positive and dark red when
            // it is negative. An inactive one is grey whatever its sign.
            if (discounting) {
                if (parameter > 0) {
                    discountRowColor = Colors.GREEN;
                } else
                    discountRowColor = Colors.DARK_RED;
            } else
                discountRowColor = Colors.BRIGHTEST_GREY;
            String text;
            if (GameSettings.languageEn)
                text = startTextEN + sign;
            else
                text = startTextRU + sign;

            // Label and value share one y. Example: with a base of 845, a step of 30 and the
            // counter raised to 2, both are drawn at y 905, the label left-aligned at x 1450 and
            // the percentage centred at x 1720.
            graphics.drawText(text, promotionLabelX, tempTitleY + diffY * tempUnit, 20, Font.Align.Left, arialBold, 255, discountRowColor);
            graphics.drawText(UtilityFunctions.getPercentParameterString(parameter), promotionParameterX, tempTitleY + diffY * tempUnit, 20, Font.Align.Center, arialBold, 255, discountRowColor);
            // A threshold of 0 adds a second line, centred at x 1595 one step lower, naming the
            // title the unit's promotion costs require. It consumes one more counter step, so any
            // later row starts below it.
            if (threshold == 0) {
                tempUnit++;
                graphics.drawText(game.parametersParty.getTitleString(unit.promotionCosts.titleNeededForDiscount), promotionTitleX, tempTitleY + diffY * tempUnit, 20, Font.Align.Center, arialBold, 255, discountRowColor);
            }
        }
        // Returns the counter so the caller can thread it into the next row and check whether any
        // line was drawn at all.
        return tempUnit;
    }
}
