package com.caldalin.framework.general.graphics;

/**
 * An opaque RGB colour with 0-255 components; the alpha is passed separately to each draw call.
 */
public class Color {
    public final int r, g, b;

    public Color(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
