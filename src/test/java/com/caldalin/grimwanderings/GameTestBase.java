package com.caldalin.grimwanderings;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.caldalin.framework.android.graphics.GameStart;
import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.screens.RaceAndHeroChooseScreen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as the host does (see GameStart) and plays it as a player: taps and the back key go through
 * the render view's own listeners, and each frame runs the current screen's update and present.
 * The render thread is stopped, so frames run on the test thread one at a time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<GrimWanderings> controller;
    protected GrimWanderings game;

    @Before
    public void startGame() {
        // Static settings outlive one test in the same class loader; a new install has defaults.
        GameSettings.languageEn = GameSettings.musicOn = GameSettings.soundOn = true;
        GameSettings.actionIconsOn = GameSettings.clickAnimationOn = true;
        GameStart.acceptMusic();
        controller = Robolectric.buildActivity(GrimWanderings.class).create();
        game = controller.get();
        GameStart.BitmapHolder.attachTo(game.renderView);
        controller.start().postCreate(null).resume();
        game.renderView.pause();
        controller.visible().windowFocusChanged(true);
        frame();
    }

    /** The paused activity resumed as the system resumes it; its render thread is stopped again. */
    protected void resume() {
        controller.resume();
        game.renderView.pause();
    }

    /**
     * The game closed (paused, stopped, destroyed) and started again as a new process, whose settings
     * hold their defaults until they are read.
     */
    protected void relaunch() {
        controller.pause().stop().destroy();
        startGame();
    }

    protected Screen screen() {
        return game.getCurrentScreen();
    }

    /** One frame of the game loop, after the UI thread has run what was posted to it. */
    protected void frame() {
        shadowOf(Looper.getMainLooper()).idle();
        screen().update(1 / 60f);
        screen().present(1 / 60f);
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++)
            frame();
    }

    /** A tap at a frame-buffer point, sent through the render view's touch listener. */
    protected void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    protected void touch(int action, int x, int y) {
        float viewX = x * game.renderView.getWidth() / 1920f;
        float viewY = y * game.renderView.getHeight() / 1080f;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
        game.renderView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A drag, as a finger moves: down, two moves (halfway and at the end), up, a frame after each. */
    protected void drag(int fromX, int fromY, int toX, int toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        frame();
        touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        frame();
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        frame();
        touch(MotionEvent.ACTION_UP, toX, toY);
        frame();
    }

    /** A new standard game; see startNewGame(variant). */
    protected void startNewGame() {
        startNewGame(ParametersGlobal.GameVariants.standardGame);
    }

    /**
     * A new game as MainMenuScreen.newGame starts it (the current screen is disposed first, as it
     * may use the old game) and a player plays its choices: the human Osrin the Paladin, then for a
     * standard game the first difficulty (easy) and the first campaign. The capital's event is open.
     */
    protected void startNewGame(ParametersGlobal.GameVariants variant) {
        screen().dispose();
        game.initiateNewGameParameters();
        game.parametersGlobal.gameVariant = variant;
        game.setScreen(new RaceAndHeroChooseScreen());
        chooseHumanPaladin();
        if (variant == ParametersGlobal.GameVariants.standardGame) {
            tap(1149, 982);   // the first difficulty
            tap(1023, 982);   // down past Random
            tap(1149, 982);   // the first campaign
        }
    }

    /** On the race-and-hero screen: human, the first hero (Osrin the Paladin), confirm. */
    protected void chooseHumanPaladin() {
        tap(1260, 535);
        tap(600, 561);
        tap(1023, 982);
    }

    /** The capital's event left through its last option, Exit, for the map, whose messages are read. */
    protected void leaveTheCapital() {
        for (int i = 0; i < 10; i++)
            tap(960, 982);   // down to the last option
        tap(1086, 982);      // forward
        readMessages();
    }

    /** The map's messages read: a tap closes each. */
    protected void readMessages() {
        for (int i = 0; i < 10 && !game.parametersScreens.eventMapMessages.isEmpty(); i++)
            tap(960, 540);
    }

    /** The back key, sent to the render view as the system sends a key press. */
    protected void back() {
        game.renderView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.renderView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /** The colour the last frame left at a frame-buffer point. */
    protected int pixel(int x, int y) {
        return game.renderView.framebuffer.getPixel(x, y);
    }
}
