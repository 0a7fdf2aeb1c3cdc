/*
 * Abstract font handle whose only content is the text-alignment enum.
 */
package com.caldalin.framework.general.graphics;

public abstract class Font {
    public enum Align {
        Center, Left, Right
    }
}
