package com.caldalin.grimwanderings.parameters;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.EventGenerator;
import com.caldalin.grimwanderings.event.EventMap.EventMapPosition;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.quest.quests.QuestId1FoodObtaining;
import com.caldalin.grimwanderings.quest.quests.QuestId5TheHermit;
import com.caldalin.grimwanderings.quest.quests.QuestId6PotionOfDivinePower;
import com.caldalin.grimwanderings.quest.quests.QuestId7Obscuration;
import com.caldalin.grimwanderings.screens.EventMapScreen;
import com.caldalin.grimwanderings.screens.GameEndScreen;
import com.caldalin.grimwanderings.screens.QuestListScreen;
import com.caldalin.grimwanderings.unit.Unit;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ParametersPartyTest extends GameTestBase {

    private ParametersParty party;
    private ParametersEventMap map;
    private Unit hero;

    /** A standard game of the first campaign, on the map at the capital. */
    @Before
    public void newGameOnTheMap() {
        startNewGame();
        leaveTheCapital();
        party = game.parametersParty;
        map = game.parametersEventMap;
        hero = game.unitParties.getPlayersHero();
    }

    /** The map built anew, as an event's end builds it, with its messages read. */
    private void toMap() {
        screen().dispose();
        game.setScreen(new EventMapScreen());
        frame();
        readMessages();
    }

    /** A tap on a cell next to the party, then the frames of the walk until the party arrives. */
    private void moveTo(EventMapPosition cell) {
        int moves = map.gameMoveNumber;
        tap(cell.x + 50, cell.y + 50);
        for (int i = 0; i < 120 && map.gameMoveNumber == moves; i++)
            frame();
    }

    /** The rest button, its confirmation, and a tap that breaks camp. */
    private void rest() {
        tap(1023, 982);
        tap(1023, 982);
        tap(960, 540);
    }

    /** The cells a party can walk to from a cell, as EventMapScreen finds them. */
    private List<EventMapPosition> around(EventMapPosition cell) {
        EventMapPosition[][] cells = map.currentEventMap.positions;
        List<EventMapPosition> near = new ArrayList<>();
        for (int[] step : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
            int x = cell.mapPositionX + step[0], y = cell.mapPositionY + step[1];
            if (x >= 0 && x < 12 && y >= 0 && y < 7 && !cells[x][y].blocked && cells[x][y].eventType != null)
                near.add(cells[x][y]);
        }
        return near;
    }

    /**
     * Where the quest list's name in a row begins, or -1 for an empty row. Names are centred on
     * x 552 above the baseline 400 + 90 * row, brighter than the darkened picture between rows.
     */
    private int rowStart(int row) {
        int blank = pixel(552, 430) & 0xFF;
        for (int x = 302; x < 552; x++)
            for (int y = 375 + 90 * row; y < 400 + 90 * row; y++)
                if ((pixel(x, y) & 0xFF) > blank + 30)
                    return x;
        return -1;
    }

    @Test
    public void movesAndARestEatHealAndCountDownTheTimedEffects() {
        EventMapPosition capital = map.currentPartyPosition, visited = null, fresh = null;
        for (EventMapPosition near : around(capital))
            for (EventMapPosition next : around(near))
                if (next != capital && !next.visited) {
                    visited = near;
                    fresh = next;
                }
        // The near cell was visited before; its event neither repeats nor interrupts a rest.
        visited.event = EventGenerator.randomizeEvent(EventGenerator.RandomizerType.firstVisit, visited);
        visited.visited = true;
        visited.event.reusable = false;
        visited.event.eventsOnRepeatVisitChanceToHappen = 0;
        visited.event.restAvailable = true;
        visited.event.eventsDuringRestChanceToHappen = 0;
        float perTurn = hero.foodConsumption;   // the hero is the whole party
        party.currentFood = 50;
        party.foodConsumptionIncreaseRate = 0.5f;
        party.foodConsumptionIncreaseDuration = 2;
        party.healBetweenMovesIncreaseRate = 0.1f;
        party.healBetweenMovesIncreaseDuration = 1;
        hero.currentHitPoints = 1;
        int hitPoints = 1;

        // Onto a visited cell: half of the raised consumption, and the raised move healing.
        moveTo(visited);
        assertEquals(50 - perTurn * 1.5f / 2, party.currentFood, 0.001);
        hitPoints += Math.round(hero.hitPoints * (GameGlobalParameters.BASE_MOVE_RECOVERY + 0.1f));
        assertEquals(hitPoints, hero.currentHitPoints);
        assertSame(visited.event, map.currentEvent);
        assertEquals(1, map.gameMoveNumber);

        // A rest: half of the raised consumption again and the rest healing; then the food effect
        // has run out.
        rest();
        assertEquals(50 - perTurn * 1.5f, party.currentFood, 0.001);
        hitPoints += Math.round(hero.hitPoints * GameGlobalParameters.BASE_REST_RECOVERY);
        assertEquals(hitPoints, hero.currentHitPoints);
        assertEquals(perTurn, party.currentFoodConsumption, 0.001);

        // Onto a new cell: the full consumption, and the cell gets the event the party meets.
        moveTo(fresh);
        assertEquals(50 - perTurn * 2.5f, party.currentFood, 0.001);
        hitPoints += Math.round(hero.hitPoints * GameGlobalParameters.BASE_MOVE_RECOVERY);
        assertEquals(hitPoints, hero.currentHitPoints);
        assertNotNull(fresh.event);
        assertSame(fresh.event, map.currentEvent);
    }

    @Test
    public void aPartyOutOfFoodStarves() {
        map.currentPartyPosition.event.restAvailable = true;
        map.currentPartyPosition.event.eventsDuringRestChanceToHappen = 0;
        party.currentFood = hero.foodConsumption / 4;   // less than half of what the hero eats
        hero.currentHitPoints = hero.hitPoints;

        rest();
        assertEquals(0, party.currentFood, 0);
        assertEquals(hero.hitPoints - Math.round(hero.hitPoints * GameGlobalParameters.BASE_REST_STARVE),
                hero.currentHitPoints);
    }

    @Test
    public void completingTheCampaignsFinalQuestEndsTheGameInVictory() {
        Quest other = new QuestId1FoodObtaining();
        other.completed = true;
        Quest last = new QuestId7Obscuration();
        party.quests.add(other);
        party.quests.add(last);
        toMap();
        assertTrue(screen() instanceof EventMapScreen);

        last.completed = true;
        toMap();
        assertTrue(screen() instanceof GameEndScreen);
        assertEquals(ParametersGlobal.gameStates.victory, game.parametersGlobal.gameState);
    }

    @Test
    public void theQuestListShowsActiveAndCompletedQuestsApart() {
        Quest done = new QuestId6PotionOfDivinePower();
        done.completed = true;
        party.quests.add(new QuestId5TheHermit());
        party.quests.add(done);
        toMap();
        tap(1149, 982);   // quests
        assertTrue(screen() instanceof QuestListScreen);
        int active = rowStart(0);
        assertTrue(active > 0 && rowStart(1) < 0);

        tap(834, 982);    // the completed list: the longer name, alone
        assertTrue(rowStart(0) < active - 50 && rowStart(1) < 0);
    }
}
