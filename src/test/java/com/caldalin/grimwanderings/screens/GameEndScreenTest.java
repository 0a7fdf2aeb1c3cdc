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
        BattleScreenTest.startNewGame(game);
        frame();
        GameSaverLoader.saveBestStatistic("100", "0", "0", "0", "0", "0"); // an earlier game
        game.parametersParty.enemiesKilled = 20;
        game.parametersParty.experienceGained = 1000;
        game.parametersParty.goldEarned = 200;
        game.parametersParty.foodEarned = 100;
        GameSaverLoader.saveContinueGame(); // as the activity's onPause does
        File continueSave = new File(GameGlobalParameters.getSavesPath() + "/9");
        assertTrue(continueSave.exists());
        game.unitParties.playerParty[1].unit.dead = true; // the hero has fallen

        leaveTheCapital();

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
        BattleScreenTest.startNewGame(game);
        frame();
        Quest lastQuest = new QuestId7Obscuration();
        lastQuest.completed = true;
        game.parametersParty.quests.add(lastQuest);

        leaveTheCapital();

        assertTrue(screen() instanceof GameEndScreen);
        assertEquals(ParametersGlobal.gameStates.victory, game.parametersGlobal.gameState);
        assertTrue(game.getUtils().getAppRateSuggester().victoryWasPerformed);
        // Score: 200 for the victory + 20 for the quest.
        assertEquals("220", GameSaverLoader.loadBestStatistic()[5]);

        back();
        assertTrue(screen() instanceof MainMenuScreen);
    }

    /** The capital's last option, Exit, leads to the map, which ends the game. */
    private void leaveTheCapital() {
        for (int i = 0; i < 10; i++)
            tap(960, 980); // down arrow
        tap(1086, 980); // forward
        frame();
    }
}
