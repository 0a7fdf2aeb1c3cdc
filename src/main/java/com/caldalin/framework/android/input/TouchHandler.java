/*
 * Defines a touch listener that also lets polling code read whether a touch is down, where it is,
 * and which click events are queued.
 */
package com.caldalin.framework.android.input;

import android.view.View;

import com.caldalin.framework.general.input.ClickEvent;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
    public boolean isTouchDown();

    public int getTouchX(int pointer);

    public int getTouchY(int pointer);

    public List<ClickEvent> getClickEvents();

}
