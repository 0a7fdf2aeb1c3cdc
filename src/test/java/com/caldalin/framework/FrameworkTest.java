package com.caldalin.framework;

import android.graphics.Color;
import android.view.KeyEvent;

import com.android.billingclient.api.BillingClient;
import com.caldalin.framework.android.sound.AndroidSound;
import com.caldalin.framework.android.utils.billing.AndroidBillingManagerAbstract;
import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.MainMenuScreen;
import com.caldalin.grimwanderings.screens.TutorialScreen;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The framework as the game joins it: keys, taps, billing with ads, and sound. A new install has
 * no save, so the main menu has seven rows with baselines 395 (New game) to 935, 90 apart, and
 * each row's hit box is the 70 pixels above its baseline.
 */
public class FrameworkTest extends GameTestBase {
    private static final int SETTINGS_Y = 540, TUTORIAL_BOTTOM_Y = 660;

    @After
    public void ownNothing() {
        BillingClient.ownedProducts.clear();
    }

    @Test
    public void theBackKeyTakesTheSettingsMenuBackToTheMainMenu() {
        tap(960, SETTINGS_Y);
        assertEquals(0, redPixels(380, 420, 580, 490));

        // As the system sends it: to the activity, which hands it to the focused view.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
        assertTrue(redPixels(380, 420, 580, 490) > 0);
        assertFalse(game.isFinishing());
    }

    @Test
    public void aTapActsAtItsFrameBufferPointOnly() {
        MainMenuScreen menu = (MainMenuScreen) screen();
        // Just below the Tutorial row's hit box, above the Support row's.
        tap(960, TUTORIAL_BOTTOM_Y + 8);
        assertSame(menu, screen());

        tap(960, TUTORIAL_BOTTOM_Y);
        assertTrue(screen() instanceof TutorialScreen);
    }

    @Test
    public void onlyAnUnpaidPlayerIsOfferedRemoveAdsAndLoadsAnAd() {
        assertTrue(redPixels(1330, 880, 1770, 955) > 0);
        assertNotNull(loadedAd());
        // The purchase flow ends cancelled, with no purchase list: the player stays unpaid.
        tap(1550, 930);
        assertTrue(redPixels(1330, 880, 1770, 955) > 0);

        BillingClient.ownedProducts.add(AndroidBillingManagerAbstract.FULL_GAME_VERSION_SKU);
        startGame();
        assertEquals(0, redPixels(1330, 880, 1770, 955));
        assertNull(loadedAd());
    }

    @Test
    public void theClickSoundsOnlyWhileTheSoundSettingIsOn() {
        // Loaded here, as the game's loader thread does, so the test need not wait for it.
        AndroidSound click = (AndroidSound) game.getAudio().newSound("sounds/system/click.mp3");
        GameGlobalParameters.clickSound = click;
        List<?> played = ReflectionHelpers.getField(shadowOf(click.soundPool), "playedSounds");

        tap(960, SETTINGS_Y);
        assertEquals(1, played.size());
        // The Sound value, right-aligned at x 1320 on baseline 620, clicks after it toggles.
        tap(1300, 600);
        assertFalse(GameSettings.soundOn);
        assertEquals(1, played.size());
        tap(1300, 600);
        assertEquals(2, played.size());
    }

    /** Pixels of the dark red the menu's side labels are drawn in, within a frame-buffer area. */
    private int redPixels(int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = left; x < right; x++)
            for (int y = top; y < bottom; y++)
                if (Color.red(pixel(x, y)) > Color.blue(pixel(x, y)) + 30)
                    count++;
        return count;
    }

    /** AdMob shows no public sign of a loaded ad. */
    private Object loadedAd() {
        return ReflectionHelpers.getField(game.getUtils().getAdvertising(), "interstitialAd");
    }
}
