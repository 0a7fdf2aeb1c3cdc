package com.caldalin.grimwanderings.event;

import com.caldalin.grimwanderings.event.EventMap.EventMapPosition;
import com.caldalin.grimwanderings.event.EventMap.EventType;
import com.caldalin.grimwanderings.event.EventMap.Filters;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the event maps of a new game and rebuilds them in the endless game. Cells get types,
 * levels and icons only: events are created on the first visit.
 */
public class EventMapGenerator {

    public static enum EventMapTypes {
        initial,
        second,
        third,
        portal
    }

    /** Safe cells of every main map; portal maps hold none. */
    private static final EventType[] SAFE_EVENT_TYPES = {EventType.town, EventType.town, EventType.town,
            EventType.artifactShop, EventType.potionShop, EventType.training, EventType.hire,
            EventType.infirmary, EventType.gamble};

    /**
     * Initial, second and third maps joined by travel cells, each with a portal to its own portal
     * map. The maps form a tree, as the quest passage search needs.
     */
    public void createEventMapsForStandardGame(ParametersEventMap parametersEventMap) {
        EventMap initialMap = createInitialEventMap(parametersEventMap);
        EventMap secondMap = addEventMap(parametersEventMap, EventMapTypes.second, "Neighboring lands", "Соседние земли");
        EventMap thirdMap = addEventMap(parametersEventMap, EventMapTypes.third, "Dark lands", "Темные земли");
        EventMapPosition secondMapEntry = createPassage(parametersEventMap, initialMap,
                parametersEventMap.currentPartyPosition, EventMap.INITIAL_TO_SECOND_MAP_PASSAGE_EVENT_LEVEL, secondMap);
        EventMapPosition thirdMapEntry = createPassage(parametersEventMap, secondMap, secondMapEntry,
                EventMap.SECOND_TO_THIRD_MAP_PASSAGE_EVENT_LEVEL, thirdMap);
        completeEventMap(parametersEventMap, initialMap, parametersEventMap.currentPartyPosition);
        completeEventMap(parametersEventMap, secondMap, secondMapEntry);
        completeEventMap(parametersEventMap, thirdMap, thirdMapEntry);
    }

    /** One initial map and its portal map, with no travel cells. */
    public void createEventMapsForEndlessGame(ParametersEventMap parametersEventMap) {
        EventMap initialMap = createInitialEventMap(parametersEventMap);
        completeEventMap(parametersEventMap, initialMap, parametersEventMap.currentPartyPosition);
    }

    /**
     * Gives every cell new types and levels from the party's level, except the capital, the
     * portals and the party's current and previous cells.
     */
    public void reconstructEventMapsForEndlessGame(ParametersEventMap parametersEventMap, UnitParties unitParties) {
        int partyLevel = unitParties.getAverageLevelOfPlayersUnitsForEndlessMode();
        for (EventMap eventMap : parametersEventMap.eventMaps) {
            // The capital comes first, so it is the entry of the initial map; a portal map's entry
            // is its only portal.
            ArrayList<EventMapPosition> entries = eventMap.findEventMapPositionsByTypeAndLevel(EventType.capital, null);
            entries.addAll(eventMap.findEventMapPositionsByTypeAndLevel(EventType.portal, null));
            for (EventMapPosition position : eventMap.filterEventMapPositions(new Filters[]{Filters.withEventTypesSet}, null, null)) {
                if (position.eventType != EventType.capital && !position.isChangeMapPositionEventType()
                        && position != parametersEventMap.currentPartyPosition
                        && position != parametersEventMap.previousPartyPosition) {
                    position.eventType = null;
                }
            }
            fillEventMap(eventMap, entries.get(0), partyLevel);
        }
        parametersEventMap.numberOfPerformedReconstructions++;
    }

