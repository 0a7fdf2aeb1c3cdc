/*
 * Plays new games started as a player does and checks the maps the generator built: how the maps
 * of a standard game link, that every typed cell has an event class for its icon and can be
 * reached, that each quest stage finds a cell of its own search, and that a survival game's
 * rebuild keeps the party's cells. newGame fills eventKeys from the listed event classes, and
 * hasEvent answers from those keys. linkedMap and reached check and walk a map's cells.
 */
package com.caldalin.grimwanderings.event;

import com.caldalin.grimwanderings.GameTestBase;
import com.caldalin.grimwanderings.event.EventMap.EventMapPosition;
import com.caldalin.grimwanderings.event.EventMap.EventType;
import com.caldalin.grimwanderings.event.EventMapGenerator.EventMapTypes;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.parameters.ParametersGlobal.GameVariants;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.screens.EventMapScreen;
import com.caldalin.grimwanderings.screens.EventScreen;
import com.caldalin.grimwanderings.utilities.ClassNamesKeeper;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class EventMapGeneratorTest extends GameTestBase {
    /**
     * Set by newGame, which every test calls before any helper reads it.
     */
    private ParametersEventMap maps;
    /** Type and level of every listed event class, as "town3". */
    private final HashSet<String> eventKeys = new HashSet<>();

    /** A new game as a player starts it, and the type and level of every listed event. */
    private void newGame(GameVariants variant) {
        startNewGame(variant);
        assertTrue(screen() instanceof EventScreen);
        maps = game.parametersEventMap;
        for (String name : ClassNamesKeeper.getEventsClassNames()) {
            Event event = EventGenerator.getEventByClassName(name);
            // The key joins the type's text and the level, for example a town of level 3 gives
            // "town3".
            eventKeys.add(event.type + "" + event.level);
        }
    }

    /** Whether a first visit to a cell of this type and icon level finds an event class, whatever it draws. */
    private boolean hasEvent(EventType type, int iconLevel) {
        // A skirmish cell can turn into a monster or a battle event, so both must exist at its
        // icon level; a fortuity cell likewise needs all four of its kinds.
        if (type == EventType.skirmish)
            return hasEvent(EventType.monster, iconLevel) && hasEvent(EventType.battle, iconLevel);
        if (type == EventType.fortuity)
            return hasEvent(EventType.artifact, iconLevel) && hasEvent(EventType.food, iconLevel)
                    && hasEvent(EventType.wealth, iconLevel) && hasEvent(EventType.education, iconLevel);
        return eventKeys.contains(type + "" + iconLevel);
    }

    /**
     * The first map of the given type, or null when the game has none.
     */
    private EventMap map(EventMapTypes type) {
        for (EventMap map : maps.eventMaps)
            if (map.type == type)
                return map;
        return null;
    }

    /** The map's only cell of this type and level, linked both ways with a cell of the same kind. */
    private EventMap linkedMap(EventMap map, EventType type, int level) {
        // Asserts exactly one such cell, a partner that links back to it and to this map, a
        // partner of the same type and level on the linked map, and neither cell blocked.
        ArrayList<EventMapPosition> cells = map.findEventMapPositionsByTypeAndLevel(type, level);
        assertEquals(type + " " + level, 1, cells.size());
        EventMapPosition cell = cells.get(0), other = cell.linkedEventMapPosition;
        assertSame(cell, other.linkedEventMapPosition);
        assertSame(map, other.linkedEventMap);
        assertTrue(cell.linkedEventMap.findEventMapPositionsByTypeAndLevel(type, level).contains(other));
        assertFalse(cell.blocked || other.blocked);
        return cell.linkedEventMap;
    }

    /** Typed, open cells reached from the given one by four-way steps. */
    private ArrayList<EventMapPosition> reached(EventMap map, EventMapPosition from) {
        // A breadth-first search: the list is also the queue, as the index walks forward while new
        // cells are appended behind it.
        ArrayList<EventMapPosition> reached = new ArrayList<>();
        reached.add(from);
        for (int i = 0; i < reached.size(); i++)
            for (EventMapPosition near : reached.get(i).getNearPositions(map))
                if (near.eventType != null && !near.blocked && !reached.contains(near))
                    reached.add(near);
        return reached;
    }

    @Test
    public void aStandardGameStartsOnTheCapitalAndLinksItsMapsAsATreeOfTravelAndPortalPairs() {
        newGame(GameVariants.standardGame);
        EventMap initial = map(EventMapTypes.initial), second = map(EventMapTypes.second),
                third = map(EventMapTypes.third);
        // The party starts on the initial map's capital of level 1, whose icon level is also 1.
        assertSame(initial, maps.currentEventMap);
        assertSame(initial.findEventMapPositionsByTypeAndLevel(EventType.capital, 1).get(0), maps.currentPartyPosition);
        assertEquals(1, maps.currentPartyPosition.iconLevel);

        // Travel cells of level 4 join the initial and second maps, and those of level 6 join the
        // second and third, each checked from both ends.
        assertSame(second, linkedMap(initial, EventType.travel, 4));
        assertSame(initial, linkedMap(second, EventType.travel, 4));
        assertSame(third, linkedMap(second, EventType.travel, 6));
        assertSame(second, linkedMap(third, EventType.travel, 6));
        // The portal cells of the initial, second and third maps have levels 3, 5 and 7 in turn.
        int level = 3;
        for (EventMap main : new EventMap[]{initial, second, third}) {
            EventMap portalMap = linkedMap(main, EventType.portal, level);
            assertEquals(EventMapTypes.portal, portalMap.type);
            // A portal map holds just one portal cell, the one found with a null level.
            assertEquals(1, portalMap.findEventMapPositionsByTypeAndLevel(EventType.portal, null).size());
            level += 2;
        }
        // Six maps and the five pairs above, with no other link: a tree.
        int linkedCells = 0;
        for (EventMap map : maps.eventMaps)
            for (EventMapPosition[] column : map.positions)
                for (EventMapPosition cell : column)
                    if (cell.linkedEventMap != null)
                        linkedCells++;
        assertEquals(6, maps.eventMaps.size());
        assertEquals(10, linkedCells);
    }

    @Test
    public void everyTypedCellOfAStandardGameHasAnEventForItsIconAndIsReachable() {
        newGame(GameVariants.standardGame);
        for (EventMap map : maps.eventMaps) {
            ArrayList<EventMapPosition> open = new ArrayList<>();
            for (int x = 0; x < EventMap.WIDTH; x++) {
                for (int y = 0; y < EventMap.HEIGHT; y++) {
                    EventMapPosition cell = map.positions[x][y];
                    if (cell.eventType == null)
                        continue;
                    String where = map.type + " " + x + "," + y + " " + cell.eventType + " " + cell.iconLevel;
                    assertTrue(where, hasEvent(cell.eventType, cell.iconLevel));
                    // The unvisited icon must be named for the type and icon level, for example
                    // ending in townlevel3.png, in any letter case.
                    assertTrue(where, cell.unvisitedPixmapPath.toLowerCase()
                            .endsWith((cell.eventType + "level" + cell.iconLevel + ".png").toLowerCase()));
                    // Only the party's cell already has an event; every other cell gets one on its
                    // first visit.
                    assertTrue(where, cell == maps.currentPartyPosition || cell.event == null);
                    // Typed cells of the second map lie in columns 1 to 10, and those of the third
                    // in columns 2 to 9 and rows 1 to 5.
                    assertTrue(where, map.type != EventMapTypes.second || x >= 1 && x <= 10);
                    assertTrue(where, map.type != EventMapTypes.third || x >= 2 && x <= 9 && y >= 1 && y <= 5);
                    if (!cell.blocked)
                        open.add(cell);
                }
            }
            // Every open cell is reached from the first open one; this needs at least one open
            // cell, or get(0) throws.
            assertEquals(map.type + "", open.size(), reached(map, open.get(0)).size());
        }
    }

    @Test
    public void everyQuestStageOfAStandardGameFindsACellOfItsOwnSearch() throws Exception {
        newGame(GameVariants.standardGame);
        EventMap initial = maps.currentEventMap;
        EventMapPosition capital = maps.currentPartyPosition;
        int quests = 0;
        // The quest classes are listed as class files in the quests resource folder, so they must
        // lie on disk as files; nested classes, whose names hold "$", are skipped.
        for (String file : new File(Quest.class.getResource("quests").toURI()).list()) {
            if (file.contains("$"))
                continue;
            Quest quest = (Quest) Class.forName(Quest.class.getPackage().getName() + ".quests."
                    + file.replace(".class", "")).getConstructor().newInstance();
            // Taken in the capital, so a stage on another map searches from that map's entry; each
            // later stage begins where the last one was played, as the events promote it.
            quests++;
            // The party carries this quest alone, taken at the capital while on the initial map,
            // so each quest's search starts from the same place.
            game.parametersParty.quests.clear();
            game.parametersParty.quests.add(quest);
            quest.positionWhereQuestWasTaken = maps.currentPartyPosition = capital;
            maps.currentEventMap = initial;
            // Stages are moved on by hand, each one initiated only after the party has been put on
            // the cell of the stage before it.
            for (; quest.currentStage < quest.stages.size(); quest.currentStage++) {
                Quest.QuestStage stage = quest.stages.get(quest.currentStage);
                stage.initiate();
                assertFoundBySearch(file + " stage " + quest.currentStage, quest, stage);
                maps.currentEventMap = stage.questStageEventMap;
                maps.currentPartyPosition = stage.questStageEventMapPosition;
            }
        }
        // The count fails when a quest class is added or removed, so the test keeps covering every
        // quest.
        assertEquals(19, quests);
    }

    /** The stage's cell has the type, level and steps its search asks for, not a relaxed fallback. */
    private void assertFoundBySearch(String what, Quest quest, Quest.QuestStage stage) {
        EventMapPosition cell = stage.questStageEventMapPosition;
        assertNotNull(what, cell);
        if (stage.returnToPositionWhereQuestWasTaken) {
            // A stage that returns to where the quest was taken must point at that very cell, so
            // no search rules apply to it.
            assertSame(what, quest.positionWhereQuestWasTaken, cell);
            return;
        }
        assertFalse(what, cell.blocked);
        // A stage with no needed type must land on an unsafe cell type.
        if (stage.neededEventType == null)
            assertTrue(what, cell.isUnsafeEventType());
        else
            assertEquals(what, stage.neededEventType, cell.eventType);
        // A stage may ask for a level no event of its type has (QuestId7's town of level 8).
        if (stage.neededEventType == null || hasEvent(stage.neededEventType, stage.level))
            assertEquals(what, (int) stage.level, cell.level);
        Integer min = stage.possiblePositionsOfQuestMinDistance, max = stage.possiblePositionsOfQuestMaxDistance;
        // Each bound that is set must hold: with a minimum of 2 and a maximum of 5, a cell 3 steps
        // away passes and one 6 steps away fails.
        assertTrue(what, (min == null || cell.stepsDistance >= min) && (max == null || cell.stepsDistance <= max));
    }

    @Test
    public void aSurvivalGameStartsOnACapitalWithoutTravelAndItsRebuildKeepsThePartysCells() {
        // The endless variant is the survival game.
        newGame(GameVariants.endlessGame);
        EventMapPosition start = maps.currentPartyPosition, previous = null;
        assertEquals(EventType.capital, start.eventType);
        for (EventMap map : maps.eventMaps)
            assertTrue(map.findEventMapPositionsByTypeAndLevel(EventType.travel, null).isEmpty());

        // The party came from an open neighbour, has grown to level 10, and this is the rebuild move.
        for (EventMapPosition near : start.getNearPositions(maps.currentEventMap))
            if (near.eventType != null && !near.blocked)
                previous = near;
        maps.previousPartyPosition = previous;
        EventType previousType = previous.eventType;
        int previousLevel = previous.level;
        Event capital = start.event;
        // A level-10 hero, with the move number set to the rebuild move, makes leaving the capital
        // rebuild the map.
        game.unitParties.getPlayersHero().level = 10;
        maps.gameMoveNumber = maps.nextMoveNumberToReconstructEventMap;
        leaveTheCapital();

        assertTrue(screen() instanceof EventMapScreen);
        // After one rebuild, the party's cell, the capital's event and the previous cell, with its
        // type, level and open state, are all unchanged.
        assertEquals(1, maps.numberOfPerformedReconstructions);
        assertSame(start, maps.currentPartyPosition);
        assertSame(capital, start.event);
        assertSame(previous, maps.previousPartyPosition);
        assertEquals(previousType, previous.eventType);
        assertEquals(previousLevel, previous.level);
        assertFalse(previous.blocked);
        for (EventMap map : maps.eventMaps)
            for (EventMapPosition[] column : map.positions)
                for (EventMapPosition cell : column)
                    if (cell.eventType != null && cell != previous) {
                        assertTrue(cell.eventType + " " + cell.iconLevel, hasEvent(cell.eventType, cell.iconLevel));
                        assertTrue(!cell.isUnsafeEventType() || cell.level >= 9);
                    }
    }
}
