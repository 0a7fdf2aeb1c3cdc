/*
 * Tests the event map screen from a new game whose party has just left the capital. The helpers
 * find cells in the current map's grid, plant known events on them, and wait fixed numbers of
 * frames for walking and pauses. The tests cover walking into an event, resting and starving,
 * saving, the control bar, travel and portal passages to other maps, and the route to the main
 * menu and back. Results are read from party parameters, the current screen type and frame-buffer
 * pixels sampled before and after an action. standNextTo moves the party while the capital's event
 * is still open, so it must run before leaveTheCapital.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMap.EventMapPosition;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.event.events.EventId180WealthFindLevel0;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.quest.quests.QuestId3MissiveDelivery;
import com.caldalin.grimwanderings.unit.Unit;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class EventMapScreenTest extends GameTestBase {

    private void startOnTheMap() {
        startNewGame();
        leaveTheCapital();
    }

    /**
     * The first cell in column-then-row order that is highlighted as reachable is returned, and
     * the test fails if there is none.
     */
    private EventMapPosition reachableCell() {
        for (EventMapPosition[] column : game.parametersEventMap.currentEventMap.positions)
            for (EventMapPosition position : column)
                if (position.partyCanMoveToThisPosition)
                    return position;
        throw new AssertionError("no reachable cell");
    }

    /** Taps a cell and lets the party walk there (up to 107 frames) and pause before the event. */
    private void walkTo(EventMapPosition cell) {
        tap(cell.x + 50, cell.y + 50);
        // The first 110 frames cover the walk of up to 107 frames. After the messages are read, 40
        // more frames cover the pause before the event opens.
        frames(110);
        readMessages();
        frames(40);
    }

    /** Puts the party, still in the capital's event, on an open cell next to the target. */
    private void standNextTo(EventMapPosition target) {
        // Only a neighbour that has an event type and is not blocked is used. Its event is
        // replaced with a known one before it becomes the party's cell.
        for (EventMapPosition near : target.getNearPositions(game.parametersEventMap.currentEventMap)) {
            if (near.eventType != null && !near.blocked) {
                near.event = new EventId180WealthFindLevel0();
                game.parametersEventMap.currentPartyPosition = near;
                return;
            }
        }
        throw new AssertionError("no open cell next to the target");
    }

    private EventMapPosition cellOfType(EventMap.EventType type) {
        // This takes the first cell of the given type found on the current map, at any level,
        // since no level is passed.
        return game.parametersEventMap.currentEventMap.findEventMapPositionsByTypeAndLevel(type, null).get(0);
    }

    /** A quest taken as the event consequences add it. */
    private void addQuest(Quest quest) {
        game.parametersParty.quests.add(quest);
        // Initiating the quest's current stage as well as listing it makes the quest behave as one
        // already taken.
        quest.stages.get(quest.currentStage).initiate();
    }

    @Test
    public void walkingToAHighlightedCellOpensItsEvent() {
        startOnTheMap();
        EventMapPosition cell = reachableCell();
        Event event = new EventId180WealthFindLevel0();
        cell.event = event;
        // Food is stored as a float, so the comparisons below allow a small tolerance.
        float food = game.parametersParty.currentFood;

        walkTo(cell);

        // A cell not visited yet costs a full meal.
        assertEquals(food - game.parametersParty.currentFoodConsumption, game.parametersParty.currentFood, 0.001);
        assertTrue(screen() instanceof EventScreen);
        assertSame(cell, game.parametersEventMap.currentPartyPosition);
        assertSame(event, game.parametersEventMap.currentEvent);
    }

    @Test
    public void restingInTheCapitalRunsTheCampfireThenFeedsAndHealsTheParty() {
        startOnTheMap();
        Unit hero = game.unitParties.getPlayersHero();
        hero.currentHitPoints = 10;
        float food = game.parametersParty.currentFood;
        // Resting costs half a meal, against the full meal for walking to a new cell.
        float meal = game.parametersParty.currentFoodConsumption / 2;

        tap(1023, 980); // rest
        tap(1023, 980); // confirm
        frames(60);
        // Sixty frames in, no food has been eaten because the campfire is still playing. The pixel
        // taken here shows it, and it must differ once the rest ends.
        assertEquals(food, game.parametersParty.currentFood, 0);
        int campfire = pixel(960, 500);
        frames(130);

        assertEquals(food - meal, game.parametersParty.currentFood, 0.001);
        // Resting heals 30% of maximum hit points, rounded. For example, with 100 maximum the hero
        // goes from 10 to 40.
        assertEquals(10 + Math.round(hero.hitPoints * 0.3f), hero.currentHitPoints);
        assertNotEquals(campfire, pixel(960, 500));

        // With no food the party starves instead: it loses 5% and is told so.
        game.parametersParty.currentFood = 0;
        tap(1023, 980);
        tap(1023, 980);
        frames(190);
        // Starving takes 5% of the maximum, rounded, from the healed value. With 100 maximum that
        // would be 40 minus 5, so 35.
        assertEquals(10 + Math.round(hero.hitPoints * 0.3f) - Math.round(hero.hitPoints * 0.05f),
                hero.currentHitPoints);
        assertEquals("Your party is starving", game.parametersScreens.eventMapMessages.get(0).textEN);
    }

    @Test
    public void savingInTheCapitalWritesTheSlotOncePerStop() {
        startOnTheMap();
        game.parametersGlobal.saveSlot = 2;
        File slot = new File(GameGlobalParameters.getSavesPath() + "/2/game.dat");
        // The slot must not exist beforehand, so its existence afterwards proves this save wrote
        // it.
        assertFalse(slot.exists());
        int saveButton = pixel(1401, 982);

        tap(1401, 980); // save
        tap(1023, 980); // confirm

        assertTrue(slot.exists());
        assertEquals("Game saved", game.parametersScreens.eventMapMessages.get(0).textEN);
        readMessages();
        // The save button's pixel changes after saving, so it no longer looks the same during this
        // stop.
        assertNotEquals(saveButton, pixel(1401, 982));
    }

    @Test
    public void theControlsOpenQuestsAndThePartyAndSwitchTheViews() {
        startOnTheMap();
        // With no quest taken, the quest button leaves the map screen in place.
        tap(1149, 980); // quests: none taken yet
        assertTrue(screen() instanceof EventMapScreen);
        addQuest(new QuestId3MissiveDelivery());
        tap(1149, 980);
        assertTrue(screen() instanceof QuestListScreen);
        back();
        assertTrue(screen() instanceof EventMapScreen);

        tap(1275, 980); // party
        assertTrue(screen() instanceof PartyScreen);
        back();
        assertTrue(screen() instanceof EventMapScreen);

        EventMapPosition cell = reachableCell();
        // Pixels are taken before the two view toggles, so a change shows each view actually
        // redrew its part of the map.
        int portrait = pixel(258, 320);
        int cellIcon = pixel(cell.x + 20, cell.y + 20);
        tap(646, 980); // party view
        tap(771, 980); // level view
        assertTrue(game.parametersScreens.partyViewMode);
        assertTrue(game.parametersScreens.levelViewMode);
        assertNotEquals(portrait, pixel(258, 320));
        assertNotEquals(cellIcon, pixel(cell.x + 20, cell.y + 20));
    }

    @Test
    public void travelAndPortalCellsTakeThePartyToTheirLinkedMaps() {
        EventMap.EventType[] passages = {EventMap.EventType.travel, EventMap.EventType.portal};
        // The two arrays run in parallel: passage i must lead to a map of type maps[i].
        EventMapGenerator.EventMapTypes[] maps = {EventMapGenerator.EventMapTypes.second, EventMapGenerator.EventMapTypes.portal};
        for (int i = 0; i < passages.length; i++) {
            // Each passage starts from a fresh game, because the previous pass leaves the party on
            // another map.
            startNewGame();
            addQuest(new QuestId3MissiveDelivery()); // the cruise of the first campaign waits for it
            EventMapPosition passage = cellOfType(passages[i]);
            standNextTo(passage);
            leaveTheCapital();
            walkTo(passage);
            tap(1086, 980); // forward: the first option passes
            tap(600, 600); // the ending page

            assertTrue(screen() instanceof EventMapScreen);
            assertSame(maps[i], game.parametersEventMap.currentEventMap.type);
            // The party arrives on the exact position the passage links to, compared by identity.
            assertSame(passage.linkedEventMapPosition, game.parametersEventMap.currentPartyPosition);
        }
    }

    @Test
    public void theSettingsButtonAndTheBackKeyPauseOnTheMainMenuAndContinueReturns() {
        startOnTheMap();
        tap(1597, 980); // settings
        assertTrue(screen() instanceof MainMenuScreen);
        // The menu records the map as its source, which is how continue knows where to return.
        assertSame(Screen.Types.EventMapScreen, game.parametersScreens.sourceScreen);
        tap(960, 330); // continue
        assertTrue(screen() instanceof EventMapScreen);

        // The back key takes the same route as the settings button.
        back();
        assertTrue(screen() instanceof MainMenuScreen);
        tap(960, 330);
        assertTrue(screen() instanceof EventMapScreen);
    }
}
