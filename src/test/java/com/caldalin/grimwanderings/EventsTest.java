/*
 * Checks that event classes are built by their listed names and that a first visit to a cell picks
 * the event class matching the cell's type and level, or the fallback event when none matches. It
 * also plays the options of three specific events. Each test first starts a new standard game
 * through GameTestBase, since the events read the game's party and global parameters. The visit
 * helper edits a cell of a freshly built EventMap, not one of the game's own maps.
 */
package com.caldalin.grimwanderings;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventGenerator;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMap.EventType;
import com.caldalin.grimwanderings.event.events.ErrorOnNoEventFound;
import com.caldalin.grimwanderings.utilities.ClassNamesKeeper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EventsTest extends GameTestBase {

    /** A first visit to an unvisited cell of the given type, level and icon level. */
    private Event visit(EventType type, int level) {
        // Any cell of a new map serves here; the type, level and icon paths set below are all the
        // randomizer is given to choose by.
        EventMap.EventMapPosition cell = new EventMap().positions[5][3];
        cell.eventType = type;
        cell.level = level;
        cell.setPixmapPaths(level);
        return EventGenerator.randomizeEvent(EventGenerator.RandomizerType.firstVisit, cell);
    }

    @Test
    public void everyListedEventIsBuiltByItsClassName() {
        startNewGame();
        // Each listed name must give a non-null event of exactly that class, so the name list and
        // the event classes stay in step.
        for (String name : ClassNamesKeeper.getEventsClassNames()) {
            Event event = EventGenerator.getEventByClassName(name);
            assertNotNull(name, event);
            assertEquals(name, event.getClass().getSimpleName());
        }
        // The fallback is still built by name, but its type stays null, so it belongs to no cell
        // type.
        assertNull(EventGenerator.getEventByClassName("ErrorOnNoEventFound").type);
    }

    @Test
    public void everySafeCellTypeAtTheMapsSafeLevelsGetsARealEventAndOtherLevelsTheFallback() {
        startNewGame();
        EventType[] safeTypes = {EventType.town, EventType.artifactShop, EventType.potionShop,
                EventType.training, EventType.hire, EventType.infirmary, EventType.gamble};
        for (EventType type : safeTypes) {
            // The level steps by two, so it takes the values 3, 5 and 7.
            for (int level = 3; level <= 7; level += 2) {
                Event event = visit(type, level);
                assertFalse(type + " " + level, event instanceof ErrorOnNoEventFound);
                assertEquals(type, event.type);
                assertEquals(level, event.level);
            }
        }
        // A town at level 4, between the tested levels, has no event class and gets the fallback,
        // which still keeps the cell's level.
        Event fallback = visit(EventType.town, 4);
        assertTrue(fallback instanceof ErrorOnNoEventFound);
        assertEquals(4, fallback.level);
        // The fallback's place image must load through the screen's graphics; it is disposed at
        // once, as only the loading is tested.
        screen().getGraphics().newPixmap(fallback.initialPlaceImagePath).dispose();
        // Its first option is Leave, so a player who meets the fallback can still get out of it.
        assertTrue(fallback.eventOptions.get(0) instanceof Event.Leave);
    }

    @Test
    public void thePoisonIsOfferedToAPartyWithItsGoldAndBuyingItPaysThePrice() {
        startNewGame();
        Event den = EventGenerator.getEventByClassName("EventId10PotionOfDivinePowerQuestFirstStage");
        den.resetEventParameters();   // as the event screen opens it
        Event.EventOption buy = den.eventOptions.get(1);
        // Food is plentiful here, so the unavailable option below is down to the missing gold
        // alone.
        game.parametersParty.currentGold = 0;
        game.parametersParty.currentFood = 5000;
        den.initiateEventOptionsParameters(den.eventOptions);
        assertFalse(buy.available);

        game.parametersParty.currentGold = 5000;
        den.initiateEventOptionsParameters(den.eventOptions);
        assertTrue(buy.available);
        buy.chanceOfSuccess = 1f;   // the trader agrees
        buy.consequence();
        // The consequence is buffered, and the gold and food checks below are made only after
        // clearing the buffer as the event screen would.
        den.consequencesBuffer.clearBattleEventConsequenceBuffer(Screen.Types.EventScreen);
        // Buying costs at least 1500 gold and 150 food: from 5000, gold must end at 3500 or less
        // and food at 4850 or less.
        assertTrue(game.parametersParty.currentGold <= 5000 - 1500);
        assertTrue(game.parametersParty.currentFood <= 5000 - 150);
    }

    @Test
    public void theMiragesGoldIsSometimesCursed() {
        startNewGame();
        Event mirage = EventGenerator.getEventByClassName("EventId188WealthFindLevel8");
        Event.EventOption pickUp = mirage.eventOptions.get(0);
        boolean cursed = false;
        for (int i = 0; i < 100 && !cursed; i++) {   // a curse is one roll in five
            // Reset before each try, so the ending text read below comes from this roll alone.
            mirage.resetEventParameters();
            pickUp.consequence();
            // With a one-in-five chance of a curse, all 100 tries miss with odds of 0.8 to the
            // 100th power, about 2 in ten billion.
            cursed = pickUp.endingOptionTextEN.contains("cursed");
        }
        assertTrue(cursed);
    }

    @Test
    public void everyRiddleOnTheRightAnswersPathHasItsTextAndAnswers() {
        startNewGame();
        for (String name : ClassNamesKeeper.getQuestionsClassNames())
            if (!name.equals("Question1") && !name.equals("Question2"))
                game.parametersGlobal.appearedQuestions.add(name);
        // The sphinx asks two riddles, so it asks the two that are left.
        Event.EventOption riddle = EventGenerator.getEventByClassName("EventId198WealthEncounterLevel8").eventOptions.get(0);
        // Each pass checks a riddle's text and answers, then goes down into its RightAnswer
        // option; if it has none, the second pass checks the same riddle again.
        for (int i = 0; i < 2; i++) {
            assertFalse(riddle.mainTextEN.isEmpty());
            assertFalse(riddle.eventOptions.isEmpty());
            for (Event.EventOption answer : riddle.eventOptions)
                if (answer.getClass().getSimpleName().equals("RightAnswer"))
                    riddle = answer;
        }
    }
}
