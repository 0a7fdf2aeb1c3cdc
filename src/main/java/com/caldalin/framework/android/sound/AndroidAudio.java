package com.caldalin.framework.android.sound;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.caldalin.framework.general.sound.Audio;
import com.caldalin.framework.general.sound.Music;
import com.caldalin.framework.general.sound.Sound;

import java.io.IOException;

/**
 * Sounds share one SoundPool; music tracks get a MediaPlayer each. The hardware volume keys control
 * the music stream.
 */
public class AndroidAudio extends Audio {
    private AssetManager assets;
    private SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    /**
     * Synchronized because loader threads call it at the same time.
     */
    @Override
    public synchronized Sound newSound(String assetPath) {
        try {
            AssetFileDescriptor descriptor = assets.openFd(assetPath);
            int soundId = soundPool.load(descriptor, 1);
            // SoundPool keeps its own copy of the descriptor.
            descriptor.close();
            return new AndroidSound(soundPool, soundId);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + assetPath + "'");
        }
    }

    @Override
    public Music newMusic(String assetPath) {
        try {
            return new AndroidMusic(assets.openFd(assetPath));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + assetPath + "'");
        }
    }
}
