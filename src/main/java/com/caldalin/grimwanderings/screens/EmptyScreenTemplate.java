/*
 * Skeleton screen that loads a background, shows a centred loading caption and animates taps
 * without acting on them. Its update reads click and key events with the same loops the other
 * screens use. The back-key branch is present but empty, and screenType is left null.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;

import java.util.List;

public class EmptyScreenTemplate extends Screen {


    public EmptyScreenTemplate() {
        super();

        screenType = null;

        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
    }


    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        Input input = game.getInput();
        List<ClickEvent> clickEvents = input.getClickEvents();
        List<KeyEvent> keyEvents = input.getKeyEvents();

        // The size is captured once; an index that falls out of range is skipped rather than
        // ending the frame.
        for (int clickEventCount = 0, clickEventsSize = clickEvents.size(); clickEventCount < clickEventsSize; clickEventCount++) {
            ClickEvent clickEvent;
            try {
                clickEvent = clickEvents.get(clickEventCount);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            if (clickEvent.type == 1) {
                // Only type-1 clicks spawn a click sprite; nothing else responds to input on this
                // screen.
                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);
            }
        }

        for (int keyEventCount = 0, keyEventsSize = keyEvents.size(); keyEventCount < keyEventsSize; keyEventCount++) {
            KeyEvent keyEvent = keyEvents.get(keyEventCount);

            if (keyEvent.type == 1) {
                if (keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                    // Back key handling for screens built from this template
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        graphics.drawPixmap(background, 0, 0);

        // The caption is centred at x 960 near the bottom of the 1920 by 1080 background.
        graphics.drawStrokedText("Loading...", 960, 1020, 60, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, 255, Colors.BLACK, 4);

        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        // The background is the only pixmap this screen loads, so it is the only resource released
        // here.
        background.dispose();
    }
}
