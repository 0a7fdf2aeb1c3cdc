package com.caldalin.framework.general.input;

public class ClickEvent {

// Click types
    public static final int CLICK_DOWN = 0;
    public static final int CLICK_UP = 1;
    public static final int CLICK_DRAGGED = 2;
    public static final int CLICK_RIGHT_BUTTON = 3;


    public int x, y;

    // one of the click type constants above
    public int type;

    /**
     * Pointer index, the same kind of value getTouchX and getTouchY take.
     */
    public int pointer;
}
