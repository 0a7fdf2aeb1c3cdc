/*
 * Playback controls for a music track: start, stop, volume, looping, state query and release.
 */
package com.caldalin.framework.general.sound;

public interface Music {
    void play();
    void stop();
    void setVolume(float vol);
    void setLooping(boolean looping);
    boolean isPlaying();
    void dispose();
}