    private EventMap addEventMap(ParametersEventMap parametersEventMap, EventMapTypes type, String nameEN, String nameRU) {
        EventMap eventMap = new EventMap();
        eventMap.type = type;
        eventMap.nameEN = nameEN;
        eventMap.nameRU = nameRU;
        parametersEventMap.eventMaps.add(eventMap);
        return eventMap;
    }

    /** The party starts in the capital, on a cell off the map's edge. */
    private EventMap createInitialEventMap(ParametersEventMap parametersEventMap) {
        EventMap initialMap = addEventMap(parametersEventMap, EventMapTypes.initial, "Homeland", "Родные земли");
        EventMapPosition capital = takeRandom(initialMap.filterEventMapPositions(new Filters[]{Filters.isNotEdgePosition}, null, null));
        setEvent(capital, EventType.capital, EventMap.CAPITAL_EVENT_LEVEL);
        parametersEventMap.currentEventMap = initialMap;
        parametersEventMap.currentPartyPosition = capital;
        return initialMap;
    }

    /**
     * Puts a travel cell on the edge of fromMap, among the farthest from its entry, and links it
     * with a random edge cell of toMap, which becomes toMap's entry.
     */
    private EventMapPosition createPassage(ParametersEventMap parametersEventMap, EventMap fromMap, EventMapPosition fromMapEntry,
                                           int level, EventMap toMap) {
        fromMap.calculateEventMapPositionsStepsFromChosenCoordinates(fromMapEntry.mapPositionX, fromMapEntry.mapPositionY);
        ArrayList<EventMapPosition> exits = getFreePositions(fromMap, true);
        int maxSteps = 0;
        for (EventMapPosition exit : exits) {
            maxSteps = Math.max(maxSteps, exit.stepsDistance);
        }
        exits.retainAll(fromMap.filterEventMapPositionsByDistance(maxSteps - 1, null));
        EventMapPosition toMapEntry = takeRandom(getFreePositions(toMap, true));
        link(parametersEventMap, takeRandom(exits), EventType.travel, level, toMap, toMapEntry);
        return toMapEntry;
    }

    /** Adds a portal at least 3 steps from the entry, fills its portal map, then the map itself. */
    private void completeEventMap(ParametersEventMap parametersEventMap, EventMap eventMap, EventMapPosition entry) {
        EventMap portalMap = addEventMap(parametersEventMap, EventMapTypes.portal, "Beyond the portal", "За порталом");
        eventMap.calculateEventMapPositionsStepsFromChosenCoordinates(entry.mapPositionX, entry.mapPositionY);
        ArrayList<EventMapPosition> portals = getFreePositions(eventMap, false);
        portals.retainAll(eventMap.filterEventMapPositionsByDistance(3, null));
        EventMapPosition portalMapEntry = takeRandom(getFreePositions(portalMap, false));
        link(parametersEventMap, takeRandom(portals), EventType.portal, eventMap.getMapPortalsLevelsByMapType(null),
                portalMap, portalMapEntry);
        fillEventMap(portalMap, portalMapEntry, null);
        fillEventMap(eventMap, entry, null);
    }

    /** Links the two cells both ways; the link copies type and level but not icons. */
    private void link(ParametersEventMap parametersEventMap, EventMapPosition position, EventType eventType, int level,
                      EventMap otherMap, EventMapPosition otherPosition) {
        position.eventType = eventType;
        position.level = level;
        position.linkEventMapPositionFromOtherMap(otherPosition, parametersEventMap.eventMaps);
        position.linkedEventMap = otherMap;
        position.setPixmapPaths(level);
        otherPosition.setPixmapPaths(level);
    }

