/*
 * Image handle that exposes its pixel size and a dispose call.
 */
package com.caldalin.framework.general.graphics;

public interface Pixmap {
    int getWidth ();
    int getHeight ();

    void dispose();
}
