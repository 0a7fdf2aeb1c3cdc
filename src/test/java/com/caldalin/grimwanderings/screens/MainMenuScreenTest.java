/*
 * Plays the main menu through taps on frame-buffer points, then checks the screen reached, the
 * game variant, save files, setting flags, started intents and pixels of the last frame. The
 * helpers turn a row's text baseline into a tap point inside its hit box, a save-slot index into a
 * baseline and a control icon index into an x. The settings test waits for the click sound to load
 * before tapping and relaunches to check that the flags persist.
 */
package com.caldalin.grimwanderings.screens;

import android.content.Intent;
import android.graphics.Color;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.events.EventId1Capital;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.screens.battleScreen.ArenaPlanningScreen;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main menu's jobs, played from the start screen. Rows are tapped in the middle of their hit
 * boxes, which span the 70 px above each text baseline.
 */
public class MainMenuScreenTest extends GameTestBase {
    // Baselines of the seven-row menu (no Continue), settings and prompts.
    private static final int NEW_GAME = 395, LOAD_GAME = 485, SETTINGS = 575, TUTORIAL = 665,
            SUPPORT = 755, CREDITS = 845, QUIT = 935, ARENA_AND_SURVIVAL = 485, SLOTS_BACK = 845,
            SETTING_VALUES = 440, QUIT_YES_NO = 620,
            RATE_YES_NO = 675;

    private void tapRow(int x, int baseline) {
        // Hit boxes span 70 px above the baseline, so baseline - 35 is their middle; NEW_GAME at
        // 395 is tapped at y 360.
        tap(x, baseline - 35);
    }

    private int slot(int index) {
        // Slot rows follow the menu's 90 px spacing from 395: slot(1) is 485 and slot(2) is 575.
        return 395 + 90 * index;
    }

    private int even(int i) {
        // The x of icon i in the layout with an even number of control icons; tapControl centres
        // the tap on it.
        return GameGlobalParameters.EVEN_CONTROL_ICONS_X[i];
    }

    private void tapControl(int x) {
        // x is the icon's left edge, so adding 48 reaches its centre; 982 is the control bar's
        // row.
        tap(x + 48, 982);
    }

    private void assertHumanSurvivalGameAtTheCapital() {
        assertTrue(game.parametersEventMap.currentEvent instanceof EventId1Capital);
        assertEquals(ParametersGlobal.GameVariants.endlessGame, game.parametersGlobal.gameVariant);
        assertEquals(Unit.Race.Human, game.unitParties.getPlayersHero().race);
    }

