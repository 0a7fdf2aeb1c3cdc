package com.caldalin.framework.general.sound;

/**
 * Loads sounds and music from assets. playSound and disposeSound accept null, because sounds
 * loaded on other threads may not be ready yet and some are never loaded at all.
 */
public abstract class Audio {
    /**
     * Throws a RuntimeException if the asset cannot be loaded. Safe to call from several threads.
     */
    public abstract Sound newSound(String assetPath);

    public abstract Music newMusic(String assetPath);

    public void playSound(Sound sound) {
        if (sound != null) {
            sound.play(1.0F);
        }
    }

    public void disposeSound(Sound sound) {
        if (sound != null) {
            sound.dispose();
        }
    }
}
