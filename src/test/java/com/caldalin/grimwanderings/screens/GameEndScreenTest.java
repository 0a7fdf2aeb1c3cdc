package com.caldalin.grimwanderings.screens;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.quest.quests.QuestId7Obscuration;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameEndScreenTest extends GameTestBase {

    @Test
    public void aDefeatEndsTheGameKeepsTheBestStatisticsAndRemovesTheContinueSave() {
        startNewGame();
        GameSaverLoader.saveBestStatistic("100", "0", "0", "0", "0", "0"); // an earlier game
        game.parametersParty.enemiesKilled = 20;
        game.parametersParty.experienceGained = 1000;
        game.parametersParty.goldEarned = 200;
        game.parametersParty.foodEarned = 100;
        controller.pause();   // the activity's onPause writes the continue save
        resume();
        File continueSave = new File(GameGlobalParameters.getSavesPath() + "/9");
        assertTrue(continueSave.exists());
        game.unitParties.playerParty[1].unit.dead = true; // the hero has fallen

        leaveForTheEnd();

        assertTrue(screen() instanceof GameEndScreen);
        assertEquals(ParametersGlobal.gameStates.defeat, game.parametersGlobal.gameState);
        assertFalse(continueSave.exists());
        // Score: 20 kills + 1000 * 0.015 experience + 200 * 0.015 gold + 100 * 0.05 food.
        assertArrayEquals(new String[] {"100", "0", "1000", "200", "100", "43"}, GameSaverLoader.loadBestStatistic());
        assertFalse(game.getUtils().getAppRateSuggester().victoryWasPerformed);

        tap(960, 540);
        assertTrue(screen() instanceof MainMenuScreen);
        assertEquals(ParametersGlobal.GameVariants.initialMainMenu, game.parametersGlobal.gameVariant);
    }

    @Test
    public void completingTheCampaignsLastQuestIsAVictory() {
        startNewGame();
        Quest lastQuest = new QuestId7Obscuration();
        lastQuest.completed = true;
        game.parametersParty.quests.add(lastQuest);

        leaveForTheEnd();

        assertTrue(screen() instanceof GameEndScreen);
        assertEquals(ParametersGlobal.gameStates.victory, game.parametersGlobal.gameState);
        assertTrue(game.getUtils().getAppRateSuggester().victoryWasPerformed);
        // Score: 200 for the victory + 20 for the quest.
        assertEquals("220", GameSaverLoader.loadBestStatistic()[5]);

        back();
        assertTrue(screen() instanceof MainMenuScreen);
    }

    /** The capital left for the map, whose first frame ends the game. */
    private void leaveForTheEnd() {
        // A blocked path's message would take a tap meant for the map and pass it to the end screen.
        game.parametersScreens.eventMapMessages.clear();
        leaveTheCapital();
        frame();
    }
}
