/*
 * Contract for the running game: it gives access to graphics, input, audio and utilities, switches
 * between screens, resets zoom and quits, all over a fixed 1920×1080 frame buffer.
 */
package com.caldalin.framework.general;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.framework.general.utils.Utils;

public interface Game {

    int FRAME_BUFFER_WIDTH = 1920;
    int FRAME_BUFFER_HEIGHT = 1080;

    IGraphics getGraphics();
    Input getInput();
    Audio getAudio();
    Utils getUtils();

    void setScreen (Screen screen);
    Screen getCurrentScreen ();
    Screen getStartScreen ();

    void restartZoom ();
    void quit();



}
