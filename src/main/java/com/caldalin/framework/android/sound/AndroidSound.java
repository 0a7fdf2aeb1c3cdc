/*
 * Wraps one loaded SoundPool sample. play and stop only act when the global sound setting is on,
 * and unloading ignores that setting.
 */
package com.caldalin.framework.android.sound;

import android.media.SoundPool;

import com.caldalin.framework.general.sound.Sound;
import com.caldalin.grimwanderings.parameters.GameSettings;

public class AndroidSound extends Sound {
    public int soundId;
    private int streamId;
    public SoundPool soundPool;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundId = soundId;
        this.soundPool = soundPool;
    }

    public void play(float volume) {
        if(GameSettings.soundOn) {
            // SoundPool arguments: the same volume for the left and right channels, priority 0, no
            // looping and normal rate. The returned stream id is kept so stop halts only the most
            // recently started playback.
            streamId = soundPool.play(soundId, volume, volume, 0, 0, 1);
        }
    }

    public void stop() {
        if(GameSettings.soundOn) {
            soundPool.stop(streamId);
        }
    }

    public void dispose() {
        soundPool.unload(soundId);
    }
}
