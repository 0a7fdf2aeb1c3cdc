package com.caldalin.framework.general.graphics;

/**
 * Platform-neutral rectangle given by its edges, as text bounds are reported.
 */
public class Rect {
    public final int left, top, right, bottom;

    public Rect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }
}
