/*
 * Shows two units side by side for comparison, each with its upper-case name and a characteristics
 * panel drawn by the inherited drawUnitCharacteristics at a fixed left edge. update turns type-1
 * click events into click sprites and checks the single control button. A type-1 platform back key
 * acts like that button. Both routes go through backButton, which disposes this screen and opens
 * ArenaPlanningScreen with the stored battle screen parameters. The background and back pixmaps
 * are loaded in the constructor and released in dispose.
 */
package com.caldalin.grimwanderings.screens.unitScreen;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.battleScreen.ArenaPlanningScreen;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.List;

public class UnitCompareScreen extends UnitScreenAbstract {

    /**
     * Left edges of the two characteristics panels. Each name is centred 425 pixels to the right
     * of its panel edge, so 100 gives 525 and 976 gives 1401.
     */
    private static final int FIRST_UNIT_CHARACTERISTICS_X = 100;
    private static final int SECOND_UNIT_CHARACTERISTICS_X = 976;
    /**
     * The back button sits in control slot 4 of the odd layout. The same value places it in
     * present and hit-tests it in update, so both stay aligned.
     */
    private int controlUnitBranchX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];
    private Unit firstUnit, secondUnit;

    public UnitCompareScreen (Unit firstUnit, Unit secondUnit) {
        screenType = Screen.Types.UnitCompareScreen;

        this.firstUnit = firstUnit;
        this.secondUnit = secondUnit;

        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);

        back = graphics.newPixmap("controls/back.png");
    }

    @Override
    public void update (float deltaTime) {
        super.update(deltaTime);

        Input input = game.getInput();
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

        ClickEvent event;
        int len = clickEvents.size();
        for (int i = 0; i < len; i++) {
            // The list size is read once before the loop, so an index that is no longer present is
            // skipped instead of ending the update with an exception.
            try {
                event = clickEvents.get(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            if (event.type == 1) {
                game.clickAnimator.addClickSprite(event.x, event.y);

                if (input.controlButtonClick(event, controlUnitBranchX)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    backButton();
                }
            }
        }

        KeyEvent keyEvent;
        len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            keyEvent = keyEvents.get(i);

            if (keyEvent.type == 1) {
                // The platform back key reaches backButton without playing the click sound, unlike
                // the on-screen button.
                if (keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                    backButton();
                }
            }
        }
    }

    @Override
    public void present (float deltaTime) {
        graphics.drawPixmap(background, 0, 0);

        if (GameSettings.languageEn) {
            graphics.drawText(firstUnit.nameEN.toUpperCase(), 525, 70,
                    30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText(secondUnit.nameEN.toUpperCase(), 1401, 70,
                    30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        } else {
            graphics.drawText(firstUnit.nameRU.toUpperCase(), 525, 70,
                    30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText(secondUnit.nameRU.toUpperCase(), 1401, 70,
                    30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        }

        drawUnitCharacteristics(firstUnit, FIRST_UNIT_CHARACTERISTICS_X);
        drawUnitCharacteristics(secondUnit, SECOND_UNIT_CHARACTERISTICS_X);

        graphics.drawControlButton(back, controlUnitBranchX);

        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose () {
        background.dispose();
        back.dispose();
    }

    @Override
    protected void backButton() {
        // The current screen is disposed before the replacement is set, so the background and back
        // pixmaps are released first.
        game.getCurrentScreen().dispose();
        game.setScreen(new ArenaPlanningScreen(game.parametersScreens.battleScreenParameters));
    }
}
