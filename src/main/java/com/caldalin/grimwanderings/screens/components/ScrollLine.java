/*
 * Draws a vertical line at x from startY to endY with an arrowhead at each end, and turns clicks
 * near either arrowhead into up or down scroll requests. draw both paints and records the active
 * state, so the click tests keep the state from the last draw call.
 */
package com.caldalin.grimwanderings.screens.components;

import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;

public class ScrollLine {

    private IGraphics graphics;
    private Input input;

    private int x;
    private int startY;
    private int endY;

    private int arrowsOffsetX = 8;
    private int arrowsOffsetY = 30;

    private int opacity = 255;
    private Color color = Colors.GREY;

    private int width = 3;

    private int clickOffset = 10;

    private boolean active = false;

    public ScrollLine(IGraphics graphics, Input input, int x, int startY, int endY) {
        this.graphics = graphics;
        this.input = input;
        this.x = x;
        this.startY = startY;
        this.endY = endY;
    }

    public void draw(boolean state) {
        active = state;
        if (active) {
            graphics.drawLine(x, startY, x, endY, opacity, color, width);
            // Arrow heads at both ends, drawn as fans of lines
            for (int i = 0; i < 2 * arrowsOffsetX; i++) {
                // Each pass draws one line from the tip to a point on the base row, sweeping from
                // x-8 to x+7, so the 16 lines fill a triangle pointing outward.
                graphics.drawLine(x, startY, x - arrowsOffsetX + i, startY + arrowsOffsetY, opacity, color, width);
                graphics.drawLine(x, endY, x - arrowsOffsetX + i, endY - arrowsOffsetY, opacity, color, width);
            }

        }
    }

    public boolean isUpClick(ClickEvent click){
        if (!active) return false;
        // With the defaults, the hit box starts at (x-18, startY-40) and is 36 wide and 80 tall,
        // covering the arrowhead plus a 10-pixel margin. isDownClick uses the same box around
        // endY.
        return input.inBounds(click, x - clickOffset - arrowsOffsetX, startY - clickOffset - arrowsOffsetY, (arrowsOffsetX + clickOffset) * 2, (clickOffset + arrowsOffsetY) * 2);
    }

    public boolean isDownClick(ClickEvent click){
        if (!active) return false;
        return input.inBounds(click, x - clickOffset - arrowsOffsetX, endY - clickOffset - arrowsOffsetY, (arrowsOffsetX + clickOffset) * 2, (clickOffset + arrowsOffsetY) * 2);
    }



}
