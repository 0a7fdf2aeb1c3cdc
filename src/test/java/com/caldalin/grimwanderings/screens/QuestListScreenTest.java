package com.caldalin.grimwanderings.screens;

import android.view.Surface;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;

import org.junit.Test;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quest list as a player uses it. Frame-buffer points: the first and second rows of the list
 * (552, 385) and (552, 475). Control buttons: switch between active and completed (834, 982),
 * track (960, 982), the stage arrows (1304, 982) and (1429, 982).
 */
public class QuestListScreenTest extends GameTestBase {

    private ArrayList<Quest> quests;

    /**
     * A standard game of the first campaign started as the new-game flow starts it; the
     * capital's event is open.
     */
    private void newGame() {
        // The loading label needs a holder with a surface (hidden here); Robolectric's has none.
        ReflectionHelpers.setField(shadowOf(game.renderView), "fakeSurfaceHolder",
                new ShadowSurfaceView.FakeSurfaceHolder() {
                    @Override
                    public Surface getSurface() {
                        return new Surface();
                    }
                });
        game.initiateNewGameParameters();
        game.parametersGlobal.gameVariant = ParametersGlobal.GameVariants.standardGame;
        game.setScreen(new RaceAndHeroChooseScreen());
        tap(1260, 535);   // human
        tap(600, 561);    // the first hero
        tap(1023, 982);   // confirm
        tap(1149, 982);   // the first difficulty
        tap(1023, 982);   // past Random
        tap(1149, 982);   // the first campaign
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

    /** The capital's last option, Exit, leads to the map; its quests button opens the list. */
    private void openQuests() {
        // A blocked cell may lie next to the capital; its message would take the first tap.
        game.parametersScreens.eventMapMessages.clear();
        for (int i = 0; i < 6; i++)
            tap(960, 982);
        tap(1086, 982);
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
