package com.caldalin.framework.android.input;

import android.view.View;

import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.framework.general.input.Pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks pressed keys by their Android key code. Events collect in a buffer until getKeyEvents
 * hands them over.
 */
public class KeyboardHandler implements View.OnKeyListener {
    private boolean[] pressedKeys = new boolean[android.view.KeyEvent.getMaxKeyCode() + 1];
    private Pool<KeyEvent> keyEventPool;
    private List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();
    private List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();

    public KeyboardHandler(View view) {
        Pool.PoolObjectFactory<KeyEvent> factory = new Pool.PoolObjectFactory<KeyEvent>() {
            public KeyEvent createObject() {
                return new KeyEvent();
            }
        };
        keyEventPool = new Pool<KeyEvent>(factory, 100);
        view.setOnKeyListener(this);
        // Key events only reach a focused view.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * Back is consumed, so it reaches the screens instead of closing the activity; the screens
     * handle it themselves.
     */
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
            return false;

        // Guards the key state and the event buffer, which getKeyEvents reads from another thread.
        synchronized (this) {
            KeyEvent keyEvent = keyEventPool.newObject();
            keyEvent.keyCode = keyCode;
            keyEvent.keyChar = (char) event.getUnicodeChar();
            if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                keyEvent.type = KeyEvent.KEY_DOWN;
                pressedKeys[keyCode] = true;
            } else {
                keyEvent.type = KeyEvent.KEY_UP;
                pressedKeys[keyCode] = false;
            }
            keyEventsBuffer.add(keyEvent);
        }

        return keyCode == android.view.KeyEvent.KEYCODE_BACK;
    }

    public boolean isKeyPressed(int keyCode) {
        synchronized (this) {
            return pressedKeys[keyCode];
        }
    }

    /**
     * Swaps buffers like SingleTouchHandler.getClickEvents: events returned by the previous call go
     * back to the pool, then the newly buffered events are returned.
     */
    public List<KeyEvent> getKeyEvents() {
        synchronized (this) {
            int len = keyEvents.size();
            for (int i = 0; i < len; i++)
                keyEventPool.free(keyEvents.get(i));
            keyEvents.clear();
            keyEvents.addAll(keyEventsBuffer);
            keyEventsBuffer.clear();
            return keyEvents;
        }
    }
}
