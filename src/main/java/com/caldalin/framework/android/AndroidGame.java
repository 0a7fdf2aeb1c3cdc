/*
 * Android activity base that builds one fixed 1920x1080 RGB_565 frame buffer, shares it between
 * the render view that shows it and the graphics object that draws into it, and exposes these with
 * audio, input and utilities as the game's services. onCreate must run before any getter returns a
 * non-null value, and a screen must be set through setScreen before onResume, which resumes it
 * unguarded.
 */
package com.caldalin.framework.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.caldalin.framework.android.graphics.AndroidGraphics;
import com.caldalin.framework.android.graphics.AndroidRenderView;
import com.caldalin.framework.android.input.AndroidInput;
import com.caldalin.framework.android.sound.AndroidAudio;
import com.caldalin.framework.android.utils.AndroidUtils;
import com.caldalin.framework.general.Game;
import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.grimwanderings.GrimWanderings;

public abstract class AndroidGame extends Activity implements Game {
    protected AndroidGraphics graphics;
    protected AndroidAudio audio;
    protected AndroidInput input;
    public AndroidRenderView renderView;
    protected Screen screen;
    protected AndroidUtils utils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bitmap frameBuffer = Bitmap.createBitmap(1920, 1080, Bitmap.Config.RGB_565);

        // The cast needs the concrete activity to be GrimWanderings, or it throws
        // ClassCastException.
        renderView = new AndroidRenderView((GrimWanderings) this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(),frameBuffer);
        audio = new AndroidAudio(this);
        input = new AndroidInput(this, renderView);
        // Touches reach the input's handler only because it is attached to the render view here.
        renderView.setTouchHandler(input.getTouchHandler());

        Window window = this.getWindow();
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(renderView);
        utils = new AndroidUtils();
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.resume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public AndroidInput getInput() {
        return input;
    }

    @Override
    public IGraphics getGraphics() {
        return graphics;
    }

    @Override
    public AndroidAudio getAudio() {
        return audio;
    }

    public AndroidRenderView getRenderView() {
        return renderView;
    }

    @Override
    public void setScreen(Screen screen) {
        if (screen == null)
            throw new IllegalArgumentException("Screen must not be null");

        // The new screen is resumed and updated once with zero elapsed time before it becomes
        // current.
        screen.resume();
        screen.update(0);
        this.screen = screen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }

    @Override
    public AndroidUtils getUtils() {
        return utils;
    }

    @Override
    public void quit() {
        finish();
    }

    @Override
    public void restartZoom() {
        // Reset zoom to its initial values
        input.getTouchHandler().restartZoom();
    }

    /**
     * Maps view pixels to frame buffer pixels: a 960-pixel-wide view gives 2.0, so touch x 100
     * becomes 200; a zero width yields Infinity.
     */
    public float calculateScaleX() {
        return 1920 / ((float) renderView.getWidth());
    }

    public float calculateScaleY() {
        return 1080 / ((float) renderView.getHeight());
    }
}
