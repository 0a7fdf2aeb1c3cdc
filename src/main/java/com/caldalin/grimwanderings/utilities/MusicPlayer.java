package com.caldalin.grimwanderings.utilities;

import com.caldalin.framework.general.sound.Music;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;

/**
 * Plays the track that fits the game state. It is created before onCreate, so tracks are loaded
 * only in refresh. refresh and volumeAccretion run on the render thread, stop and resume on the UI
 * thread, so every method is synchronized.
 */
public class MusicPlayer {

    /** Seconds a started track takes to rise from silence to full volume. */
    private static final float FADE_IN_TIME = 1.5f;

    private Music music;
    private String track;
    private float volume;
    /** Whether stop interrupted a playing track, so resume should play it again. */
    private boolean stopped;

    /**
     * Keeps the current track when the state still asks for it, switches otherwise, and releases
     * the track when music is off.
     */
    public synchronized void refresh() {
        String newTrack = GameSettings.musicOn ? getTrack() : null;
        if (newTrack == null || !newTrack.equals(track))
            release();
        if (newTrack == null || music != null)
            return;
        track = newTrack;
        music = GrimWanderings.getInstance().getAudio().newMusic("music/" + track + ".mp3");
        // Victory and defeat play once, the others loop.
        music.setLooping(!track.equals("victory") && !track.equals("defeat"));
        start();
    }

    /** Fades a started track in, called every frame with the frame time in seconds. */
    public synchronized void volumeAccretion(float deltaTime) {
        if (music != null && volume < 1) {
            volume = Math.min(1, volume + deltaTime / FADE_IN_TIME);
            music.setVolume(volume);
        }
    }

    public synchronized void stop() {
        if (music != null) {
            stopped = stopped || music.isPlaying();
            music.stop();
        }
    }

    /** Also runs on the first resume, when the track from onCreate may already be playing. */
    public synchronized void resume() {
        if (music != null && stopped && !music.isPlaying())
            start();
    }

    private void start() {
        stopped = false;
        volume = 0;
        music.setVolume(0);
        music.play();
    }

    private void release() {
        if (music != null)
            music.dispose();
        music = null;
        track = null;
    }

    /**
     * The state, not the screen, decides: refresh runs before a new screen is set. The arena never
     * sets gameState and plays the battle track; any game left for the menu plays the menu track.
     */
    private String getTrack() {
        ParametersGlobal global = GrimWanderings.getInstance().parametersGlobal;
        if (global.gameVariant == ParametersGlobal.GameVariants.arena)
            return "battle";
        if (global.gameVariant == ParametersGlobal.GameVariants.initialMainMenu
                || global.gameState == null || global.gameState == ParametersGlobal.gameStates.menu)
            return "menu";
        return global.gameState == ParametersGlobal.gameStates.events ? "map" : global.gameState.name();
    }
}
