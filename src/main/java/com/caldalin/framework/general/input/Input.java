/*
 * Shared click hit-testing on top of platform-specific input: every helper reduces to inBounds
 * over a rectangle, and each list search returns the first element whose box contains the click,
 * or null when none does.
 */
package com.caldalin.framework.general.input;

import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.ItemSlot;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.unit.UnitPosition;

import java.util.List;

public abstract class Input {

    /**
     * The strict comparisons shrink the box: with x = 10 and width = 5 only event.x values 11, 12
     * and 13 pass, because 10 fails > x and 14 fails < x + width - 1; height works the same way on
     * y.
     */
    public boolean inBounds (ClickEvent event,
                             int x, int y, int width, int height) {
        return event.x > x && event.x < x + width - 1 &&
                event.y > y && event.y < y + height - 1;
    }

    /**
     * Tests a square control icon at column x on the shared control-icon row.
     */
    public boolean controlButtonClick (ClickEvent event, int x) {
        return inBounds(event, x, GameGlobalParameters.CONTROL_ICON_Y, GameGlobalParameters.CONTROL_ICON_SIZE, GameGlobalParameters.CONTROL_ICON_SIZE);
    }

    public abstract boolean isKeyPressed (int keyCode);
    public abstract boolean isTouchDown ();
    public abstract int getTouchX (int pointer);
    public abstract int getTouchY (int pointer);

    public abstract List<ClickEvent> getClickEvents ();
    public abstract List<KeyEvent> getKeyEvents ();

    public UnitPosition unitPositionInBound (UnitPosition[] unitPositions, ClickEvent event) {
        for (UnitPosition position : unitPositions) {
            if (inBounds(event, position.x, position.y, position.sizeX, position.sizeY)) {
                return position;
            }
        }
        return null;
    }

    /**
     * Same search, with each box shifted by offsetX and offsetY.
     */
    public UnitPosition unitPositionInBound (UnitPosition[] unitPositions, ClickEvent event, int offsetX, int offsetY) {
        for (UnitPosition position : unitPositions) {
            if (inBounds(event, position.x + offsetX, position.y + offsetY, position.sizeX, position.sizeY)) {
                return position;
            }
        }
        return null;
    }

    /**
     * Item slots use a fixed 117-pixel square; the map search below uses 99 and scans row by row.
     */
    public ItemSlot itemInBound (ItemSlot[] slots, ClickEvent event) {
        for (ItemSlot slot : slots) {
            if (inBounds(event, slot.x, slot.y, 117, 117)) {
                return slot;
            }
        }
        return null;
    }

    public EventMap.EventMapPosition eventMapPositionInBound (EventMap.EventMapPosition[][] map, ClickEvent event) {
        for (EventMap.EventMapPosition[] x : map) {
            for  (EventMap.EventMapPosition position : x) {
                if (inBounds(event, position.x, position.y, 99, 99)) {
                    return position;
                }
            }
        }
        return null;
    }
}