    /**
     * Types the free cells of the map's area: safe cells on main maps, unsafe ones with levels
     * growing with the steps from the entry, then a few blocked cells. Standard levels (partyLevel
     * null) are redrawn until the quests find their cells.
     */
    private void fillEventMap(EventMap eventMap, EventMapPosition entry, Integer partyLevel) {
        ArrayList<EventMapPosition> free = getFreePositions(eventMap, false);
        int base = eventMap.getMapEventsLevelsByMapType(entry);
        int safeLevel = getSafeEventsLevel(partyLevel != null ? partyLevel : base);
        ArrayList<EventType> uncrucialTypes = EventMap.getUncrucialUnsafeEventTypes();
        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
        do {
            infiniteCycleDetector.iterate();
            for (EventMapPosition position : free) {
                position.eventType = null;
                position.blocked = false;
                position.blockDiscovered = false;
                position.visited = false;
                position.event = null;
            }
            eventMap.calculateEventMapPositionsStepsFromChosenCoordinates(entry.mapPositionX, entry.mapPositionY);
            ArrayList<EventMapPosition> cells = new ArrayList<>(free);
            if (eventMap.type != EventMapTypes.portal) {
                for (EventType safeType : SAFE_EVENT_TYPES) {
                    setEvent(takeRandom(cells), safeType, safeLevel);
                }
            }
            // Food and wealth, the survival resources, get an eighth of the unsafe cells each.
            int quota = cells.size() / 8;
            ArrayList<EventMapPosition> unsafe = new ArrayList<>();
            for (int i = 0; !cells.isEmpty(); i++) {
                EventMapPosition position = takeRandom(cells);
                int steps = position.stepsDistance;
                int level;
                if (partyLevel != null) {
                    level = Math.max(0, partyLevel - 1) + steps / 3;
                } else if (eventMap.type == EventMapTypes.initial) {
                    level = Math.min(base, steps / 2); // 0 to 3
                } else {
                    // 4 to 6 on the second map, 6 to 8 on the third, base to base+1 on a portal map
                    level = Math.min(base + 1, (eventMap.type == EventMapTypes.portal ? base : base - 1) + steps / 3);
                }
                setEvent(position, i < quota ? EventType.food : i < 2 * quota ? EventType.wealth
                        : uncrucialTypes.get(UtilityFunctions.intRandomBetween(0, uncrucialTypes.size() - 1)), level);
                unsafe.add(position);
            }
            // One cell in twelve is blocked, unless that cuts an open cell off from the entry.
            for (int i = free.size() / 12; i > 0; i--) {
                EventMapPosition position = takeRandom(unsafe);
                position.blocked = true;
                position.blocked = openPositionsReachable(eventMap, entry);
            }
        } while (partyLevel == null && !questPositionsExist(eventMap, entry));
    }

    /** Icons stop at the highest event class level; the level itself may go higher. */
    private static void setEvent(EventMapPosition position, EventType eventType, int level) {
        position.eventType = eventType;
        position.level = level;
        position.setPixmapPaths(Math.min(level, GameGlobalParameters.MAX_EVENT_LEVEL));
    }

    /** Safe events exist at 3, 5 and 7 only. */
    private static int getSafeEventsLevel(int level) {
        return level < EventMap.SECOND_MAP_SAFE_EVENTS_LEVELS ? EventMap.INITIAL_MAP_SAFE_EVENTS_LEVELS
                : level < EventMap.THIRD_MAP_SAFE_EVENTS_LEVELS ? EventMap.SECOND_MAP_SAFE_EVENTS_LEVELS
                : EventMap.THIRD_MAP_SAFE_EVENTS_LEVELS;
    }

