/*
 * Runs the game loop on its own thread and shows the shared frame buffer on a SurfaceView. resume
 * starts a new render thread and pause stops it and waits for it, linked through the volatile
 * running flag. The touch handler must be set before resume, because every frame reads its zoom
 * and focus. Any exception in a frame, or one escaping the thread, saves a continue game and
 * closes the task.
 */
package com.caldalin.framework.android.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.caldalin.framework.android.input.SingleTouchHandler;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;

public class AndroidRenderView extends SurfaceView implements
        Runnable
{
    GrimWanderings game;
    
    Thread renderThread = null;
    SurfaceHolder holder;
    SingleTouchHandler singleTouchHandler;
    volatile boolean running = false;
    Rect canvasBounds = new Rect();
    
    public Bitmap framebuffer;
    public AndroidRenderView(GrimWanderings game,
            Bitmap framebuffer)
    {
        super(game);
        this.game = game;
        this.framebuffer = framebuffer;
        this.holder = getHolder();
    }
    
    public void setTouchHandler(SingleTouchHandler singleTouchHandler)
    {
        this.singleTouchHandler = singleTouchHandler;
    }
    
    public void resume()
    {
        running = true;
        // 40 MB stack for the render thread
        renderThread = new Thread(null, this,
                "renderThread", 41943040L);
        renderThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
        {
            @Override
            public void uncaughtException(Thread t, Throwable e)
            {
                AndroidRenderView.this.saveContinueGameAndExit();
            }
        });
        renderThread.start();
    }
    
    public void run()
    {
        float deltaTime;
        long currentTime = System.nanoTime();
        while (running)
        {
            // Frames are skipped while the surface is not available.
            if (!holder.getSurface().isValid()) continue;
            
            long time = System.nanoTime();
            deltaTime = (time - currentTime) / 1000000000.0f;
            // A frame runs only after at least 1/60 s has passed. deltaTime is the real time since
            // the previous frame, so a late frame hands a larger value to update.
            if (deltaTime >= 0.016666668F)
            {
                currentTime = System.nanoTime();
                
                try
                {
                    game.getCurrentScreen().update(deltaTime);
                    game.getCurrentScreen().present(deltaTime);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    saveContinueGameAndExit();
                }
                
                Canvas canvas = holder.lockCanvas();
                canvas.getClipBounds(canvasBounds);
                canvas.drawBitmap(framebuffer,
                        getShowingImageBounds(singleTouchHandler.focusX, singleTouchHandler.focusY),
                        canvasBounds, null);
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
    
    public void pause()
    {
        running = false;
        while (true)
        {
            try
            {
                // join is retried after an interrupt, so pause returns only once the thread has
                // ended. A thread cannot be restarted, which is why resume creates a new one.
                renderThread.join();
                break;
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    private void saveContinueGameAndExit()
    {
        game.parametersScreens.currentScreenType = null;
        GameSaverLoader.saveContinueGame();
        game.finishAndRemoveTask();
    }
    
    public Rect getShowingImageBounds(float focusX,
            float focusY)
    {
        // The visible window is the buffer size divided by scaleFactor, placed in proportion to
        // the focus. For a 1920x1080 buffer with scaleFactor 2 and focusX 960, the window is 960
        // wide, k1 is 0.5, and it spans x 480 to 1440. At scaleFactor 1 the whole buffer is shown.
        float showingImageWidth = framebuffer.getWidth()
                / singleTouchHandler.scaleFactor;
        float showingImageHeight = framebuffer.getHeight()
                / singleTouchHandler.scaleFactor;
        float k1 = focusX / framebuffer.getWidth();
        float k2 = focusY / framebuffer.getHeight();
        int focusMinX = (int) ((framebuffer.getWidth()
                - showingImageWidth) * k1);
        int focusMinY = (int) ((framebuffer.getHeight()
                - showingImageHeight) * k2);
        
        return new Rect(focusMinX, focusMinY,
                (int) (focusMinX + showingImageWidth),
                (int) (focusMinY + showingImageHeight));
    }
    
}
