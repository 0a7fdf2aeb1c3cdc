package com.caldalin.framework.general.sound;

/**
 * A short sound effect, loaded through Audio.newSound.
 */
public abstract class Sound {
    public abstract void play(float volume);

    public abstract void stop();

    public abstract void dispose();
}
