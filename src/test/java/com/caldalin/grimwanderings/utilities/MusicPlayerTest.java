package com.caldalin.grimwanderings.utilities;

import android.media.MediaPlayer;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.EventMapScreen;
import com.caldalin.grimwanderings.screens.GameEndScreen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each track is one MediaPlayer; the players are watched from their creation on. */
public class MusicPlayerTest extends GameTestBase {

    private final List<MediaPlayer> players = new ArrayList<>();

    @Override
    @Before
    public void startGame() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        super.startGame();
    }

    private boolean released(MediaPlayer player) {
        return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
    }

    @Test
    public void theTrackFollowsTheGameState() {
        MediaPlayer menu = players.get(0);
        assertTrue(menu.isPlaying() && menu.isLooping());
        frames(90);       // fades in over a second and a half
        assertEquals(1, shadowOf(menu).getLeftVolume(), 0);

        tap(1440, 460);   // Survival
        tap(960, 370);    // slot 0: the race choice keeps the menu track
        tap(1260, 535);   // Human
        tap(600, 561);    // a hero
        assertEquals(1, players.size());
        tap(1023, 982);   // confirm: the game starts on its event screen
        MediaPlayer map = players.get(1);
        assertTrue(released(menu));
        assertTrue(map.isPlaying() && map.isLooping());

        back();           // the main menu while the game is in progress
        assertEquals(2, players.size());

        // The party has died: the map hands over to the game end, whose track plays once.
        game.unitParties.getPlayersHero().dead = true;
        screen().dispose();
        game.setScreen(new EventMapScreen());
        frame();
        assertTrue(screen() instanceof GameEndScreen);
        MediaPlayer defeat = players.get(2);
        assertTrue(released(map));
        assertTrue(defeat.isPlaying() && !defeat.isLooping());
    }

    @Test
    public void theMusicStopsOnPauseAndWhenTurnedOff() {
        MediaPlayer menu = players.get(0);
        controller.pause();
        assertFalse(menu.isPlaying());
        resume();
        assertTrue(menu.isPlaying());

        tap(960, 560);    // Settings
        tap(1300, 500);   // Music: off
        assertFalse(GameSettings.musicOn);
        assertTrue(released(menu));
        tap(960, 860);    // Back
        tap(1440, 460);   // Survival: a new screen stays silent
        tap(960, 370);
        controller.pause();
        resume();
        assertEquals(1, players.size());

        back();           // back to the menu
        tap(960, 560);    // Settings
        tap(1300, 500);   // Music: on
        assertTrue(players.get(1).isPlaying());
    }
}
