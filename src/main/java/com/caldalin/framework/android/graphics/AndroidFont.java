/*
 * Loads a Typeface from the app's assets and translates the framework's text alignment into
 * Paint.Align.
 */
package com.caldalin.framework.android.graphics;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.caldalin.framework.general.graphics.Font;

/**
 * A typeface loaded from an asset file, set on the shared Paint by AndroidGraphics.
 */
public class AndroidFont extends Font {
    public Typeface typeface;

    public AndroidFont(String fileName, AssetManager assets) {
        typeface = Typeface.createFromAsset(assets, fileName);
    }

    /**
     * Left and Right map directly; every other value falls to CENTER, and a null align throws
     * NullPointerException at the switch.
     */
    public static Paint.Align getAndroidFontAlign(Font.Align align) {
        switch (align) {
            case Left:
                return Paint.Align.LEFT;
            case Right:
                return Paint.Align.RIGHT;
            default:
                return Paint.Align.CENTER;
        }
    }
}
