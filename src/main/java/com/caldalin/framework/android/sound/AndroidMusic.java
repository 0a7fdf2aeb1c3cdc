package com.caldalin.framework.android.sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.caldalin.framework.general.sound.Music;

import java.io.IOException;

/**
 * One track played by its own MediaPlayer. After stop the player is prepared again, so play can
 * start the track anew.
 */
public class AndroidMusic implements Music {
    private MediaPlayer mediaPlayer = new MediaPlayer();

    public AndroidMusic(AssetFileDescriptor descriptor) {
        try {
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // MediaPlayer no longer needs the descriptor once setDataSource returns.
            descriptor.close();
            mediaPlayer.prepare();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music");
        }
    }

    public void play() {
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        mediaPlayer.stop();
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void setVolume(float vol) {
        mediaPlayer.setVolume(vol, vol);
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void dispose() {
        mediaPlayer.release();
    }
}
