/*
 * Models a quest as a list of stages; when initiate() runs, each stage picks an event map and a
 * position on it from the shared ParametersEventMap, then assembles the positions shown to the
 * player as possible quest locations. Picking a position first computes step distances from a
 * starting point on the chosen map. It then filters that map's 12 by 7 grid by binding, blocking,
 * event type, level, distance and nearness, and takes a random survivor. If nothing survives, the
 * filters are relaxed and the picked position's event may be cleared. findPassageToQuestEventMap
 * separately searches linked maps for a route from the current map.
 */
package com.caldalin.grimwanderings.quest;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.exceptions.InadmissibleEventMapException;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class Quest implements Serializable {

    public String nameRU;
    public String nameEN;
    /**
     * Stages with returnToPositionWhereQuestWasTaken use this both to look up their map and as
     * their position.
     */
    public EventMap.EventMapPosition positionWhereQuestWasTaken;
    public int id;
    public Bundle bundle;
    public ArrayList<QuestStage> stages = new ArrayList<>();

    public int currentStage = 0;

    public boolean completed = false;

    public enum Bundle {
        first,
        second,
        third
    }

    /**
     * Built from the runtime class, so each concrete subclass gets its own file; a subclass named
     * Hunt would give quests/Hunt.jpg.
     */
    private String getStandardQuestImage () {

        return "quests/" + this.getClass().getSimpleName() + ".jpg";

    }



    /**
     * Non-static inner class: each stage reaches its quest's fields and getStandardQuestImage
     * through the enclosing instance, and serializing a stage also writes that quest.
     */
    public class QuestStage implements Serializable {

        public String descriptionRU;
        public String descriptionEN;

        // path to start stage event map position
        public EventMapGenerator.EventMapTypes eventMapType;
        /**
         * Set by bindQuestStageToEventMapPosition; every candidate search reads
         * questStageEventMap, so it must be assigned before them.
         */
        public EventMap questStageEventMap;
        public EventMap.EventMapPosition questStageEventMapPosition;
        /**
         * When true, getQuestStageEventMap returns a map reached through a portal of the matching
         * map instead of the matching map itself.
         */
        public boolean onPortalMap = false;
        public boolean returnToPositionWhereQuestWasTaken = false;

        // stage event map position parameters
        public Integer level;
        /**
         * When non-null, visited positions are dropped from candidates and a fallback position has
         * its event cleared; level, just above, filters candidates only when non-null.
         */
        public String bindedEventClassName;
        /**
         * Null means only unsafe positions qualify; otherwise a position's type must equal this
         * one.
         */
        public EventMap.EventType neededEventType;

        // possible place for the quest, must contain quest event position
        public int possiblePositionsOfQuestCount = 1;
        /**
         * The count just above is the total shown, including the real position, so 1 means only
         * the real one; null distances set no bound, and both bounds are inclusive against
         * stepsDistance.
         */
        public Integer possiblePositionsOfQuestMinDistance;
        public Integer possiblePositionsOfQuestMaxDistance;
        /**
         * When true, filterEventPositionForTheQuest keeps at most one position: the first one
         * found at the smallest step distance.
         */
        public boolean possiblePositionsOfQuestNearest = false;
        /**
         * Appended to by fillPossiblePositionsOfTheQuest and never cleared here, so calling
         * initiate twice adds the entries again.
         */
        public ArrayList<EventMap.EventMapPosition> possiblePositionsOfQuestToShowPlayer = new ArrayList<>();

        // if stage doesn't have unique image you can set standard one
        public String imagePath;

        /**
         * Binding must come first, because filling reads the map and position that binding sets.
         */
        public void initiate() {

            bindQuestStageToEventMapPosition();

            fillPossiblePositionsOfTheQuest();

        }

        /**
         * Overwrites any imagePath already set.
         */
        public void setStandardImagePath () {

            this.imagePath = getStandardQuestImage();

        }

        private void bindQuestStageToEventMapPosition () throws InadmissibleEventMapException {

            // Reuses the place where the quest was taken instead of searching, so no filters,
            // distances or candidate lists apply.
            if (returnToPositionWhereQuestWasTaken) {

                ParametersEventMap parametersEventMap = GrimWanderings.getInstance().parametersEventMap;
                questStageEventMap = parametersEventMap.searchPositionEventMap(positionWhereQuestWasTaken);
                questStageEventMapPosition = positionWhereQuestWasTaken;

            } else {

                questStageEventMap = getQuestStageEventMap();
                // The candidate search reads questStageEventMap, which is why the map is assigned
                // on the line above first.
                ArrayList<EventMap.EventMapPosition> possibleEventMapPositions = calculatePossibleEventMapPositions();

                // stage must be on generated event positions
                if (!possibleEventMapPositions.isEmpty()) {

                    questStageEventMapPosition = possibleEventMapPositions.get(UtilityFunctions.intRandomBetween(0, possibleEventMapPositions.size() - 1));

                } else {

                    // if there is no available position choose one additional
                    questStageEventMapPosition = makeValidPositionForTheQuest();

                }

            }

        }

        /**
         * Returns the first map in parametersEventMap.eventMaps order whose type matches. For
         * portal stages it instead returns the linked map of a random portal on that map, at the
         * level getMapPortalsLevelsByMapType(null) reports. If a matching map has no such portals,
         * it moves on to later maps of the same type, and it returns null when nothing matches.
         */
        private EventMap getQuestStageEventMap() throws InadmissibleEventMapException {

            EventMap searchingEventMap = null;

            // choose event map where quest stage should be happen
            ParametersEventMap parametersEventMap = GrimWanderings.getInstance().parametersEventMap;

            for (EventMap eventMap : parametersEventMap.eventMaps) {

                if (eventMap.type == eventMapType) {

                    if (onPortalMap) {

                        EventMap portalMap = eventMap;
                        int portalLevel = portalMap.getMapPortalsLevelsByMapType(null);
                        ArrayList<EventMap.EventMapPosition> eventMapPortals =
                                portalMap.findEventMapPositionsByTypeAndLevel(EventMap.EventType.portal, portalLevel);

                        if (!eventMapPortals.isEmpty()) {

                            searchingEventMap = eventMapPortals.get(UtilityFunctions.intRandomBetween(0, eventMapPortals.size() - 1)).linkedEventMap;

                            break;

                        }

                    } else {

                        searchingEventMap = eventMap;

                        break;

                    }

                }

            }

            return searchingEventMap;

        }

        /**
         * The real position goes in first, so the shown list starts with it whenever one was
         * chosen. Up to count minus one extra candidates are then drawn without repeats, stopping
         * early if the candidates run out. With count 3 and five candidates the list ends as the
         * real position plus two distinct random ones; with one candidate, the real position plus
         * one.
         */
        private void fillPossiblePositionsOfTheQuest() throws InadmissibleEventMapException {

            // quest stage should be on possible positions
            if (questStageEventMapPosition != null) {

                possiblePositionsOfQuestToShowPlayer.add(questStageEventMapPosition);

            }

            if (possiblePositionsOfQuestCount > 1) {

                // filter another stage events
                ArrayList<EventMap.EventMapPosition> possibleEventMapPositions = calculatePossibleEventMapPositions();

                InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();

                for (int i = 1; i < possiblePositionsOfQuestCount && !possibleEventMapPositions.isEmpty(); i++) {

                    infiniteCycleDetector.iterate();

                    int positionIndex = UtilityFunctions.intRandomBetween(0, possibleEventMapPositions.size() - 1);
                    possiblePositionsOfQuestToShowPlayer.add(possibleEventMapPositions.get(positionIndex));

                    // Removing the drawn entry stops later draws from repeating it and shrinks the
                    // range for the next index.
                    possibleEventMapPositions.remove(positionIndex);

                }

            }

        }



        /**
         * Measures step distances from getStartingPointPosition and applies the shared grid filter
         * with the stage's level and distance bounds. It then narrows further: visited positions
         * go when an event class is bound, and positions holding a non-reusable event go when the
         * needed type is safe or a map-changing type.
         */
        private ArrayList<EventMap.EventMapPosition> calculatePossibleEventMapPositions() throws InadmissibleEventMapException {

            EventMap.EventMapPosition startCoordinatesPosition = getStartingPointPosition();
            int startXCoordinate = startCoordinatesPosition.mapPositionX;
            int startYCoordinate = startCoordinatesPosition.mapPositionY;
            Integer minDistance = possiblePositionsOfQuestMinDistance;
            Integer maxDistance = possiblePositionsOfQuestMaxDistance;

            // Must run before filtering, which compares each position's stepsDistance from this
            // start point.
            questStageEventMap.calculateEventMapPositionsStepsFromChosenCoordinates(startXCoordinate, startYCoordinate);
            ArrayList<EventMap.EventMapPosition> possibleEventMapPositions =
                    filterEventPositionForTheQuest(level, minDistance, maxDistance);

            // filter used event positions
            if (bindedEventClassName != null) {

                possibleEventMapPositions = filterVisited(possibleEventMapPositions);

            }

            if (neededEventType != null && (EventMap.isSafeEventType(neededEventType) ||
                    EventMap.isChangeMapPositionEventType(neededEventType))) {

                possibleEventMapPositions = filterNotReusable(possibleEventMapPositions);

            }

            return possibleEventMapPositions;

        }

        /**
         * Relaxes the filter over four tries: level with minimum and maximum distance, then
         * without level, then minimum distance only, then none of them. The type, binding,
         * blocking and nearest rules hold in every try. The first non-empty set supplies a
         * position through selectAndMakeValidPosition, and null comes back only when even the
         * loosest try finds nothing. For example, a stage needing level 3 at 2 to 4 steps, on a
         * map with no level 3 position, falls through to the second try.
         */
        private EventMap.EventMapPosition makeValidPositionForTheQuest() throws InadmissibleEventMapException {

            EventMap.EventMapPosition startCoordinatesPosition = getStartingPointPosition();
            int startXCoordinate = startCoordinatesPosition.mapPositionX;
            int startYCoordinate = startCoordinatesPosition.mapPositionY;

            questStageEventMap.calculateEventMapPositionsStepsFromChosenCoordinates(startXCoordinate, startYCoordinate);
            // first filter by method parameters
            ArrayList<EventMap.EventMapPosition> eventPositionsForPlace = filterEventPositionForTheQuest(level, possiblePositionsOfQuestMinDistance, possiblePositionsOfQuestMaxDistance);
            if (!eventPositionsForPlace.isEmpty()) {

                return selectAndMakeValidPosition(eventPositionsForPlace);

            } else {

                // all parameters except level
                eventPositionsForPlace = filterEventPositionForTheQuest(null, possiblePositionsOfQuestMinDistance, possiblePositionsOfQuestMaxDistance);
                if (!eventPositionsForPlace.isEmpty()) {

                    return selectAndMakeValidPosition(eventPositionsForPlace);

                } else {

                    // minimal distance and event type
                    eventPositionsForPlace = filterEventPositionForTheQuest(null, possiblePositionsOfQuestMinDistance, null);
                    if (!eventPositionsForPlace.isEmpty()) {

                        return selectAndMakeValidPosition(eventPositionsForPlace);

                    } else {

                        // without level and distance
                        eventPositionsForPlace = filterEventPositionForTheQuest(null, null, null);
                        if (!eventPositionsForPlace.isEmpty()) {

                            return selectAndMakeValidPosition(eventPositionsForPlace);

                        }

                    }

                }

            }

            return null;

        }

        /**
         * Clears the picked position's event and visited flag when an event class is bound, or
         * when the position holds a non-reusable event (&& binds tighter than ||), so the stage
         * can take that spot. Empty positions and positions with reusable events are left as they
         * are when no class is bound.
         */
        private EventMap.EventMapPosition selectAndMakeValidPosition (ArrayList<EventMap.EventMapPosition> eventPositionsForPlace) {

            EventMap.EventMapPosition eventMapPositionForQuest = eventPositionsForPlace.get(UtilityFunctions.intRandomBetween(0, eventPositionsForPlace.size() - 1));
            if (bindedEventClassName != null || eventMapPositionForQuest.event != null && !eventMapPositionForQuest.event.reusable) {

                eventMapPositionForQuest.visited = false;
                eventMapPositionForQuest.event = null;

            }

            return eventMapPositionForQuest;

        }

        /**
         * Returns null when the party is already on the quest map. Otherwise it scans outer index
         * 0 to 11 and inner index 0 to 6 and returns the first position whose link leads straight
         * to the quest map, or reaches it through other maps via passageToQuestEventMapExists. It
         * returns null when no link does.
         */
        public EventMap.EventMapPosition findPassageToQuestEventMap () {

            ParametersEventMap parametersEventMap = GrimWanderings.getInstance().parametersEventMap;

            EventMap currentEventMap = parametersEventMap.currentEventMap;

            if (questStageEventMap == currentEventMap) {

                return null;

            }

            for (int i = 0; i < 12; i++) {

                for (int i1 = 0; i1 < 7; i1++) {

                    EventMap.EventMapPosition eventMapPosition = currentEventMap.positions[i][i1];
                    if (eventMapPosition.linkedEventMap != null && (eventMapPosition.linkedEventMap == questStageEventMap ||
                            passageToQuestEventMapExists(eventMapPosition.linkedEventMap, eventMapPosition.linkedEventMapPosition))) {

                        return eventMapPosition;

                    }

                }

            }

            return null;

        }

        /**
         * Depth-first search. The passage leading straight back is skipped, and each map is
         * searched at most once per call.
         */
        private boolean passageToQuestEventMapExists (EventMap netEventMap, EventMap.EventMapPosition previousNetEventMapPosition) {

            return passageToQuestEventMapExists(netEventMap, previousNetEventMapPosition, new HashSet<EventMap>());

        }

        private boolean passageToQuestEventMapExists (EventMap netEventMap, EventMap.EventMapPosition previousNetEventMapPosition,
                                                      HashSet<EventMap> searchedEventMaps) {

            // The set is shared by the whole recursion, so a map reached along any branch is not
            // entered again, which stops loops between linked maps.
            if (!searchedEventMaps.add(netEventMap)) {

                return false;

            }

            for (int i = 0; i < 12; i++) {

                for (int i1 = 0; i1 < 7; i1++) {

                    EventMap.EventMapPosition eventMapPosition = netEventMap.positions[i][i1];
                    if (eventMapPosition.linkedEventMap != null && eventMapPosition != previousNetEventMapPosition &&
                            (eventMapPosition.linkedEventMap == questStageEventMap ||
                                    passageToQuestEventMapExists(eventMapPosition.linkedEventMap, eventMapPosition.linkedEventMapPosition, searchedEventMaps))) {

                        return true;

                    }

                }

            }

            return false;

        }

        // ***SERVICE OPERATIONS***

        private EventMap.EventMapPosition getStartingPointPosition () throws InadmissibleEventMapException {

            // choose start map position depending on the event map type
            EventMap.EventType startMapPositionEventType = null;
            // Picks the start point for step distances: the party's position when the quest map is
            // the current one. Otherwise it takes the first position on the quest map of type
            // portal (on portal maps) or of type travel at level 4 or 6, depending on which maps
            // are involved. For example, quest map second with current map third gives travel at
            // level 6. Quest map second with a current map that is neither initial nor third
            // throws InadmissibleEventMapException, as do unhandled quest map types. An empty
            // search result makes get(0) throw IndexOutOfBoundsException.
            Integer startMapPositionLevel = null;
            ParametersEventMap parametersEventMap = GrimWanderings.getInstance().parametersEventMap;

            // on the current event map the party position is the start point
            if (questStageEventMap == parametersEventMap.currentEventMap) {

                return parametersEventMap.currentPartyPosition;

            } else {

                if (questStageEventMap.type == EventMapGenerator.EventMapTypes.portal) {

                    startMapPositionEventType = EventMap.EventType.portal;

                } else {

                    startMapPositionEventType = EventMap.EventType.travel;

                    if (questStageEventMap.type == EventMapGenerator.EventMapTypes.initial) {

                        // event position on initial map where party can travel to second map
                        startMapPositionLevel = 4;

                    } else if (questStageEventMap.type == EventMapGenerator.EventMapTypes.second) {

                        if (parametersEventMap.currentEventMap.type ==
                                EventMapGenerator.EventMapTypes.initial) {

                            // from initial map to second
                            startMapPositionLevel = 4;

                        } else if (parametersEventMap.currentEventMap.type ==
                                EventMapGenerator.EventMapTypes.third) {

                            // from third to second map
                            startMapPositionLevel = 6;

                        } else {

                            throw new InadmissibleEventMapException();

                        }

                    } else if (questStageEventMap.type == EventMapGenerator.EventMapTypes.third) {

                        // from second to third map
                        startMapPositionLevel = 6;

                    } else {

                        throw new InadmissibleEventMapException();

                    }

                }

                ArrayList<EventMap.EventMapPosition> questStageEventMapPositionsByTypeAndLevel =
                        questStageEventMap.findEventMapPositionsByTypeAndLevel(startMapPositionEventType, startMapPositionLevel);

                return questStageEventMapPositionsByTypeAndLevel.get(0);

            }

        }

        /**
         * Walks the quest map's grid once. The distance null checks use the parameters, but the
         * comparisons use the stage fields; callers pass either those fields or null, so the two
         * agree.
         */
        private ArrayList<EventMap.EventMapPosition> filterEventPositionForTheQuest(Integer level, Integer minDistance,
                                                                                    Integer maxDistance) {

            ArrayList<EventMap.EventMapPosition> eventPositionsForTheQuest = new ArrayList<>();

            // In nearest mode only a position strictly closer than this is accepted, so positions
            // 17 or more steps away never qualify.
            int minStepsDistance = 17;

            for (int i = 0; i < 12; i++) {

                for (int i1 = 0; i1 < 7; i1++) {

                    EventMap.EventMapPosition eventMapPosition = questStageEventMap.positions[i][i1];
                    // Type rule below: with no needed type only unsafe positions pass; a needed
                    // unsafe type also requires the position to be unsafe, and any needed type
                    // requires an exact match.
                    if (!eventMapPosition.haveBindedQuest() && !eventMapPosition.blocked) {

                        // filter by event type, without needed type only unsafe positions fit
                        if ((neededEventType != null && !EventMap.isUnsafeEventType(neededEventType) || eventMapPosition.isUnsafeEventType()) &&
                                (neededEventType == null || eventMapPosition.eventType == neededEventType)) {

                            // filter level
                            if (level == null || eventMapPosition.level == level) {

                                // filter distance from party position
                                if (minDistance == null || eventMapPosition.stepsDistance >= possiblePositionsOfQuestMinDistance) {

                                    if (maxDistance == null || eventMapPosition.stepsDistance <= possiblePositionsOfQuestMaxDistance) {

                                        // Worked trace in nearest mode with distances 5, 3, 3, 7
                                        // in scan order: 5 is kept, 3 replaces it and lowers the
                                        // minimum, the second 3 fails the strict comparison and 7
                                        // fails too, leaving one position.
                                        if (!possiblePositionsOfQuestNearest || minStepsDistance > eventMapPosition.stepsDistance) {

                                            if (possiblePositionsOfQuestNearest) {

                                                minStepsDistance = eventMapPosition.stepsDistance;

                                                // Drops every kept position farther than the new
                                                // minimum; because each accepted position is
                                                // strictly closer, this empties the list before the
                                                // add.
                                                Iterator<EventMap.EventMapPosition> iterator = eventPositionsForTheQuest.iterator();
                                                while (iterator.hasNext()) {

                                                    if (iterator.next().stepsDistance > minStepsDistance) {

                                                        iterator.remove();

                                                    }

                                                }

                                            }

                                            eventPositionsForTheQuest.add(eventMapPosition);

                                        }

                                    }

                                }

                            }

                        }

                    }

                }
            }

            return eventPositionsForTheQuest;

        }

        /**
         * Builds a new list and leaves the input unchanged; an empty input gives an empty result.
         */
        private ArrayList<EventMap.EventMapPosition> filterVisited (ArrayList<EventMap.EventMapPosition> eventPositions) {

            ArrayList<EventMap.EventMapPosition> notVisited = new ArrayList<>();

            for (EventMap.EventMapPosition eventPosition : eventPositions) {

                if (!eventPosition.visited) {

                    notVisited.add(eventPosition);

                }

            }

            return notVisited;

        }

        /**
         * Keeps positions with no event or with a reusable one, in a new list.
         */
        private ArrayList<EventMap.EventMapPosition> filterNotReusable (ArrayList<EventMap.EventMapPosition> eventPositions) {

            ArrayList<EventMap.EventMapPosition> reusable = new ArrayList<>();

            for (EventMap.EventMapPosition eventPosition : eventPositions) {

                if ((eventPosition.event == null || eventPosition.event.reusable)) {

                    reusable.add(eventPosition);

                }

            }

            return reusable;

        }

    }

}
