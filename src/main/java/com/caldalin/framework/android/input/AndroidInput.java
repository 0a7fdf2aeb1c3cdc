/*
 * Gives the game one Android input object by forwarding each call to one of two handlers it
 * builds: keyboard queries and key events go to KeyboardHandler, while touch state, touch
 * coordinates and click events go to SingleTouchHandler. Both handlers are created from the same
 * render view, so input is read only from that view. Game code polls this object each frame rather
 * than receiving callbacks.
 */
package com.caldalin.framework.android.input;

import com.caldalin.framework.android.AndroidGame;
import com.caldalin.framework.android.graphics.AndroidRenderView;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;

import java.util.List;

public class AndroidInput extends Input {
    private KeyboardHandler keyHandler;
    private SingleTouchHandler touchHandler;

    /**
     * The touch handler registers itself as the view's touch listener when it is built, so touches
     * start being recorded as soon as this constructor returns.
     */
    public AndroidInput(AndroidGame game, AndroidRenderView view) {
        keyHandler = new KeyboardHandler(view);
        touchHandler = new SingleTouchHandler(view, game);
    }

    public boolean isKeyPressed(int keyCode) {
        return keyHandler.isKeyPressed(keyCode);
    }

    public boolean isTouchDown() {
        return touchHandler.isTouchDown();
    }

    public int getTouchX(int pointer) {
        return touchHandler.getTouchX(pointer);
    }

    public int getTouchY(int pointer) {
        return touchHandler.getTouchY(pointer);
    }

    public List<ClickEvent> getClickEvents() {
        return touchHandler.getClickEvents();
    }

    /**
     * Exposes the concrete handler so callers can reach its zoom state and its restartZoom and
     * updateScales methods.
     */
    public SingleTouchHandler getTouchHandler() {
        return touchHandler;
    }

    public List<KeyEvent> getKeyEvents() {
        return keyHandler.getKeyEvents();
    }
}
