/*
 * Plain holder for one keyboard event: its KEY_DOWN or KEY_UP type, key code and character.
 */
package com.caldalin.framework.general.input;

public class KeyEvent {
    public static final int KEY_DOWN = 0;
    public static final int KEY_UP = 1;

    public int type;
    public int keyCode;
    public char keyChar;


}