    private void assertOpenedUrl(String url) {
        // Links open through a chooser that wraps the view intent, so both layers are checked.
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    /** Whether the control button at x shows its lit image (light ground) or its dark one. */
    private boolean lit(int x) {
        // Samples the icon's centre column at y 944; a red channel above 128 counts as the light
        // ground.
        return Color.red(pixel(x + 48, 944)) > 128;
    }

    @Test
    public void newStandardGameGoesThroughTutorialHeroDifficultyAndCampaignToTheCapital() {
        tapRow(960, NEW_GAME);
        // The third slot; the save is then expected under folder 2.
        tapRow(960, slot(2));
        assertTrue(screen() instanceof TutorialScreen);
        tapControl(even(6)); // forward
        assertTrue(screen() instanceof RaceAndHeroChooseScreen);
        chooseHumanPaladin();
        tapControl(even(6)); // difficulty: choose the first option, easy
        tapControl(even(5)); // campaign: down from Random to the first bundle, then choose it
        tapControl(even(6));

        assertTrue(screen() instanceof EventScreen);
        assertTrue(game.parametersEventMap.currentEvent instanceof EventId1Capital);
        assertEquals(ParametersGlobal.GameVariants.standardGame, game.parametersGlobal.gameVariant);
        assertEquals(ParametersGlobal.Difficulty.easy, game.parametersGlobal.difficulty);
        assertEquals(Quest.Bundle.first, game.parametersParty.questBundle);
        assertEquals(Unit.Race.Human, game.unitParties.getPlayersHero().race);
        // The new game is saved to its slot as soon as it reaches the capital.
        assertTrue(new File(GameGlobalParameters.getSavesPath() + "/2/meta.dat").exists());
    }

    @Test
    public void newSurvivalGameSkipsTheTutorialAndChoosersAndSavesASurvivalSlot() {
        // Survival is the right half of the row it shares with arena, which is tapped at x 480.
        tapRow(1440, ARENA_AND_SURVIVAL);
        tapRow(960, slot(1));
        assertTrue(screen() instanceof RaceAndHeroChooseScreen);
        chooseHumanPaladin();

        assertTrue(screen() instanceof EventScreen);
        assertHumanSurvivalGameAtTheCapital();
        // No difficulty chooser is shown, so survival is expected to run on normal.
        assertEquals(ParametersGlobal.Difficulty.normal, game.parametersGlobal.difficulty);
        String meta = GameSaverLoader.readFile(GameGlobalParameters.getSavesPath() + "/1/meta.dat");
        assertEquals(5, meta.split(" ").length); // five parts mark a survival slot
    }

    @Test
    public void backLeavesTheSubMenusAndArenaOpensItsPlanning() {
        // Load game and back, then New game and the slot list's back row, return to the menu
        // before arena is tapped.
        tapRow(960, LOAD_GAME);
        back();
        tapRow(960, NEW_GAME);
        tapRow(960, SLOTS_BACK);
        tapRow(480, ARENA_AND_SURVIVAL);

        assertTrue(screen() instanceof ArenaPlanningScreen);
        assertEquals(ParametersGlobal.GameVariants.arena, game.parametersGlobal.gameVariant);
        assertEquals(6, game.parametersParty.playersPartySizeLimit);
    }



    @Test
    public void eachSettingFlipsItsFlagAndIsKeptAfterARelaunch() throws InterruptedException {
        // The click sound, which the Sound row plays itself, loads on its own thread at start.
        for (int i = 0; i < 300 && GameGlobalParameters.clickSound == null; i++)
            Thread.sleep(10);
        // Fails if the sound has not loaded after 300 waits of 10 ms.
        assertNotNull(GameGlobalParameters.clickSound);
        tapRow(960, SETTINGS);
        // Five rows 90 px apart from baseline 440, tapped in the value column; each tap flips a
        // flag, and all five are expected off afterwards.
        for (int row = 0; row < 5; row++)
            tapRow(1290, SETTING_VALUES + 90 * row);

        assertFalse(anySettingOn());
        // A relaunch reads the settings again, so flags still off show that the change was stored.
        relaunch();
        assertFalse(anySettingOn());
    }

    private boolean anySettingOn() {
        return GameSettings.languageEn || GameSettings.musicOn || GameSettings.soundOn
                || GameSettings.actionIconsOn || GameSettings.clickAnimationOn;
    }

    @Test
    public void tutorialArrowsPageThroughAndBackReturnsToTheMenu() {
        tapRow(960, TUTORIAL);
        assertFalse(lit(even(4)) || !lit(even(5)) || lit(even(6))); // left and forward dark
        // Forward is dark on the first page, so the tutorial stays open.
        tapControl(even(6));
        assertTrue(screen() instanceof TutorialScreen);

        // Seven moves reach the eighth and last page, where the right arrow goes dark.
        for (int page = 0; page < 8; page++) // the eighth tap, on the last page, is ignored
            tapControl(even(5));
        assertTrue(lit(even(4)) && !lit(even(5)));
        // Back on a later page steps one page back instead of leaving, so the right arrow lights
        // again.
        back();
        assertTrue(lit(even(5)));
        // From the seventh page, six left taps reach the first, where the left arrow goes dark.
        for (int page = 0; page < 6; page++)
            tapControl(even(4));
        assertFalse(lit(even(4)));
        // Back on the first page leaves the tutorial.
        back();
        assertTrue(screen() instanceof MainMenuScreen);

        tapRow(960, TUTORIAL);
        // Icon 3 leaves for the menu from any page.
        tapControl(even(3));
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void supportOpensTheCommunityLinkShownOnlyInRussian() {
        tapRow(960, SUPPORT);
        tap(960, 800);
        // In English the link is not drawn, so the tap starts nothing.
        assertNull(shadowOf(game).getNextStartedActivity());

        GameSettings.languageEn = false;
        // The same point holds the link once the language is Russian.
        tap(960, 800);
        assertOpenedUrl("https://community.example/support");
        back();
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void creditsOpensThePrivacyPolicyAndGoesBack() {
        tapRow(960, CREDITS);
        tap(1400, 975);
        assertOpenedUrl("http://privacy-policy.example/");
        // Credits lays out an odd number of icons; icon 4 returns to the menu.
        tapControl(GameGlobalParameters.ODD_CONTROL_ICONS_X[4]);
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void quitOffersToRateOnceAfterALoadAndThenAsksBeforeQuitting() {
        // A load having been made is what makes the quit row show the rate prompt first.
        game.getUtils().getAppRateSuggester().loadGameWasPerformed = true;
        tapRow(960, QUIT);
        // Yes on the rate prompt opens the game's store page.
        tapRow(818, RATE_YES_NO);
        Intent market = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.caldalin.grimwanderings", market.getDataString());

        // x 1089 is No; 818 is Yes on both prompts.
        tapRow(1089, QUIT_YES_NO); // No returns to the menu
        back(); // the quit prompt again, without the rate prompt
        // No and back leave the activity running until Yes is tapped.
        assertFalse(game.isFinishing());
        tapRow(818, QUIT_YES_NO);
        assertTrue(game.isFinishing());
    }

    @Test
    public void removeAdsLeavesAdsOnWhenTheStoreCancelsThePurchase() {
        assertTrue(removeAdsRowDrawn());
        // The tap starts a purchase, which the store cancels here, so ads remain allowed and the
        // row stays drawn.
        tapRow(1550, 950);

        assertTrue(game.getUtils().getAdsController().adIsSafeToShow(game));
        assertTrue(removeAdsRowDrawn());
    }

    /** The row's dark red text covers thousands of pixels around its centre (1550, 915). */
    private boolean removeAdsRowDrawn() {
        int red = 0;
        // Counts reddish pixels in a 400 by 65 box: red above green by more than 30; over 1000 of
        // the 26000 means the text is there.
        for (int x = 1350; x < 1750; x++)
            for (int y = 885; y < 950; y++)
                if (Color.red(pixel(x, y)) - Color.green(pixel(x, y)) > 30)
                    red++;
        return red > 1000;
    }
}
