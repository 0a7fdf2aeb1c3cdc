/*
 * Implements the game's drawing calls on Android by painting everything into one off-screen
 * bitmap. The constructor wraps the given frame buffer in a Canvas, and the draw methods paint
 * onto that canvas through a single shared Paint. The pixmap factories load bitmaps from the asset
 * manager and wrap them, while flip, rotate and resize build new pixmaps from existing ones. The
 * three multi-line text methods run the same word-wrap loop, so drawing, height measuring and
 * paging of a text agree row for row. Because the Paint is shared, methods set the properties they
 * depend on right before they draw or measure.
 */
package com.caldalin.framework.android.graphics;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Font.Align;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.graphics.Rect;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AndroidGraphics extends IGraphics
{
    public AssetManager assets;
    
    /**
     * All drawing lands in the frame buffer bitmap given to the constructor. The screen shows it
     * only when that bitmap is copied to the surface.
     */
    private Canvas canvas;
    
    /**
     * Used by every draw and measure call. Style, size, alignment, stroke width and color stay set
     * between calls, so a method that skips one inherits the last caller's value.
     */
    public Paint paint;
    
    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer)
    {
        this.assets = assets;
        this.canvas = new Canvas(frameBuffer);
        this.paint = new Paint();
        initiate();
    }
    
    @Override
    public Font newFont(String fileName)
    {
        return new AndroidFont(fileName, assets);
    }
    
    @Override
    public Pixmap newPixmap(String fileName)
    {
        // decodeStream returns null for data it cannot decode. That case raises the same
        // RuntimeException as a missing asset, so this method never wraps a null bitmap.
        InputStream in = null;
        Bitmap bitmap = null;
        try
        {
            in = assets.open(fileName);
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
        }
        catch (IOException exception)
        {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
        }
        finally
        {
            // The stream is closed on success and failure alike. An error while closing is only
            // printed and does not stop the method.
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        
        return new AndroidPixmap(bitmap);
    }
    
    @Override
    public Pixmap newScaledPixmap(String fileName, int scaledWidth, int scaledHeight)
    {
        InputStream in = null;
        Bitmap bitmap = null;
        try
        {
            in = assets.open(fileName);
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
        }
        catch (IOException exception)
        {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        
        // filter false means nearest-neighbour sampling, so pixels are repeated or dropped rather
        // than blended.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        return new AndroidPixmap(scaledBitmap);
    }
    
    @Override
    public Pixmap flipPixmap(Pixmap pixmap, PixmapFlip flipMode)
    {
        Matrix m = new Matrix();
        AndroidPixmap oldAndroidPixmap = (AndroidPixmap) pixmap;
        
        // A scale of -1 on one axis mirrors the image across that axis. Any mode other than the
        // two flips throws IllegalArgumentException.
        if (flipMode == PixmapFlip.PIXMAP_FLIP_HORIZONTAL) m.preScale(-1, 1);
        else if (flipMode == PixmapFlip.PIXMAP_FLIP_VERTICAL) m.preScale(1, -1);
        else throw new IllegalArgumentException();
        
        Bitmap newBitmap = Bitmap.createBitmap(oldAndroidPixmap.bitmap, 0, 0,
                oldAndroidPixmap.bitmap.getWidth(),
                oldAndroidPixmap.bitmap.getHeight(), m, false);
        return new AndroidPixmap(newBitmap);
    }
    
    @Override
    public Pixmap rotatePixmap(Pixmap oldPixmap, int degrees)
    {
        Matrix m = new Matrix();
        AndroidPixmap oldAndroidPixmap = (AndroidPixmap) oldPixmap;
        
        // createBitmap maps the source rectangle through the rotation, so a 90-degree turn of a
        // 64x32 bitmap yields a 32x64 one. Angles that are not multiples of 90 give a larger
        // bitmap that encloses the rotated image.
        m.postRotate(degrees);
        
        Bitmap newBitmap = Bitmap.createBitmap(oldAndroidPixmap.bitmap, 0, 0,
                oldAndroidPixmap.bitmap.getWidth(),
                oldAndroidPixmap.bitmap.getHeight(), m, false);
        return new AndroidPixmap(newBitmap);
    }
    
    @Override
    public Pixmap pixmapChangeSize(Pixmap pixmap, int newWidth, int newHeight)
    {
        // Width and height are set independently, so the aspect ratio can change. Sampling is
        // nearest-neighbour, as in newScaledPixmap.
        Bitmap bitmap = Bitmap.createScaledBitmap(((AndroidPixmap) pixmap).bitmap, newWidth, newHeight, false);
        return new AndroidPixmap(bitmap);
    }
    
    @Override
    public void drawLine(int x1, int y1, int x2, int y2, int alpha, Color color, float width)
    {
        // Alpha comes from the argument, not from the color. The stroke width set here stays on
        // the shared paint.
        paint.setARGB(alpha, color.r, color.g, color.b);
        paint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
    
    @Override
    public void drawRect(int x, int y, int width, int height, int alpha, Color color)
    {
        paint.setARGB(alpha, color.r, color.g, color.b);
        paint.setStyle(Paint.Style.FILL);
        // Width and height become the right and bottom edges: x 10 with width 30 fills from 10 to
        // 40.
        canvas.drawRect(x, y, x + width, y + height, paint);
    }
    
    @Override
    public void drawStrokeRect(int x, int y, int width, int height, int alpha, Color color, float strokeWidth)
    {
        paint.setARGB(alpha, color.r, color.g, color.b);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }
    
    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y)
    {
        // A null paint draws the bitmap at full opacity, ignoring the shared paint. A null pixmap
        // is skipped without error.
        if (pixmap != null) canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
    }
    
    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y, int alpha)
    {
        if (pixmap != null)
        {
            // Only alpha changes on the shared paint, and it stays set afterwards. Text and shape
            // methods overwrite it through setARGB.
            paint.setAlpha(alpha);
            canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, paint);
        }
    }
    
    /**
     * Draws with whatever state the given paint holds at that moment. The public text methods
     * configure it before calling.
     */
    private void drawText(String text, float x, float y, Paint paint)
    {
        canvas.drawText(text, x, y, paint);
    }
    
    @Override
    public void drawStrokedText(String text, float x, float y, float size, Align horAlignment, Font font, int fontAlpha, Color fontColor, int strokeAlpha, Color strokeColor, float strokeWidth)
    {
        // The fill pass runs before the stroke pass, so the outline is painted over the glyph
        // edges. Reversing them would let the fill cover the inner half of the stroke. The shared
        // paint is left in STROKE style afterwards.
        AndroidFont androidFont = (AndroidFont) font;

        paint.setTextSize(size);
        paint.setTextAlign(AndroidFont.getAndroidFontAlign(horAlignment));
        paint.setAntiAlias(true);
        paint.setTypeface(androidFont.typeface);

        paint.setARGB(fontAlpha, fontColor.r, fontColor.g, fontColor.b);
        paint.setStyle(Paint.Style.FILL);
        drawText(text, x, y, paint);
        
        paint.setARGB(strokeAlpha, strokeColor.r, strokeColor.g, strokeColor.b);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        drawText(text, x, y, paint);
    }

    @Override
    public float drawText(String text, float x, float y, float size, Align horAlignment, Font font, int fontAlpha, Color fontColor)
    {
        AndroidFont androidFont = (AndroidFont) font;
        paint.setTextSize(size);
        paint.setTextAlign(AndroidFont.getAndroidFontAlign(horAlignment));
        paint.setAntiAlias(true);
        paint.setTypeface(androidFont.typeface);
        paint.setARGB(fontAlpha, fontColor.r, fontColor.g, fontColor.b);
        paint.setStyle(Paint.Style.FILL);
        drawText(text, x, y, paint);

        // Returns the advance width at the size just set, measured with the same paint that drew
        // the text, so callers can place following text after it.
        return paint.measureText(text);
    }
    
    @Override
    public int drawMultiStringText(String longText, int x, int y, int textWidth, int textSize, int rowHeight, int leftIndent, Align textAlignment, Font font, int fontAlpha, Color color)
    {
        AndroidFont androidFont = (AndroidFont) font;
        // Two spaces are appended so that every word, the last one included, is followed by a
        // space. lastWordLastSpace then marks the final padding space, where the wrap loops stop.
        String longTextAdded = longText + "  ";
        paint.setTypeface(androidFont.typeface);
        paint.setTextAlign(AndroidFont.getAndroidFontAlign(textAlignment));
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setARGB(fontAlpha, color.r, color.g, color.b);
        paint.setStyle(Paint.Style.FILL);
        int lastSpace = longTextAdded.indexOf(" ");
        if (lastSpace > -1)
        {
            StringBuilder shortText = new StringBuilder();
            int lastWordLastSpace = longTextAdded.lastIndexOf(" ");
            shortText.append(longTextAdded.substring(0, lastSpace));
            float strLength = 0;
            int ind = 0;
            int fitSpace = 0;
            int lineStart = 0;
            int rows = 1;
            InfiniteCycleDetector infiniteCycleDetector2 = new InfiniteCycleDetector();
            // Each pass of the outer loop emits one row. For 'ab cd' where only 'ab' fits, the
            // padded text is 'ab cd  ', with lastSpace 2 and lastWordLastSpace 6. The inner loop
            // measures 'ab cd', finds it too wide and stops with fitSpace 2 and lastSpace 5, so
            // row one is 'ab' and lineStart becomes 3. The next pass measures 'cd ', reaches the
            // final space, and the else branch draws 'cd  '.
            while (ind != longTextAdded.length())
            {
                infiniteCycleDetector2.iterate();
                int spaceWidth = textWidth;
                int curLeftIndent = x;
                // Only the first row is narrowed and shifted by leftIndent, which gives a
                // first-line indent. Later rows start at x and use the full textWidth.
                if (rows == 1)
                {
                    spaceWidth = textWidth - leftIndent;
                    curLeftIndent = x + leftIndent;
                }
                // Extend the line word by word; fitSpace keeps the last space that still fits
                InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
                while (strLength < spaceWidth && lastSpace != lastWordLastSpace)
                {
                    infiniteCycleDetector.iterate();
                    // Each step extends the row to the next space, so a row is only ever measured
                    // at word boundaries.
                    int newLastSpace = longTextAdded.indexOf(" ", lastSpace + 1);
                    shortText.delete(0, shortText.length());
                    shortText.append(longTextAdded.substring(lineStart, newLastSpace));
                    strLength = paint.measureText(shortText.toString());
                    fitSpace = lastSpace;
                    lastSpace = newLastSpace;
                }
                shortText.delete(0, shortText.length());
                // When the loop stopped on width, the row ends at fitSpace, the space before the
                // overflowing word, and that word opens the next row. fitSpace is taken before
                // each measurement, so a row always gets at least one word, even one wider than
                // the row.
                if (lastSpace != lastWordLastSpace)
                {
                    shortText.append(longTextAdded.substring(lineStart, fitSpace));
                    lineStart = fitSpace + 1;
                    ind = fitSpace;
                }
                else
                {
                    // Reaching the final space means the rest fits. The remainder, padding spaces
                    // included, becomes the last row, and setting ind to the length ends the outer
                    // loop.
                    shortText.append(longTextAdded.substring(lineStart, longTextAdded.length()));
                    ind = longTextAdded.length();
                }
                // The public drawText re-applies size, alignment, typeface and color on every row.
                drawText(shortText.toString(), curLeftIndent, y, textSize, textAlignment, font, fontAlpha, color);
                y += rowHeight;
                rows++;
                strLength = 0;
            }
        }
        else drawText(longTextAdded, x + leftIndent, y, textSize, textAlignment, font, fontAlpha, color);
        // The returned y is the baseline one row below the last row drawn: starting at y 100 with
        // rowHeight 40 and three rows gives 220.
        return y;
    }
    
    @Override
    public int calculateMultiStringTextHeight(String longText, int textWidth, int textSize, int rowHeight, int leftIndent, Align textAlignment, Font font)
    {
        // Runs the same wrap loop as drawMultiStringText without drawing. The result is rows times
        // rowHeight, which equals how far drawMultiStringText advances y for the same text, width,
        // size, indent and font. The fixed white color does not affect measurement.
        AndroidFont androidFont = (AndroidFont) font;
        Color color = Colors.WHITE;
        String longTextAdded = longText + "  ";
        paint.setTypeface(androidFont.typeface);
        paint.setTextAlign(AndroidFont.getAndroidFontAlign(textAlignment));
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setARGB(255, color.r, color.g, color.b);
        paint.setStyle(Paint.Style.FILL);
        int lastSpace = longTextAdded.indexOf(" ");
        StringBuilder shortText = new StringBuilder();
        int lastWordLastSpace = longTextAdded.lastIndexOf(" ");
        shortText.append(longTextAdded.substring(0, lastSpace));
        float strLength = 0;
        int ind = 0;
        int fitSpace = 0;
        int lineStart = 0;
        int rows = 1;
        int totalHeight = 0;
        InfiniteCycleDetector infiniteCycleDetector2 = new InfiniteCycleDetector();
        while (ind != longTextAdded.length())
        {
            infiniteCycleDetector2.iterate();
            int spaceWidth = textWidth;
            if (rows == 1)
            {
                spaceWidth = textWidth - leftIndent;
            }
            InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
            while (strLength < spaceWidth && lastSpace != lastWordLastSpace)
            {
                infiniteCycleDetector.iterate();
                int newLastSpace = longTextAdded.indexOf(" ", lastSpace + 1);
                shortText.delete(0, shortText.length());
                shortText.append(longTextAdded.substring(lineStart, newLastSpace));
                strLength = paint.measureText(shortText.toString());
                fitSpace = lastSpace;
                lastSpace = newLastSpace;
            }
            shortText.delete(0, shortText.length());
            if (lastSpace != lastWordLastSpace)
            {
                shortText.append(longTextAdded.substring(lineStart, fitSpace));
                lineStart = fitSpace + 1;
                ind = fitSpace;
            }
            else
            {
                shortText.append(longTextAdded.substring(lineStart, longTextAdded.length()));
                ind = longTextAdded.length();
            }
            totalHeight += rowHeight;
            rows++;
            strLength = 0;
        }
        
        return totalHeight;
    }
    
    @Override
    public ArrayList<String> divideMultiStringTextByLines(String longText, int textWidth, int textSize, int leftIndent, Align textAlignment, Font font, int fontAlpha, Color color, int linesToShow)
    {
        // Wraps the text with the same loop and groups the rows into pages of linesToShow rows,
        // joining the rows of a page with single spaces. linesToShow is used as a divisor, so it
        // must not be zero.
        AndroidFont androidFont = (AndroidFont) font;
        ArrayList<String> parts = new ArrayList<String>();
        StringBuilder builder = new StringBuilder();
        String longTextAdded = longText + "  ";
        paint.setTypeface(androidFont.typeface);
        paint.setTextAlign(AndroidFont.getAndroidFontAlign(textAlignment));
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setARGB(fontAlpha, color.r, color.g, color.b);
        paint.setStyle(Paint.Style.FILL);
        int lastSpace = longTextAdded.indexOf(" ");
        StringBuilder shortText = new StringBuilder();
        int lastWordLastSpace = longTextAdded.lastIndexOf(" ");
        shortText.append(longTextAdded.substring(0, lastSpace));
        float strLength = 0;
        int fitSpace = 0;
        int lineStart = 0;
        int ind = 0;
        int rows = 1;
        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
        while (ind != longTextAdded.length())
        {
            infiniteCycleDetector.iterate();
            int spaceWidth = textWidth;
            if (rows == 1)
            {
                spaceWidth = textWidth - leftIndent;
            }
            InfiniteCycleDetector infiniteCycleDetector2 = new InfiniteCycleDetector();
            while (strLength < spaceWidth && lastSpace != lastWordLastSpace)
            {
                infiniteCycleDetector2.iterate();
                int newLastSpace = longTextAdded.indexOf(" ", lastSpace + 1);
                shortText.delete(0, shortText.length());
                shortText.append(longTextAdded.substring(lineStart, newLastSpace));
                strLength = paint.measureText(shortText.toString());
                fitSpace = lastSpace;
                lastSpace = newLastSpace;
            }
            shortText.delete(0, shortText.length());
            if (lastSpace != lastWordLastSpace)
            {
                shortText.append(longTextAdded.substring(lineStart, fitSpace));
                lineStart = fitSpace + 1;
                ind = fitSpace;
            }
            else
            {
                shortText.append(longTextAdded.substring(lineStart, longTextAdded.length()));
                ind = longTextAdded.length();
            }
            
            String separator = " ";
            if (builder.length() == 0)
            {
                separator = "";
            }
            builder.append(separator + shortText.toString());
            // A page closes after every linesToShow-th row. With 5 rows and linesToShow 2, the
            // pages hold rows 1-2 and 3-4, and row 5 waits in builder.
            if (rows % linesToShow == 0)
            {
                parts.add(builder.toString());
                builder.delete(0, builder.length());
            }
            rows++;
            strLength = 0;
        }
        
        // rows is one past the last row here. With 5 rows and linesToShow 2, (6-1) % 2 is 1, so
        // the leftover row becomes a shorter last page that keeps the padding spaces. When the
        // count divides evenly, builder is already empty and nothing is added.
        if ((rows - 1) % linesToShow != 0)
        {
            parts.add(builder.toString());
        }

        return parts;
    }
    
    @Override
    public Rect drawStrokedTextBounds(String text, float x, float y, float size, Align horAlignment, Font font, int fontAlpha, Color fontColor, int strokeAlpha, Color strokeColor, float strokeWidth)
    {
        // Draws exactly as drawStrokedText does, then measures the text while the paint is still
        // in stroke style.
        AndroidFont androidFont = (AndroidFont) font;

        paint.setTextSize(size);
        paint.setTextAlign(AndroidFont.getAndroidFontAlign(horAlignment));
        paint.setAntiAlias(true);
        paint.setTypeface(androidFont.typeface);

        paint.setARGB(fontAlpha, fontColor.r, fontColor.g, fontColor.b);
        paint.setStyle(Paint.Style.FILL);
        drawText(text, x, y, paint);
        
        paint.setARGB(strokeAlpha, strokeColor.r, strokeColor.g, strokeColor.b);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        drawText(text, x, y, paint);

        android.graphics.Rect androidTextBounds = new android.graphics.Rect();
        // getTextBounds reports the box relative to an origin at 0,0 on the baseline, not at x,y,
        // so top is normally negative. Callers must add the drawing position themselves.
        paint.getTextBounds(text, 0, text.length(), androidTextBounds);
        Rect textBounds = new Rect(androidTextBounds.left, androidTextBounds.top, androidTextBounds.right, androidTextBounds.bottom);
        return textBounds;
    }

    @Override
    public void drawBoundedText(String text, float x, float y, int size, float boundWidth, Font font, int alpha, Color color)
    {
        // Text is right-aligned, so x is its right edge. Shrinking keeps that edge fixed while the
        // left edge moves right.
        AndroidFont androidFont = (AndroidFont) font;
        paint.setTypeface(androidFont.typeface);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        paint.setARGB(alpha, color.r, color.g, color.b);
        paint.setStyle(Paint.Style.FILL);

        float length = paint.measureText(text);
        if (length > boundWidth)
        {
            InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
            // Shrinks by one size unit per step until the text fits. For example, if width scales
            // linearly, a 250-wide text at size 50 with boundWidth 200 stops at size 40 after 10
            // steps. Size never goes below 1, so text still too long at size 1 is drawn
            // overflowing.
            while (length > boundWidth && size > 1)
            {
                infiniteCycleDetector.iterate();
                size--;
                paint.setTextSize(size);
                length = paint.measureText(text);
            }
        }

        drawText(text, x, y, paint);
    }

    @Override
    public void drawTextInBounds(String text, float xLeft, float xCenter, float y, int size, float widthLeft, float widthCenter, Font font, int alpha, Color color)
    {
        // Uses the first placement the measured width allows: at xLeft when narrower than
        // widthLeft, at xCenter when narrower than widthCenter, and otherwise shrunk to fit
        // widthCenter at xCenter. Alignment is LEFT in every case, so xCenter is the text's left
        // edge, not its midpoint.
        AndroidFont androidFont = (AndroidFont) font;
        paint.setTypeface(androidFont.typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        paint.setARGB(alpha, color.r, color.g, color.b);
        paint.setStyle(Paint.Style.FILL);
        float length = paint.measureText(text);
        if (length < widthLeft)
        {
            drawText(text, xLeft, y, paint);
        }
        else if (length < widthCenter)
        {
            drawText(text, xCenter, y, paint);
        }
        else
        {
            InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
            // Same one-unit shrink as drawBoundedText, stopping at size 1.
            while (length > widthCenter && size > 1)
            {
                infiniteCycleDetector.iterate();
                size--;
                paint.setTextSize(size);
                length = paint.measureText(text);
            }
            drawText(text, xCenter, y, paint);
        }
    }
    
    @Override
    public void drawLoadingLabel()
    {
        // Paints the label into the frame buffer, then copies the buffer to the surface itself
        // instead of waiting for the render loop.
        GrimWanderings game = GrimWanderings.getInstance();
        Screen screen = game.getCurrentScreen();
        
        // Reuses the current screen's background and fonts. A null background is skipped by
        // drawPixmap.
        drawPixmap(screen.background, 0, 0);
        String gameName = "Grim wanderings";
        drawStrokedText(gameName, 1920 / 2, 200, 80, Align.Center, screen.wideLatin, 255, Colors.DARKEST_RED, 255, Colors.BRIGHTEST_GREY, 3);
        String loadingLabel = GameSettings.languageEn ? "Loading..." : "Загрузка...";
        int fontSize = 100;
        drawStrokedText(loadingLabel, 1920 / 2, 1080 / 2, fontSize, Align.Center, screen.arialBlack, 255, Colors.BRIGHTEST_GREY, 255, Colors.BLACK, 4);
        
        android.graphics.Rect currentBounds = new android.graphics.Rect();
        
        // Copies only when the surface exists. The null source rectangle takes the whole frame
        // buffer and stretches it over the canvas clip bounds, with no zoom crop, unlike the
        // render loop.
        if (game.getRenderView().getHolder().getSurface().isValid())
        {
            Canvas canvas = game.getRenderView().getHolder().lockCanvas();
            canvas.getClipBounds(currentBounds);
            canvas.drawBitmap(game.getRenderView().framebuffer, null,
                    currentBounds, null);
            game.getRenderView().getHolder()
                    .unlockCanvasAndPost(canvas);
        }
    }
    
}