    /**
     * Untyped cells of the map's area: the full grid, columns 1-10 on the second map, columns
     * 2-9 and rows 1-5 on the third, that area without its corners on a portal map. With onEdge
     * only the area's edge cells that are not corners.
     */
    private static ArrayList<EventMapPosition> getFreePositions(EventMap eventMap, boolean onEdge) {
        Filters[] filters;
        switch (eventMap.type) {
            case second:
                filters = onEdge ? new Filters[]{Filters.withNoEventTypes, Filters.secondEventMap,
                        Filters.isEdgePositionSecondEventMap, Filters.isNotCornerPositionSecondEventMap}
                        : new Filters[]{Filters.withNoEventTypes, Filters.secondEventMap};
                break;
            case third:
                filters = onEdge ? new Filters[]{Filters.withNoEventTypes, Filters.thirdEventMap, Filters.isNotCornerPositionThirdEventMap}
                        : new Filters[]{Filters.withNoEventTypes, Filters.thirdEventMap};
                break;
            case portal:
                filters = new Filters[]{Filters.withNoEventTypes, Filters.thirdEventMap, Filters.isNotCornerPositionThirdEventMap};
                break;
            default:
                filters = onEdge ? new Filters[]{Filters.withNoEventTypes, Filters.isEdgePosition, Filters.isNotCornerPosition}
                        : new Filters[]{Filters.withNoEventTypes};
        }
        ArrayList<EventMapPosition> positions = new ArrayList<>();
        for (EventMapPosition position : eventMap.filterEventMapPositions(filters, null, null)) {
            // There is no edge filter for the third map.
            if (!onEdge || eventMap.type != EventMapTypes.third || position.isEdgePositionThirdMap()) {
                positions.add(position);
            }
        }
        return positions;
    }

    private static EventMapPosition takeRandom(ArrayList<EventMapPosition> positions) {
        return positions.remove(UtilityFunctions.intRandomBetween(0, positions.size() - 1));
    }

    /** Whether every typed, not blocked cell is reached from the entry by four-way steps. */
    private static boolean openPositionsReachable(EventMap eventMap, EventMapPosition entry) {
        ArrayList<EventMapPosition> reached = new ArrayList<>();
        reached.add(entry);
        for (int i = 0; i < reached.size(); i++) {
            for (EventMapPosition near : reached.get(i).getNearPositions(eventMap)) {
                if (near.eventType != null && !near.blocked && !reached.contains(near)) {
                    reached.add(near);
                }
            }
        }
        for (EventMapPosition position : eventMap.filterEventMapPositions(new Filters[]{Filters.withEventTypesSet}, null, null)) {
            if (!position.blocked && !reached.contains(position)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The unsafe cells the quest stages look for, by level and steps from the map's entry or from
     * each town (QuestId1 level 2 at 4-7 steps from the capital, QuestId16 level 3 at 2-4 from a
     * town, QuestId11/17 level 5, QuestId5 level 6, QuestId6/14/17/18 level 7, portal map stages
     * at 2-4 steps from the portal).
     */
    private static boolean questPositionsExist(EventMap eventMap, EventMapPosition entry) {
        List<EventMapPosition> entries = Collections.singletonList(entry);
        List<EventMapPosition> towns = eventMap.findEventMapPositionsByTypeAndLevel(EventType.town, null);
        switch (eventMap.type) {
            case initial:
                return positionsExist(eventMap, entries, 2, 4, 7) && positionsExist(eventMap, towns, 3, 2, 4);
            case second:
                return positionsExist(eventMap, entries, 5, 3, 6) && positionsExist(eventMap, entries, 6, 5, 9)
                        && positionsExist(eventMap, towns, 5, 3, 4);
            case third:
                return positionsExist(eventMap, entries, 7, 4, 5) && positionsExist(eventMap, towns, 7, 4, 5);
            default:
                int level = eventMap.getMapEventsLevelsByMapType(entry);
                return positionsExist(eventMap, entries, level, 2, 4) && positionsExist(eventMap, entries, level + 1, 2, 4);
        }
    }

    private static boolean positionsExist(EventMap eventMap, List<EventMapPosition> origins, int level, int minSteps, int maxSteps) {
        for (EventMapPosition origin : origins) {
            eventMap.calculateEventMapPositionsStepsFromChosenCoordinates(origin.mapPositionX, origin.mapPositionY);
            boolean found = false;
            for (EventMapPosition position : eventMap.filterEventMapPositionsByDistance(minSteps, maxSteps)) {
                found |= position.isUnsafeEventType() && !position.blocked && position.level == level;
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
