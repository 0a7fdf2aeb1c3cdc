/*
 * Turns touches on the render view into pooled click events in image coordinates and also handles
 * pinch-zoom and drag-to-pan. onTouch runs for every motion event, updates the current position
 * and appends events to a buffer under the object's lock. getClickEvents, called by the polling
 * side, recycles the previously returned events, then moves the buffer into the returned list.
 * ScaleListener updates scaleFactor and the focus point, which drags also shift and which
 * getShowingImageBounds uses to find the visible part of the image. The returned event list and
 * the objects in it stay valid only until the next getClickEvents call.
 */
package com.caldalin.framework.android.input;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.caldalin.framework.android.AndroidGame;
import com.caldalin.framework.android.graphics.AndroidRenderView;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Pool;

import java.util.ArrayList;
import java.util.List;

public class SingleTouchHandler implements TouchHandler {
    private boolean isTouched;
    private int touchX, touchY;
    /**
     * Reuses ClickEvent objects instead of allocating one per touch; objects return here either
     * when getClickEvents recycles them or when an action is ignored.
     */
    private Pool<ClickEvent> touchEventPool;
    private List<ClickEvent> clickEvents = new ArrayList<ClickEvent>();
    /**
     * Collects events produced by onTouch until the next getClickEvents call, which moves them
     * into clickEvents.
     */
    private List<ClickEvent> clickEventsBuffer = new ArrayList<ClickEvent>();
    private AndroidRenderView androidFastRenderView;
    private AndroidGame game;
    /**
     * Zoom level, kept between 1 and 3 by ScaleListener; 1 means unzoomed, and panning only
     * happens while it is not 1.
     */
    public float scaleFactor = 1;
    public float focusX = 0;
    public float focusY = 0;
    /**
     * Position from the previous event, used to compute how far a drag moved.
     */
    private int previousMoveTouchX, previousMoveTouchY;
    /**
     * Multipliers from view pixels to game space; onTouch refreshes them from the game before the
     * scale detector runs, so onScale uses current values.
     */
    private float scaleX, scaleY;
    private ScaleGestureDetector scaleDetector;
    public SingleTouchHandler(AndroidRenderView FastRenderView, AndroidGame game) {
        androidFastRenderView = FastRenderView;

        Pool.PoolObjectFactory<ClickEvent> factory = new Pool.PoolObjectFactory<ClickEvent>() {
            public ClickEvent createObject() {
                return new ClickEvent();
            }
        };
        // The pool is created with 100 as its size argument.
        touchEventPool = new Pool<ClickEvent>(factory, 100);
        androidFastRenderView.setOnTouchListener(this);

        this.game = game;

        this.scaleX = 1;
        this.scaleY = 1;
        this.scaleDetector = new ScaleGestureDetector(game, new ScaleListener());
    }

    public boolean onTouch(View v, MotionEvent event) {
        // These values are read before the scale detector is fed the event, so a pinch that starts
        // on this event already uses the current scale.
        scaleX = game.calculateScaleX();
        scaleY = game.calculateScaleY();

        synchronized (this) {
            scaleDetector.onTouchEvent(event);
            // While a pinch is in progress the event is consumed without producing a ClickEvent or
            // moving the touch position, and the touch counts as released.
            if(scaleDetector.isInProgress()) {
                isTouched = false;
                return true;
            }

            ClickEvent clickEvent = touchEventPool.newObject();

            // Click event types: 0 - touch down, 1 - touch up, 2 - drag
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clickEvent.type = 0;
                    isTouched = true;
                    break;
                case MotionEvent.ACTION_UP:
                    clickEvent.type = 1;
                    isTouched = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    clickEvent.type = 1;
                    isTouched = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    clickEvent.type = 2;
                    isTouched = true;
                    break;
                // Other actions, such as extra pointers going down or up, produce no event, so the
                // object taken from the pool is returned at once.
                default:
                    touchEventPool.free(clickEvent);
                    return true;
            }

            // Maps the scaled position, treated as a point in a 1920x1080 frame, into the
            // currently visible image rectangle. Example: scaledX 200 with bounds left 480 and
            // right 1440 gives width 960 and touchX = 480 + 200 * 0.5 = 580.
            Rect showingImageBounds = androidFastRenderView.getShowingImageBounds(focusX, focusY);
            int scaledX = (int) (event.getX() * scaleX);
            int scaledY = (int) (event.getY() * scaleY);

            int imagePartWidth = showingImageBounds.right - showingImageBounds.left;
            int imagePartHeight = showingImageBounds.bottom - showingImageBounds.top;

            // The previous position is saved before touchX and touchY are overwritten, so the pan
            // step below can compare the two.
            previousMoveTouchX = touchX;
            previousMoveTouchY = touchY;
            touchX = (int) (showingImageBounds.left + scaledX * (imagePartWidth / 1920.0f));
            clickEvent.x = touchX;
            touchY = (int) (showingImageBounds.top + scaledY * (imagePartHeight / 1080.0f));
            clickEvent.y = touchY;
            clickEventsBuffer.add(clickEvent);

            // Panning moves the focus opposite to the finger. Moving from 600 to 580 gives moveX
            // 20, so focusX grows by 20. Each axis is accepted only if the candidate bounds stay
            // inside 0..1920 or 0..1080, so one axis can move while the other is held at the edge.
            if(event.getAction() == MotionEvent.ACTION_MOVE && scaleFactor != 1) {
                int moveX = previousMoveTouchX - touchX;
                int moveY = previousMoveTouchY - touchY;

                float checkFocusX = focusX + moveX;
                float checkFocusY = focusY + moveY;
                Rect rect = androidFastRenderView.getShowingImageBounds(checkFocusX, checkFocusY);

                if(rect.left >= 0 && rect.right <= 1920) {
                    focusX = checkFocusX;
                }

                if(rect.top >= 0 && rect.bottom <= 1080) {
                    focusY = checkFocusY;
                }
            }

            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The zoom is multiplied up before it is clamped. Example: 2.5 times 1.5 gives 3.75,
            // which is clamped to 3, and 0.8 times 0.9 is raised to 1.
            scaleFactor *= detector.getScaleFactor();

            // The focus becomes the gesture's midpoint converted with the same scale factors that
            // onTouch applies to touch positions.
            focusX = detector.getFocusX() * scaleX;
            focusY = detector.getFocusY() * scaleY;

            scaleFactor = Math.max(1.0f, Math.min(scaleFactor, 3.0f));

            return true;
        }
    }

    public boolean isTouchDown() {
        synchronized (this) {
            return isTouched;
        }
    }

    /**
     * There is only one tracked touch, so the pointer index is not consulted.
     */
    public int getTouchX(int pointer) {
        synchronized (this) {
            return touchX;
        }
    }

    public int getTouchY(int pointer) {
        synchronized (this) {
            return touchY;
        }
    }

    /**
     * Events handed out on the previous call go back to the pool first. The caller must therefore
     * finish with the returned list before calling again, because the same list object is cleared
     * and refilled and its events are reused.
     */
    public List<ClickEvent> getClickEvents() {
        synchronized (this) {
            int len = clickEvents.size();
            for (int i = 0; i < len; i++)
                touchEventPool.free(clickEvents.get(i));
            clickEvents.clear();
            clickEvents.addAll(clickEventsBuffer);
            clickEventsBuffer.clear();
            return clickEvents;
        }
    }

    /**
     * Returns to the unzoomed, unpanned view. The next drag does not pan until a pinch changes
     * scaleFactor again.
     */
    public void restartZoom() {
        scaleFactor = 1;
        focusX = 0;
        focusY = 0;
    }

    public void updateScales(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
