package com.caldalin.framework.android.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.caldalin.grimwanderings.GrimWanderings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game in its host, Robolectric, through the activity's real lifecycle (mvn -Pstart
 * test). The host's part is the display: Robolectric's SurfaceView has no surface, so the render
 * view gets a holder whose surface is valid and whose canvas draws on a 1920x1080 bitmap. After a
 * few seconds of the game's own render loop, the displayed frame is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    /**
     * The host's display: a valid surface and a canvas on a bitmap. It stands in for the holder
     * that Robolectric gives the render view, both for the render loop and for getHolder().
     */
    public static class BitmapHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        public final Bitmap display = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        private final Surface surface = new Surface(new SurfaceTexture(0)) {
            @Override
            public boolean isValid() {
                return true;
            }
        };

        public static BitmapHolder attachTo(AndroidRenderView view) {
            BitmapHolder holder = new BitmapHolder();
            ReflectionHelpers.setField(Shadow.extract(view), "fakeSurfaceHolder", holder);
            view.holder = holder;
            return holder;
        }

        @Override public Canvas lockCanvas() { return new Canvas(display); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public Surface getSurface() { return surface; }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 1920, 1080); }
    }

    /** The host plays every music asset as a track of a few seconds. */
    public static void acceptMusic() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @Test
    public void start() throws Exception {
        acceptMusic();
        ActivityController<GrimWanderings> controller = Robolectric.buildActivity(GrimWanderings.class).create();
        GrimWanderings game = controller.get();
        BitmapHolder holder = BitmapHolder.attachTo(game.renderView);
        controller.start().postCreate(null).resume().visible().windowFocusChanged(true);

        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) {
            shadowOf(game.getMainLooper()).idle();
            Thread.sleep(50);
        }
        game.renderView.pause();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            holder.display.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The displayed frame is in target/screen.png");
        controller.pause().stop().destroy();
    }
}
