/*
 * Gives the Pixmap interface the width and height of a wrapped Bitmap.
 */
package com.caldalin.framework.android.graphics;

import android.graphics.Bitmap;

import com.caldalin.framework.general.graphics.Pixmap;

/**
 * Pixmap backed by an Android bitmap; dispose recycles the bitmap.
 */
public class AndroidPixmap implements Pixmap {
    public Bitmap bitmap;

    public AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    /**
     * The bitmap cannot be drawn after recycle, so dispose must follow its last use.
     */
    public void dispose() {
        bitmap.recycle();
    }
}
