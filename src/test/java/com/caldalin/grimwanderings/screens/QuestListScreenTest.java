package com.caldalin.grimwanderings.screens;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.quest.Quest;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The quest list as a player uses it. Frame-buffer points: the first and second rows of the list
 * (552, 385) and (552, 475). Control buttons: switch between active and completed (834, 982),
 * track (960, 982), the stage arrows (1304, 982) and (1429, 982).
 */
public class QuestListScreenTest extends GameTestBase {

    private ArrayList<Quest> quests;

    /** A standard game of the first campaign; the capital's event is open. */
    private void newGame() {
        startNewGame();
        quests = game.parametersParty.quests;
    }

    /**
     * The capital's third option, the leader (down (960, 982) twice, forward (1086, 982)), gives
     * the first quest still on offer; forward past his words.
     */
    private void takeQuest() {
        tap(960, 982);
        tap(960, 982);
        tap(1086, 982);
        tap(1086, 982);
        tap(1086, 982);
    }

    /** The capital left for the map, whose quests button opens the list. */
    private void openQuests() {
        leaveTheCapital();
        tap(1149, 982);
        assertTrue(screen() instanceof QuestListScreen);
    }

    /** The description panel as drawn by the last frame. */
    private int description() {
        int hash = 0;
        for (int y = 360; y < 800; y += 2)
            for (int x = 1067; x < 1667; x += 2)
                hash = 31 * hash + pixel(x, y);
        return hash;
    }

    @Test
    public void aQuestIsChosenInTheListAndItsStageTrackedOnTheMap() {
        newGame();
        takeQuest();
        takeQuest();
        openQuests();
        int food = description();
        tap(552, 475);   // the relic's quest
        assertNotEquals(food, description());
        tap(552, 385);
        assertEquals(food, description());

        tap(960, 982);
        assertTrue(screen() instanceof EventMapScreen);
        assertEquals(quests.get(0).stages.get(0).possiblePositionsOfQuestToShowPlayer,
                game.parametersScreens.trackedEventMapPositions);
    }

    @Test
    public void completedQuestsAreListedApartWithTheirStagesAndAreNotTracked() {
        newGame();
        takeQuest();
        // The food has been brought back: the quest is on its return stage and handed in.
        Quest food = quests.get(0);
        food.currentStage = 1;
        food.stages.get(1).initiate();
        food.completed = true;
        openQuests();
        int noQuest = description();
        tap(834, 982);   // the active list was empty
        int returnStage = description();
        assertNotEquals(noQuest, returnStage);
        tap(1304, 982);   // the first stage
        assertNotEquals(returnStage, description());
        tap(1429, 982);
        assertEquals(returnStage, description());

        tap(960, 982);   // not offered for a finished quest
        assertTrue(screen() instanceof QuestListScreen);
        back();
        assertTrue(screen() instanceof EventMapScreen);
        assertTrue(game.parametersScreens.trackedEventMapPositions.isEmpty());
    }
}
